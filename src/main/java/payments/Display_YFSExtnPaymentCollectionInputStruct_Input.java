/*
 * Writes the listed fields of a payment collection input struct through the caller's GenericLogger
 * as one space-separated line of "name: value" pairs. Callers such as the collection user exits
 * use it to record what they were given. Card and debit numbers pass through maskCardNo before
 * logging, and Converter turns the two XML-bearing fields into text. An IOException raised while
 * building or writing the line is printed and swallowed, so Display never stops the caller.
 */
package payments;

import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;

import java.io.IOException;

import utility.Converter;
import utility.GenericLogger;

/*****************************************************************************************************************	
 *  Objective    : This VO object to be used for display of  flat structure (key, value pair) of payment collection input struct to Log.
 *****************************************************************************************************************/
public class Display_YFSExtnPaymentCollectionInputStruct_Input {
	/**
	 * This method to display details of YFSExtnPaymentCollectionInputStruct object
	 * @param inObj of yfsextnpaymentcollectioninputstruct
	 * @param log logger the details are written to
	 */
	public static void Display(YFSExtnPaymentCollectionInputStruct inObj, GenericLogger log)
	{
		
		// A new Converter is made on each call; it only turns
		// currentAuthorizationCreditCardTransactions and eleExtendedFields into strings for this
		// one line.
		Converter converter= new Converter();
		try{
			
		// The whole record is built as a single string before writeLog runs, so if any part of it
		// throws, nothing at all is logged; null fields appear as the text "null".
		log.writeLog( "authorizationId: " + inObj.authorizationId  +"  " + "creditCardNo: " + inObj.creditCardName  +"  " + "chargeType: " + inObj.chargeType  +"  " + "requestAmount: " + inObj.requestAmount  +"  " + "paymentType: " + inObj.paymentType  +"  " + "billToAddressLine1: " + inObj.billToAddressLine1  +"  " + "billToCity: " + inObj.billToCity  +"  " + "billToCountry: " + inObj.billToCountry  +"  " + "billToDayPhone: " + inObj.billToDayPhone  +"  " + "billToEmailId: " + inObj.billToEmailId  +"  " + "billToFirstName: " + inObj.billToFirstName  +"  " + "billToId: " + inObj.billToId  +"  " + "billToId: " + inObj.billToId  +"  " + "billToLastName: " + inObj.billToLastName  +"  " + "billToState: " + inObj.billToState  +"  " + "billToZipCode: " + inObj.billToZipCode  +"  " + "bVoidTransaction: " + inObj.bVoidTransaction  +"  " + "callForAuthorizationStatus: " + inObj.callForAuthorizationStatus  +"  " + "cashBackAmount: " + inObj.cashBackAmount  +"  " + "chargeTransactionKey: " + inObj.chargeTransactionKey  +"  " + "chequeNo: " + inObj.chequeNo  +"  " + "chequeReference: " + inObj.chequeReference  +"  " + "creditCardExpirationDate: " + inObj.creditCardExpirationDate  +"  " + "creditCardName: " + inObj.creditCardName  +"  " + "creditCardNo: " + maskCardNo(inObj.creditCardNo)  +"  " + "creditCardType: " + inObj.creditCardType  +"  " + "currency: " + inObj.currency  +"  " + "currentAuthorizationAmount: " + inObj.currentAuthorizationAmount  +"  " + "currentAuthorizationCreditCardTransactions: " +  converter.convertDocumenttoString (inObj.currentAuthorizationCreditCardTransactions ) +" "+ "currentAuthorizationExpirationDate: " + inObj.currentAuthorizationExpirationDate  +" "+ "customerAccountNo: " + inObj.customerAccountNo  +" "+ "customerPONo: " + inObj.customerPONo  +" "+ "debitCardNo: " + maskCardNo(inObj.debitCardNo)  +" "+ "documentType: " + inObj.documentType  +" "+ "eleExtendedFields: " + converter.convertDocumenttoString( inObj.eleExtendedFields )  +" "+ "enterpriseCode: " + inObj.enterpriseCode  +" "+ "entryType: " + inObj.entryType  +" "+ "firstName: " + inObj.firstName  +" "+ " \tlastName: " + inObj.lastName  +" "+ "merchantId: " + inObj.merchantId  +" "+ "middleName: " + inObj.middleName +"");
		
		}
		catch (IOException e) {
			// The stack trace is printed instead of rethrown, so payment processing continues even
			// when the log cannot be written.
			e.printStackTrace();
		}
		
	}

	// keeps only the last four digits of a card number for logging
	private static String maskCardNo(String cardNo) {
		// A null number stays null, which the concatenation above prints as "null".
		if (cardNo == null)
			return null;
		// Numbers of four characters or fewer are hidden entirely, so "123" becomes "****" and no
		// short value is logged as it is.
		if (cardNo.length() <= 4)
			return "****";
		// Only the last four characters are kept: "4111111111111111" has length 16, substring(12)
		// is "1111", and the result is "****1111".
		return "****" + cardNo.substring(cardNo.length() - 4);
	}
}
