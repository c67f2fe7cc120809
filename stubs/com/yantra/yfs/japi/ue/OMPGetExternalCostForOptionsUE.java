// Stand-in for the platform's user exit interface com.yantra.yfs.japi.ue.OMPGetExternalCostForOptionsUE: the methods that this project implements.
package com.yantra.yfs.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface OMPGetExternalCostForOptionsUE {

	Document getExternalCostForOptions(YFSEnvironment env, Document inXML) throws YFSUserExitException;
}
