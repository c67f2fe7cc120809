// Stand-in for the platform's user exit interface com.yantra.yfs.japi.ue.YFSCollectionCreditCardUE: the methods that this project implements.
package com.yantra.yfs.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSUserExitException;

public interface YFSCollectionCreditCardUE {

	YFSExtnPaymentCollectionOutputStruct collectionCreditCard(YFSEnvironment arg0, YFSExtnPaymentCollectionInputStruct input) throws YFSUserExitException;
}
