package zenteZa;

import com.yantra.yfs.core.YFSSystem;
import com.yantra.yfs.japi.YFSUserExitException;

import java.io.IOException;
import java.util.Properties;

import org.w3c.dom.Document;

import utility.Converter;
import utility.GenericLogger;
import utility.ZenteZaOperation;
import utility.UtilityFileProcess;
import utility.XMLOperation;

public class GenericUserExit {
	
	public GenericLogger logger;
	UtilityFileProcess file;
	XMLOperation xmlOperation;
	Converter converter;
	ZenteZaOperation zenteZaOperation;
	protected String UEDirectory;
	protected String UEName;
	protected String Logfile;
	protected String UEType;
	
	public GenericUserExit() {
	}
	
public GenericUserExit(String UserExitName,String uetype) {
	
		UEName=UserExitName;
		UEType=uetype;
		file=new UtilityFileProcess();
		xmlOperation = new XMLOperation();
		converter= new Converter();
		logger= new GenericLogger();
		zenteZaOperation=new ZenteZaOperation();
		
		//Validate the directory structure
		checkfilesystem();
		
		
		System.out.println("UEName: "+UEName);
		System.out.println("UEDirectory: "+UEDirectory);
		
		logger.fileName=Logfile;
			
		
		
	}

	//Global entry point 
	@SuppressWarnings("finally")
	public Properties GenericUserExitMethodProperties() throws YFSUserExitException, IOException {		
		
		System.out.println("Calling WaitStatusCheck");
		Boolean retVal=WaitStatusCheck();
		System.out.println("retVal is"+retVal);
		
		Properties prop=null;
		if(retVal){
			System.out.println("Reading Property file");
			prop=file.readPropertiesFile(UEDirectory+"/"+UEName+"_Output.properties");
		}
	
		System.out.println("Property Returned Successfully");
	    return prop;
	}

	
	//Global entry point 
	@SuppressWarnings("finally")
	public Document GenericUserExitMethod(final Document inDoc) throws YFSUserExitException, Exception {		
		
		
		
		System.out.println("Calling 2");
		
		String inputDataAsString=converter.convertDocumenttoString(inDoc);
		String outputDataAsString=null;
		
		System.out.println("Calling 3");
				
				//Write Input Document
				logger.writeLog("UE Input for "+UEName+" Begin");
				logger.writeLog(inputDataAsString);
				logger.writeLog("UE Input for "+UEName+" End");			
		
				String inputasoutput=zenteZaOperation.getIOMode(UEDirectory,UEName,Logfile);
		
			    
				//Return the Input Document back to the Caller				
				if(inputasoutput.equalsIgnoreCase("Y")){	
					
					//Write Input Document
					logger.writeLog("");
					logger.writeLog("UE Output for "+UEName+" Begin");
					logger.writeLog(inputDataAsString);
					logger.writeLog("UE Output for "+UEName+" End");	
					
				return converter.convertStringToDocument(inputDataAsString);
				}
			    
				
				//Wait status check
				Boolean retVal=WaitStatusCheck();
				if(retVal){
					//Generate the Output xml
					outputDataAsString=file.getInputFile(UEDirectory+"/"+UEName+"_Output.xml");
				}
				
				//Write Output Document
				logger.writeLog("");
				logger.writeLog("UE Output for "+UEName+" Begin");
				logger.writeLog(outputDataAsString != null ? outputDataAsString : "");
				logger.writeLog("UE Output for "+UEName+" End");	
				
	    return converter.convertStringToDocument(outputDataAsString);
	}

	public Boolean WaitStatusCheck() throws YFSUserExitException
	{
		try{
			//Check whether to wait or not
			String waitMode=zenteZaOperation.getWaitMode(UEDirectory,UEName,Logfile);
			logger.writeLog("waitMode value is: "+waitMode);
			
			if(waitMode.equalsIgnoreCase("Y")){
				
				logger.writeLog("Modify the "+UEName+"_Output.xml data in the : "+UEDirectory+" directory"+" and update "+UEName+"_Status.xml to C status");
				String StatusCode="U";
				
				while(!"C".equalsIgnoreCase(StatusCode)){
					Thread.sleep(5000);
					StatusCode=zenteZaOperation.getStatusCode(UEDirectory,UEName);
					System.out.println("StatusCode value is: "+StatusCode);
				}
			
				//Mark the Status to Unchecked in Status.xml
				zenteZaOperation.updateStatusCode(UEDirectory,UEName,"U");
		}
			
			return true;
			
		}catch(Exception e){

			System.out.println(e.toString());
		}
		
		return false;
	}
	
		
	public void checkfilesystem() {
		System.out.println("UEName: "+UEName);
		String UEFolderLocation=YFSSystem.getProperty("UE.UEFolderLocation");
		System.out.println("UEFolderLocation: "+UEFolderLocation);
		UtilityFileProcess utilityfileprocess= new UtilityFileProcess();
		try
        {
              utilityfileprocess.CreateNewFolderIfDoesNotExist(UEFolderLocation);
              utilityfileprocess.CreateNewFolderIfDoesNotExist(UEFolderLocation+"/"+UEName);
              if(UEType.equalsIgnoreCase("class")){
            	  utilityfileprocess.CreateNewFileIfDoesNotExist(UEFolderLocation+"/"+UEName+"/"+UEName+"_Output.properties");
              }
              if(UEType.equalsIgnoreCase("xml")){
            	  utilityfileprocess.CreateNewFileIfDoesNotExist(UEFolderLocation+"/"+UEName+"/"+UEName+"_Output.xml");
              }
              boolean retval=utilityfileprocess.CreateNewFileIfDoesNotExist(UEFolderLocation+"/"+UEName+"/"+UEName+"_Status.xml");
              if(retval){
            	  utilityfileprocess.writeOutputFile(UEFolderLocation+"/"+UEName+"/"+UEName+"_Status.xml",
            			  "<Status InputAsOutput=\"N\" StatusCode=\"U\" WaitMode=\"Y\"/>");
              }
              
              UEDirectory=UEFolderLocation+"/"+UEName;
              Logfile=UEFolderLocation+"/UserExit.log";
              
        } catch (Exception e) {
              System.out.println(e.toString());
              
        } 
	}
}
