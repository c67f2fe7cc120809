// Stand-in for the platform's user exit interface com.yantra.yfs.japi.ue.YFSRecalculateLineTaxUE: the methods that this project implements.
package com.yantra.yfs.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnLineTaxCalculationInputStruct;
import com.yantra.yfs.japi.YFSExtnTaxCalculationOutStruct;
import com.yantra.yfs.japi.YFSUserExitException;

public interface YFSRecalculateLineTaxUE {

	YFSExtnTaxCalculationOutStruct recalculateLineTax(YFSEnvironment arg0, YFSExtnLineTaxCalculationInputStruct arg1) throws YFSUserExitException;
}
