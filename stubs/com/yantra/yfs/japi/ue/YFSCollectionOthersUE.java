// Stand-in for the platform's user exit interface com.yantra.yfs.japi.ue.YFSCollectionOthersUE: the methods that this project implements.
package com.yantra.yfs.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSUserExitException;

public interface YFSCollectionOthersUE {

	YFSExtnPaymentCollectionOutputStruct collectionOthers(YFSEnvironment arg0, YFSExtnPaymentCollectionInputStruct inObj) throws YFSUserExitException;
}
