/*
 * Recalculates header tax by returning a single fixed breakup of 3.00, with charge category,
 * charge name and tax name all set to Shipping_Tax. It reads neither the environment nor the input
 * struct. It logs the added amount and then the category read back from the result list. A logging
 * IOException is printed and ignored, so the tax is returned either way.
 */
package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnHeaderTaxCalculationInputStruct;
import com.yantra.yfs.japi.YFSExtnTaxBreakup;
import com.yantra.yfs.japi.YFSExtnTaxCalculationOutStruct;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSRecalculateHeaderTaxUE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import utility.GenericLogger;

public class YFSRecalculateHeaderTaxUE_Impl implements
		YFSRecalculateHeaderTaxUE {

	public YFSExtnTaxCalculationOutStruct recalculateHeaderTax(
			YFSEnvironment arg0, YFSExtnHeaderTaxCalculationInputStruct arg1)
			throws YFSUserExitException {
		GenericLogger cat = new GenericLogger();
		cat.fileName="/home/admin/IBM/Application/UserExit/Log/UserExit.log";
		List<YFSExtnTaxBreakup> list = new ArrayList<YFSExtnTaxBreakup>();
		YFSExtnTaxCalculationOutStruct out=new YFSExtnTaxCalculationOutStruct();
		
		
		YFSExtnTaxBreakup coltax = new YFSExtnTaxBreakup();
		coltax.chargeCategory = "Shipping_Tax";
		coltax.chargeName = "Shipping_Tax";
		coltax.tax = 3.00;
		coltax.taxName="Shipping_Tax";
		list.add(coltax);
		out.colTax = list;
		
		try {
			// The double is joined without a separator, so the line reads "Header Tax added3.0".
			cat.writeLog("Header Tax added" + coltax.tax);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// Index 0 of the list just built is always coltax; it is read back only so its category
		// can be logged.
		YFSExtnTaxBreakup output = (YFSExtnTaxBreakup) out.colTax.get(0);
		
		try {
			cat.writeLog(output.chargeCategory);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return out;
	}

}
