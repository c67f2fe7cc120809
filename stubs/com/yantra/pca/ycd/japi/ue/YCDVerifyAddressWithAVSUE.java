// Stand-in for the platform's user exit interface com.yantra.pca.ycd.japi.ue.YCDVerifyAddressWithAVSUE: the methods that this project implements.
package com.yantra.pca.ycd.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface YCDVerifyAddressWithAVSUE {

	Document verifyAddressWithAVS(YFSEnvironment env, Document inXML) throws YFSUserExitException;
}
