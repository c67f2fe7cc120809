/*
 * Authorizes a customer account payment by echoing the request. The order number becomes the
 * authorization id, the requested amount is authorized in full and the charge type is copied. The
 * expiry comes from CreditCardUE.authorizationExpirationDate, seven days after the current time.
 */
package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSCollectionCustomerAccountUE;

public class CustomerAccountUE implements YFSCollectionCustomerAccountUE {

	public YFSExtnPaymentCollectionOutputStruct collectionCustomerAccount(YFSEnvironment arg0, YFSExtnPaymentCollectionInputStruct input) throws YFSUserExitException {
		YFSExtnPaymentCollectionOutputStruct outStruct=new YFSExtnPaymentCollectionOutputStruct();
		outStruct.authorizationId=input.orderNo;
		outStruct.authorizationAmount=input.requestAmount;
		outStruct.authorizationExpirationDate=CreditCardUE.authorizationExpirationDate();
		outStruct.tranType=input.chargeType;
		return outStruct;
	}

}
