package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSOrderRepricingUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * if promotions/discounts have been applied to an order that match some of the conditions that invalidate this order
        for repricing, they will need to be removed, giving the customer the original price.
        Invoked when order lines are repriced after some modification to the order, like quantity, Store Pickup,
        Changing ship to address, Gift Flag etc.
 */
public class YFSOrderRepricingUE_Impl extends GenericUserExit implements YFSOrderRepricingUE {

    public YFSOrderRepricingUE_Impl () {

        // The name given to GenericUserExit is the same as the implemented interface, as in every
        // exit here.
        super("YFSOrderRepricingUE", "xml");
    }

    /**
     * Output is GenericUserExitMethod's result for inDoc; env is unused.
     */
    public Document orderReprice(YFSEnvironment env, Document inDoc)
            throws YFSUserExitException  {
        try {
            return GenericUserExitMethod(inDoc);
        }catch(Exception e)
        {
            // Any exception is printed and passed on to the caller as a YFSUserExitException.
            e.printStackTrace();
            throw new YFSUserExitException(e.toString());
        }
    }
}
