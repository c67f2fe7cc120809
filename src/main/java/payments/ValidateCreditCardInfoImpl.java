/*
 * Answers credit card validation with a fixed response. It logs the incoming XML with card numbers
 * masked, then reads a response document from a file on disk, logs its text and returns it parsed,
 * whatever the input said. A logging failure on the input is printed and ignored. An IOException
 * during the file step aborts the exit with YFSUserExitException.
 */
package payments;

import com.yantra.pca.ycd.japi.ue.YCDValidateCreditCardInfoUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import java.io.IOException;

import org.w3c.dom.Document;

import utility.Converter;
import utility.GenericLogger;
import utility.UtilityFileProcess;

/************************************************************************
 * UE         :com.yantra.pca.ycd.japi.ue.YCDValidateCreditCardInfoUE
 * ************************************************************************/
//JAR INPUT
//com.yantra.pca.ycd.japi.ue | yc-participation
//YCDValidateCreditCardInfoUE

public class ValidateCreditCardInfoImpl implements YCDValidateCreditCardInfoUE {

        public Document validateCreditCardInfo(YFSEnvironment arg0, Document input)
                        throws YFSUserExitException {
        	
        		
        	//Created Object for Logger and Converter
        	GenericLogger logger = new GenericLogger();
        	logger.fileName="C:\\IBM\\applications\\userexitdata\\UserExit.log";
        	Converter cvt = new Converter();
            //Called Converter method (Document to string)
        	String inputData=cvt.DoctoStringConverter(input);
        	//input data Logger
        	try {
        			logger.writeLog("---------INPUT DATA  BEGIN-------------");
        			// The case-insensitive pattern matches any attribute ending in CardNo, such as
        			// CreditCardNo="4111111111111111", and keeps only the last four digits before
        			// the closing quote, giving CreditCardNo="****1111"; a value that does not end
        			// in four digits is left unchanged.
        			logger.writeLog(inputData.replaceAll("(?i)(CardNo=\")[^\"]*?(\\d{4}\")", "$1****$2"));
        			logger.writeLog("---------INPUT DATA END-------------");
        	} catch (IOException e1) {
        			e1.printStackTrace();				
        	}
            
			String path=null;//file path
			String data = null; //File data
			Document document = null;
			
			//Object initialization for classes
			UtilityFileProcess fr = new UtilityFileProcess ();
			try {
				path = "C:\\IBM\\applications\\userexitdata\\ValidateCreditCardInfoImpl.xml";
				data = fr.getInputFile (path);// Input File reading
				logger.writeLog("---------OUTPUT STRING DATA  BEGIN-------------");
				logger.writeLog(data);
				logger.writeLog("---------OUTPUT STRING DATA END-------------");
				document = cvt.StringtoDocConverter (data);
			} catch (IOException e) {
				e.printStackTrace();
				// Without this throw the method would go on to return a null document; wrapping
				// the IOException reports the exit as failed instead.
				throw new YFSUserExitException(e.toString());
			}
            return document;
        }

}
