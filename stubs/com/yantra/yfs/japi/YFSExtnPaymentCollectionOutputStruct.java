// Stand-in for the platform's YFSExtnPaymentCollectionOutputStruct: the fields that this project sets.
package com.yantra.yfs.japi;

public class YFSExtnPaymentCollectionOutputStruct {

	public double authorizationAmount;
	public String authorizationId;
	public String tranType;
	public String authorizationExpirationDate;
	public double tranAmount;
}
