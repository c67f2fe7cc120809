package custom;

import com.yantra.interop.japi.YIFApi;
import com.yantra.interop.japi.YIFClientFactory;
import com.yantra.yfs.japi.YFSEnvironment;

import org.w3c.dom.Document;

import utility.Converter;
import utility.GenericLogger;
import utility.UtilityFileProcess;

public class CustomAPI {
	
public Document invokeCreateOrder (YFSEnvironment env,Document doc) throws Exception {

		
		UtilityFileProcess file=new UtilityFileProcess();
		Converter cvnt= new Converter();
		GenericLogger logger =new GenericLogger();
		logger.fileName="/home/admin/IBM/Application/UserExit/UserExit.log";
		
		try {
		//read the source file
		
		String outputString= file.getInputFile("/home/admin/IBM/Application/UserExit/changeOrder.xml");
		logger.writeLog("file Read complete");
		logger.writeLog("Data is "+outputString);
		//invoke the API through env
		YIFApi api;
		api = YIFClientFactory.getInstance().getLocalApi();
		
		//convert the string to doc
		Document outputDoc = cvnt.StringtoDocConverter(outputString);
		logger.writeLog("Input is:"+cvnt.DoctoStringConverter(doc));
		
		Document outDoc = api.invoke(env,"changeOrder",outputDoc);
		logger.writeLog("Output Data is "+cvnt.DoctoStringConverter(outDoc));
		
		//return the doc
		return outDoc;
		
		}catch (Exception e) {
		System.out.println(e.toString());
		throw e;
		}
		}

}
