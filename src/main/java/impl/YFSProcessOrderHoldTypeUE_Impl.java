package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSProcessOrderHoldTypeUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Process order held up by a hold type
    Invoked whenever an order hold of a hold type is made to the database using Order Hold release UI screen.
 */
public class YFSProcessOrderHoldTypeUE_Impl extends GenericUserExit implements YFSProcessOrderHoldTypeUE {

    public YFSProcessOrderHoldTypeUE_Impl () {

        super("YFSProcessOrderHoldTypeUE", "xml");
    }

    /**
     * Delegates inDoc to GenericUserExitMethod and returns its Document as is.
     */
    public Document processOrderHoldType(YFSEnvironment env, Document inDoc)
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
