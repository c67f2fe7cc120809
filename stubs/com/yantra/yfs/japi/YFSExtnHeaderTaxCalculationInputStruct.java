// Stand-in for the platform's YFSExtnHeaderTaxCalculationInputStruct; this project reads none of its fields.
package com.yantra.yfs.japi;

public class YFSExtnHeaderTaxCalculationInputStruct {
}
