package impl;

import com.yantra.ycp.japi.ue.YCPMassageApiInputUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Intercept input Document to the xapis.getters and modifies it.
 */
public class YCPMassageAPIInputUE_Impl extends GenericUserExit implements YCPMassageApiInputUE {

    public YCPMassageAPIInputUE_Impl () {

        super("YCPMassageApiInputUE", "xml");
    }

    /**
     * Forwards only inDoc; env and apiName are ignored, so every API gets the same handling.
     */
    public Document massageInputBeforeApiCall(YFSEnvironment env, Document inDoc, String apiName)
            throws YFSUserExitException  {
        try {
            Document returndoc = GenericUserExitMethod(inDoc);
            return returndoc;
        }catch(Exception e)
        {
        // Any exception is printed and passed on to the caller as a YFSUserExitException.
        e.printStackTrace();
            throw new YFSUserExitException(e.toString());
        }
    }
}
