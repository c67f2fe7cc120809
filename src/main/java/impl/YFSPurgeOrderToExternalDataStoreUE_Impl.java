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
            // Any exception is printed and passed on to the caller as a YFSUserExitException.
            e.printStackTrace();
            throw new YFSUserExitException(e.toString());
        }
    }
}
