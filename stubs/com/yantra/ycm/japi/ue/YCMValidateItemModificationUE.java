// Stand-in for the platform's user exit interface com.yantra.ycm.japi.ue.YCMValidateItemModificationUE: the methods that this project implements.
package com.yantra.ycm.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface YCMValidateItemModificationUE {

	void validateItemModification(YFSEnvironment env, Document inXML) throws YFSUserExitException;
}
