package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSCollectionCreditCardUE;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import utility.GenericLogger;

/********************************************************************************************************************
 *  Objective   : To perform authorization of payments using credit card
 *  JAR I/O     : com.yantra.yfs.japi.ue
 *  				ue.YFSCollectionCreditCardUE
 *  				collectionCreditCard(YFSEnvironment env, YFSExtnPaymentCollectionInputStruct input)
 *******************************************************************************************************************/

//Struct->Any VO in EYC Jar is called a struct
public class CreditCardUE implements YFSCollectionCreditCardUE {

	public YFSExtnPaymentCollectionOutputStruct collectionCreditCard(YFSEnvironment arg0, YFSExtnPaymentCollectionInputStruct input) throws YFSUserExitException {
		return authorizePayment(input);
	}

	/**
	 * This method is used to authorize credit card
	 * @param input VO object (YFSExtnPaymentCollectionInputStruct) with credit card info
	 * @return VO object (YFSExtnPaymentCollectionOutputStruct) with authorization info
	 */
	private YFSExtnPaymentCollectionOutputStruct authorizePayment(YFSExtnPaymentCollectionInputStruct input) throws YFSUserExitException {
		
		YFSExtnPaymentCollectionOutputStruct outStruct=new YFSExtnPaymentCollectionOutputStruct();
		GenericLogger log = new GenericLogger(); 
		log.fileName = "/home/admin/IBM/Application/UserExit/Log/UserExit.log";
		
		try {
			log.writeLog(" Credit card authorization process begins");
			log.writeLog("Input | Credit card-no : "+maskCardNo(input.creditCardNo));
			log.writeLog("Input | Charge Type : "+input.chargeType);
			log.writeLog("Input | Authorization Id : "+input.authorizationId);
			log.writeLog("Input | Request Amount : "+input.requestAmount);
			log.writeLog("Input | Payment Type : "+input.paymentType);
			log.writeLog(input.chargeType);
			
			if(input.chargeType.equalsIgnoreCase("AUTHORIZATION") && (input.authorizationId==null || input.authorizationId.equalsIgnoreCase(" ") || input.authorizationId.equalsIgnoreCase(""))){
				log.writeLog("Generating authorization id");
				Timestamp timestamp = new Timestamp(System.currentTimeMillis());
				outStruct.authorizationId=String.valueOf(timestamp.getTime());
			}
			else
				outStruct.authorizationId=input.authorizationId;
			outStruct.authorizationAmount=input.requestAmount;
			outStruct.tranType=input.chargeType;
			outStruct.authorizationExpirationDate=authorizationExpirationDate();
			outStruct.tranAmount=input.requestAmount;
			log.writeLog("Output | Authorization Amount : "+outStruct.authorizationAmount);
			log.writeLog("Output | Authorization Expiry Date : "+outStruct.authorizationExpirationDate);
			log.writeLog("Output | Transaction Amount : "+outStruct.tranAmount);
			log.writeLog("Output | Transaction Type : "+outStruct.tranType);
			log.writeLog(" Credit card authorization process ends");
		} catch (IOException e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		return outStruct;
	}

	// an authorization made now expires seven days later (yyyyMMddHHmmss)
	static String authorizationExpirationDate() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Timestamp(System.currentTimeMillis() + 7L * 24 * 60 * 60 * 1000));
	}

	// keeps only the last four digits of a card number for logging
	private static String maskCardNo(String cardNo) {
		if (cardNo == null)
			return null;
		if (cardNo.length() <= 4)
			return "****";
		return "****" + cardNo.substring(cardNo.length() - 4);
	}

}
