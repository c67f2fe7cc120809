package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSPurgeOrderToExternalDataStoreUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Purge Order to External Data Store
 */
public class YFSPurgeOrderToExternalDataStoreUE_Impl extends GenericUserExit implements YFSPurgeOrderToExternalDataStoreUE {

    public YFSPurgeOrderToExternalDataStoreUE_Impl () {

        super("YFSPurgeOrderToExternalDataStoreUE", "xml");
    }

    /**
     * Only inDoc is passed on; GenericUserExitMethod's result is returned directly.
     */
    public Document purgeOrderToExternalDataStore(YFSEnvironment env, Document inDoc)
            throws YFSUserExitException  {
        try {
            return GenericUserExitMethod(inDoc);
        }catch(Exception e)
        {
            // On failure the stack trace is printed and null comes back instead of an exception.
            e.printStackTrace();
            return null;
        }
    }
}
