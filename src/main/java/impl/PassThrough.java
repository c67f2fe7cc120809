package impl;

import com.yantra.yfs.japi.YFSEnvironment;

import org.w3c.dom.Document;

import utility.Converter;
import utility.GenericLogger;
import utility.UtilityFileProcess;

public class PassThrough  {

	public Document invoke (YFSEnvironment env, Document indoc) throws Exception {
	
		
		UtilityFileProcess file=new UtilityFileProcess();
		Converter cvnt= new Converter();
		GenericLogger logger =new GenericLogger();
		logger.fileName="/home/admin/IBM/Application/UserExit/UserExit.log";
		
		try {
		
		String outputString= file.getInputFile("/home/admin/IBM/Application/UserExit/PassThrough.xml");
		logger.writeLog("file Read complete");
		logger.writeLog("Data is "+outputString);
		
		Document outputDoc = cvnt.StringtoDocConverter(outputString);
		
		logger.writeLog("Output Data is "+cvnt.DoctoStringConverter(outputDoc));
	
		return outputDoc;

		}catch (Exception e) {
		
			System.out.println(e.toString());
			throw e;
		}
		
	}

	
}
