package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetAvailabilityCorrectionsUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Get the Availability Correction. This API is typically used in an RF page to get the corrected values after
        a Find Inventory is performed to show availability or for an ATP check
 */
public class YFSGetAvailabilityCorrectionsUE_Impl extends GenericUserExit implements YFSGetAvailabilityCorrectionsUE {

    public YFSGetAvailabilityCorrectionsUE_Impl () {

        super("YFSGetAvailabilityCorrectionsUE", "xml");
    }

    /**
     * The exit's output is exactly what GenericUserExitMethod returns for inDoc; env plays no
     * part.
     */
    public Document getAvailabilityCorrections(YFSEnvironment env, Document inDoc)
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
