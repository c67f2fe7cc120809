package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetDistanceUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Get distance between two points using an external source.
 */
public class YFSGetDistanceUE_Impl extends GenericUserExit implements YFSGetDistanceUE {

    public YFSGetDistanceUE_Impl () {

        super("YFSGetDistanceUE", "xml");
    }

    /**
     * The result comes solely from GenericUserExitMethod applied to inDoc.
     */
    public Document getDistance(YFSEnvironment env, Document inDoc)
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
