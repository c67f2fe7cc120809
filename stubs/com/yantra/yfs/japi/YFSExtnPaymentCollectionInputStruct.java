// Stand-in for the platform's YFSExtnPaymentCollectionInputStruct: the fields that this project reads.
package com.yantra.yfs.japi;

import org.w3c.dom.Document;

public class YFSExtnPaymentCollectionInputStruct {

	public String authorizationId;
	public String chargeType;
	public double requestAmount;
	public String paymentType;
	public String orderNo;
	public String billToAddressLine1;
	public String billToCity;
	public String billToCountry;
	public String billToDayPhone;
	public String billToEmailId;
	public String billToFirstName;
	public String billToId;
	public String billToLastName;
	public String billToState;
	public String billToZipCode;
	public boolean bVoidTransaction;
	public String callForAuthorizationStatus;
	public double cashBackAmount;
	public String chargeTransactionKey;
	public String chequeNo;
	public String chequeReference;
	public String creditCardExpirationDate;
	public String creditCardName;
	public String creditCardNo;
	public String creditCardType;
	public String currency;
	public double currentAuthorizationAmount;
	public Document currentAuthorizationCreditCardTransactions;
	public String currentAuthorizationExpirationDate;
	public String customerAccountNo;
	public String customerPONo;
	public String debitCardNo;
	public String documentType;
	public Document eleExtendedFields;
	public String enterpriseCode;
	public String entryType;
	public String firstName;
	public String lastName;
	public String merchantId;
	public String middleName;
}
