package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetExternalInventoryUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Get availability information from an external source
 */
public class YFSGetExternalInventoryUE_Impl extends GenericUserExit implements YFSGetExternalInventoryUE {

    public YFSGetExternalInventoryUE_Impl () {

        super("YFSGetExternalInventoryUE", "xml");
    }

    /**
     * Delegates the whole call to GenericUserExitMethod with inDoc only.
     */
    public Document getExternalInventory(YFSEnvironment env, Document inDoc)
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
