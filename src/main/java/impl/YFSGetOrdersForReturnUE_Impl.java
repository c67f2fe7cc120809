package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetOrdersForReturnUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Get orders that can be returned
    Invoked by client
 */
public class YFSGetOrdersForReturnUE_Impl extends GenericUserExit implements YFSGetOrdersForReturnUE {

    public YFSGetOrdersForReturnUE_Impl () {

        super("YFSGetOrdersForReturnUE", "xml");
    }

    /**
     * Returns GenericUserExitMethod's Document for inDoc directly.
     */
    public Document getOrdersForReturn(YFSEnvironment env, Document inDoc)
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
