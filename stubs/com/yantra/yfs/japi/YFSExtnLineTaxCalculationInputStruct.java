// Stand-in for the platform's YFSExtnLineTaxCalculationInputStruct; this project reads none of its fields.
package com.yantra.yfs.japi;

public class YFSExtnLineTaxCalculationInputStruct {
}
