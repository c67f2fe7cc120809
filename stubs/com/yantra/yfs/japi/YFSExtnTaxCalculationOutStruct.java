// Stand-in for the platform's YFSExtnTaxCalculationOutStruct: the tax lines a tax exit returns.
package com.yantra.yfs.japi;

import java.util.List;

public class YFSExtnTaxCalculationOutStruct {

	public List colTax;
}
