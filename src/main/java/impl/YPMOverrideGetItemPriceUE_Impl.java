package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.ypm.japi.ue.YPMOverrideGetItemPriceUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Used to completely override the getItemPrice call. This User Exit is used if Sterling Price Management
        is not deployed and the price information is being retrieved from an external source.
 */
public class YPMOverrideGetItemPriceUE_Impl extends GenericUserExit implements YPMOverrideGetItemPriceUE {

    public YPMOverrideGetItemPriceUE_Impl () {

        super("YPMOverrideGetItemPriceUE", "xml");
    }

    /**
     * env is dropped; inDoc goes to GenericUserExitMethod and its result is returned directly.
     */
    public Document overrideGetItemPrice(YFSEnvironment env, Document inDoc)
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
