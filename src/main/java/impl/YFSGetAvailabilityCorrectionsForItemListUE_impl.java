package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetAvailabilityCorrectionsForItemListUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Get the Availability Correction values for different ItemIDs (across nodes)
 */
public class YFSGetAvailabilityCorrectionsForItemListUE_impl extends GenericUserExit implements YFSGetAvailabilityCorrectionsForItemListUE {

    public YFSGetAvailabilityCorrectionsForItemListUE_impl () {

        super("YFSGetAvailabilityCorrectionsForItemListUE", "xml");
    }

    /**
     * env is dropped and only inDoc reaches GenericUserExitMethod, whose Document is returned.
     */
    public Document getAvailabilityCorrectionsForItemList(YFSEnvironment env, Document inDoc)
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
