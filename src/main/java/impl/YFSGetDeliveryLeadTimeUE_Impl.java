package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetDeliveryLeadTimeUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Returns Delivery Lead Time and Delivery Date from External source
 */
public class YFSGetDeliveryLeadTimeUE_Impl extends GenericUserExit implements YFSGetDeliveryLeadTimeUE {

    public YFSGetDeliveryLeadTimeUE_Impl () {

        super("YFSGetDeliveryLeadTimeUE", "xml");
    }

    /**
     * Delegates inDoc to GenericUserExitMethod; env is not forwarded.
     */
    public Document getDeliveryLeadTime(YFSEnvironment env, Document inDoc)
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
