package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.ypm.japi.ue.YPMGetItemPriceUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Used to override getItemPrice call and get the price information for some items from an external source.
 */
public class YPMGetItemPriceUE_Impl extends GenericUserExit implements YPMGetItemPriceUE {

    public YPMGetItemPriceUE_Impl () {

        super("YPMGetItemPriceUE", "xml");
    }

    /**
     * The returned Document comes entirely from GenericUserExitMethod applied to inDoc; env is
     * unused.
     */
    public Document getItemPrice(YFSEnvironment env, Document inDoc)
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
