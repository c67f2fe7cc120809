// Stand-in for the platform's user exit interface com.yantra.ypm.japi.ue.YPMOverrideGetItemPriceUE: the methods that this project implements.
package com.yantra.ypm.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface YPMOverrideGetItemPriceUE {

	Document overrideGetItemPrice(YFSEnvironment env, Document inDoc) throws YFSUserExitException;
}
