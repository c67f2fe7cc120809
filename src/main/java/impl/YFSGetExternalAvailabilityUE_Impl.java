package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetExternalAvailabilityUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * To get ATP information for each date between required date and Max Date
 */
public class YFSGetExternalAvailabilityUE_Impl extends GenericUserExit implements YFSGetExternalAvailabilityUE {

    public YFSGetExternalAvailabilityUE_Impl () {

        super("YFSGetExternalAvailabilityUE", "xml");
    }

    /**
     * Hands inDoc to GenericUserExitMethod and returns its Document; env goes unused.
     */
    public Document getExternalAvailability(YFSEnvironment env, Document inDoc)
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
