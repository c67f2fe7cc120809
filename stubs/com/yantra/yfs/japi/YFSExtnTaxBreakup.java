// Stand-in for the platform's YFSExtnTaxBreakup: one tax line.
package com.yantra.yfs.japi;

public class YFSExtnTaxBreakup {

	public String chargeCategory;
	public String chargeName;
	public double tax;
	public String taxName;
}
