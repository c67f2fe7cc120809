// Stand-in for the platform's user exit interface com.yantra.yfs.japi.ue.YFSRecalculateHeaderTaxUE: the methods that this project implements.
package com.yantra.yfs.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnHeaderTaxCalculationInputStruct;
import com.yantra.yfs.japi.YFSExtnTaxCalculationOutStruct;
import com.yantra.yfs.japi.YFSUserExitException;

public interface YFSRecalculateHeaderTaxUE {

	YFSExtnTaxCalculationOutStruct recalculateHeaderTax(YFSEnvironment arg0, YFSExtnHeaderTaxCalculationInputStruct arg1) throws YFSUserExitException;
}
