package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetOrderExternallyUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Invoked whenever a request to look up a larger order, whose match may not are defined inside the Sterling
        Selling Application, is invoked. E.g.- getOrderList
 */
public class YFSGetOrderExternallyUE_Impl extends GenericUserExit implements YFSGetOrderExternallyUE {

    public YFSGetOrderExternallyUE_Impl () {

        super("YFSGetOrderExternallyUE", "xml");
    }

    /**
     * env is ignored; inDoc alone is handed to GenericUserExitMethod and its result returned.
     */
    public Document getOrderExternally(YFSEnvironment env, Document inDoc)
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
