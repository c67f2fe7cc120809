// Stand-in for the platform's user exit interface com.yantra.ycp.japi.ue.YCPGetCustomerListUE: the methods that this project implements.
package com.yantra.ycp.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import org.w3c.dom.Document;

public interface YCPGetCustomerListUE {

	Document getCustomerList(YFSEnvironment env, Document inXML) throws YFSUserExitException;
}
