package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSConfirmAssignmentsUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * This interface is responsible for confirming assignments.
 *          API : confirmAssignments
 */
public class YFSConfirmAssignmentsUE_Impl extends GenericUserExit implements YFSConfirmAssignmentsUE {

    public YFSConfirmAssignmentsUE_Impl () {

        super("YFSConfirmAssignmentsUE", "xml");
    }

    /**
     * Passes inDoc straight to GenericUserExitMethod and returns its result directly.
     */
    public Document confirmAssignments(YFSEnvironment env, Document inDoc)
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
