/*
 * Registers with GenericUserExit under its interface name and "xml", yet its processing check
 * answers true on every call without consulting the environment or the document.
 */
package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSCheckOrderBeforeProcessingUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Invoked at the beginning of order processing at all levels.
 */
public class YFSCheckOrderBeforeProcessingUE_Impl extends GenericUserExit implements YFSCheckOrderBeforeProcessingUE {

    public YFSCheckOrderBeforeProcessingUE_Impl () {

        super("YFSCheckOrderBeforeProcessingUE", "xml");
    }

    public boolean checkOrderBeforeProcessing(YFSEnvironment env, Document inDoc)
            throws YFSUserExitException  {
        // GenericUserExitMethod is not called here, so inDoc is neither read nor changed.
        return true;
    }
}
