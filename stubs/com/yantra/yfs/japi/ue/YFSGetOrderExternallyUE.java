// Stand-in for the platform's user exit interface com.yantra.yfs.japi.ue.YFSGetOrderExternallyUE: the methods that this project implements.
package com.yantra.yfs.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface YFSGetOrderExternallyUE {

	Document getOrderExternally(YFSEnvironment env, Document inDoc) throws YFSUserExitException;
}
