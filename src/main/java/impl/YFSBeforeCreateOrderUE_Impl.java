package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSBeforeCreateOrderUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * This user exit is invoked before the order creation
 */
public class YFSBeforeCreateOrderUE_Impl extends GenericUserExit implements YFSBeforeCreateOrderUE {

    public YFSBeforeCreateOrderUE_Impl () {

        super("YFSBeforeCreateOrderUE", "xml");
    }

    public String beforeCreateOrder(YFSEnvironment env, String orderAppf)
            throws YFSUserExitException  {
        return null;

    }

    /**
     * Only this Document overload delegates to GenericUserExitMethod; env is ignored.
     */
    public Document beforeCreateOrder(YFSEnvironment env, Document inDoc)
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
