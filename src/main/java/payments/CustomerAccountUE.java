package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSCollectionCustomerAccountUE;

public class CustomerAccountUE implements YFSCollectionCustomerAccountUE {

	public YFSExtnPaymentCollectionOutputStruct collectionCustomerAccount(YFSEnvironment arg0, YFSExtnPaymentCollectionInputStruct input) throws YFSUserExitException {
		YFSExtnPaymentCollectionOutputStruct temp=new YFSExtnPaymentCollectionOutputStruct();
		temp.authorizationId=input.orderNo;
		temp.authorizationAmount=input.requestAmount;
		temp.authorizationExpirationDate=CreditCardUE.authorizationExpirationDate();
		temp.tranType=input.chargeType;
		return temp;
	}

}
