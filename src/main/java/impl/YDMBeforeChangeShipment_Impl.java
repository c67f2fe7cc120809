package impl;

import com.yantra.ydm.japi.ue.YDMBeforeChangeShipment;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * The before Change Shipment user exit allows you to incorporate any last minute business
        logic before a shipment gets changed.
 */
public class YDMBeforeChangeShipment_Impl extends GenericUserExit implements YDMBeforeChangeShipment {

    public YDMBeforeChangeShipment_Impl () {

        super("YDMBeforeChangeShipment", "xml");
    }

    /**
     * Returns whatever GenericUserExitMethod builds from inDoc; env is not used.
     */
    public Document beforeChangeShipment(YFSEnvironment env, Document inDoc)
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
