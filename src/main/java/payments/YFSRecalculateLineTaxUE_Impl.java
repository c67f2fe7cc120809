/*
 * Recalculates line tax by returning one fixed breakup of 2.00, with charge category, charge name
 * and tax name all set to Item_Tax. The result is the same for every order line, whatever the
 * input struct holds. The amount and then the read-back category are written to the user-exit log.
 * Logging IOExceptions are printed and ignored, so the result never depends on whether the log
 * could be written.
 */
package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnLineTaxCalculationInputStruct;
import com.yantra.yfs.japi.YFSExtnTaxBreakup;
import com.yantra.yfs.japi.YFSExtnTaxCalculationOutStruct;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSRecalculateLineTaxUE;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import utility.GenericLogger;

/*******************************************************************************
  *  Objective   : To override Tax Charges
  *  JAR I/O     : com.yantra.yfs.japi.ue
  *  			 YFSRecalculateLineTaxUE
  *******************************************************************************/

public class YFSRecalculateLineTaxUE_Impl implements YFSRecalculateLineTaxUE {

	//For adding a new tax line
	public YFSExtnTaxCalculationOutStruct recalculateLineTax(YFSEnvironment arg0, YFSExtnLineTaxCalculationInputStruct arg1) throws YFSUserExitException {
		GenericLogger cat = new GenericLogger();
		cat.fileName="/home/admin/IBM/Application/UserExit/Log/UserExit.log";
		List<YFSExtnTaxBreakup> list = new ArrayList<YFSExtnTaxBreakup>();
		YFSExtnTaxCalculationOutStruct out=new YFSExtnTaxCalculationOutStruct();
		YFSExtnTaxBreakup coltax = new YFSExtnTaxBreakup();
		coltax.chargeCategory = "Item_Tax";
		coltax.chargeName = "Item_Tax";
		// The amount is fixed here; changing it changes the tax on every line the exit is called
		// for.
		coltax.tax = 2.00;
		coltax.taxName="Item_Tax";
		list.add(coltax);
		out.colTax = list;
		
		try {
			// Joining the double to the text gives "Line Tax added2.0", with no space before the
			// number.
			cat.writeLog("Line Tax added" + coltax.tax);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		//For displaying
		YFSExtnTaxBreakup output = (YFSExtnTaxBreakup) out.colTax.get(0);
		
		try {
			// Logs "Item_Tax", the category of the only entry in colTax.
			cat.writeLog(output.chargeCategory);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return out;
	}

}
