package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSBeforePurgeUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * This user exit is invoked before a purge
 */
public class YFSBeforePurgeUE_Impl extends GenericUserExit implements YFSBeforePurgeUE {

    public YFSBeforePurgeUE_Impl () {

        super("YFSBeforePurgeUE", "xml");
    }


    /**
     * The result of GenericUserExitMethod is discarded, since beforePurge returns nothing.
     */
    public void beforePurge(YFSEnvironment env, Document inDoc)
            throws YFSUserExitException  {
        try {
            GenericUserExitMethod(inDoc);
        }catch(Exception e)
        {
            // Any exception is printed and passed on to the caller as a YFSUserExitException.
            e.printStackTrace();
            throw new YFSUserExitException(e.toString());
        }
    }
}
