package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetOverriddenDGForItemUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Supply Overridden Dependent Demand Group for item
 */
public class YFSGetOverriddenDGForItemUE_Impl extends GenericUserExit implements YFSGetOverriddenDGForItemUE {

    public YFSGetOverriddenDGForItemUE_Impl () {

        super("YFSGetOverriddenDGForItemUE", "xml");
    }

    /**
     * Forwards inDoc to GenericUserExitMethod; env is not used.
     */
    public Document getOverriddenDGForItem(YFSEnvironment env, Document inDoc)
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
