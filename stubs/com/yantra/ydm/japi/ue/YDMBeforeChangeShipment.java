// Stand-in for the platform's user exit interface com.yantra.ydm.japi.ue.YDMBeforeChangeShipment: the methods that this project implements.
package com.yantra.ydm.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface YDMBeforeChangeShipment {

	Document beforeChangeShipment(YFSEnvironment env, Document inDoc) throws YFSUserExitException;
}
