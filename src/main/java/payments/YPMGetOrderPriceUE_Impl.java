/*
 * Builds an order price response by loading a template XML file and parsing it. It then copies the
 * OrderReference attribute of the input's Order element and the LineID attribute of its OrderLine
 * element into the matching elements of the template, using index 0 for both. The input XML is
 * logged first, and the finished document is printed to standard output. Any exception raised in
 * the try block becomes a YFSUserExitException.
 */
package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.ypm.japi.ue.YPMGetOrderPriceUE;

import org.w3c.dom.Document;

import utility.Converter;
import utility.GenericLogger;
import utility.UtilityFileProcess;
import utility.XMLOperation;

public class YPMGetOrderPriceUE_Impl implements YPMGetOrderPriceUE {

	public Document getOrderPrice(YFSEnvironment arg0, Document input) throws YFSUserExitException {
		try {
			String data = null;
			Document document = null;
			UtilityFileProcess file = new UtilityFileProcess();
			
			//Object initilization for GenericLogger
			GenericLogger log = new GenericLogger();
			log.fileName="C://IBM//Application//UserExit//Logs//UserExit.log";
			
			//Object initilization for Converter, and called Converter method(Document to string)
			//Logging input XML in log
			Converter cvnt = new Converter();
			log.writeLog(cvnt.DoctoStringConverter(input));
			//Read output template file
			data = file.getInputFile("C://IBM//Application//UserExit//XML//YPMGetOrderPriceUE_Output.xml");
			log.writeLog("Output Data: ");
			log.writeLog("");
			document = cvnt.StringtoDocConverter(data);
			XMLOperation xmlop = new XMLOperation();
			// Both values are read from the input before the template is changed, so the response
			// carries the caller's identifiers rather than the template's own.
			String orderref = xmlop.Get_Attribute_Value_Of_Element(input, "Order", "OrderReference", 0);
			String lineid = xmlop.Get_Attribute_Value_Of_Element(input, "OrderLine", "LineID", 0);
			xmlop.updateXML(document, "Order", "OrderReference", orderref, 0);
			xmlop.updateXML(document, "OrderLine", "LineID", lineid, 0);
			System.out.println(cvnt.DoctoStringConverter(document));
			return document;
		}
		catch(Exception ex) {
			System.out.println(ex.toString());
			throw new YFSUserExitException(ex.toString());
		}
	}
}
