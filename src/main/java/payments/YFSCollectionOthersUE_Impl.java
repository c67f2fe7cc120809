/*
 * Handles collection for other payment types the same way as YFSCollectionCreditCardUE_Impl. It
 * logs the input struct, then fills every output field from the inherited
 * GenericUserExitMethodProperties and ignores the values in the input. A missing or non-numeric
 * amount, or any other exception, surfaces as YFSUserExitException with the original exception's
 * text.
 */
package payments;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionInputStruct;
import com.yantra.yfs.japi.YFSExtnPaymentCollectionOutputStruct;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSCollectionOthersUE;

import zenteZa.GenericUserExit;

import java.util.Properties;

public class YFSCollectionOthersUE_Impl extends GenericUserExit implements
		YFSCollectionOthersUE {

	/**
	 * Constructor
	 */
	public YFSCollectionOthersUE_Impl()
	{
		super("YFSCollectionCreditCardUE_Impl", "class");
	}
	
	public YFSExtnPaymentCollectionOutputStruct collectionOthers(YFSEnvironment arg0, YFSExtnPaymentCollectionInputStruct inObj) throws YFSUserExitException {
			try
			{
				System.out.println("Displaying Input Data");
	            Display_YFSExtnPaymentCollectionInputStruct_Input.Display(inObj, logger);
	            System.out.println("Calling GenericUserExitMethodProperties");
	            Properties prop = GenericUserExitMethodProperties();
	            System.out.println("Setting property to objects");
	            
	            YFSExtnPaymentCollectionOutputStruct outStruct=new YFSExtnPaymentCollectionOutputStruct();
				
	            System.out.println(prop.getProperty("authorizationAmount"));
				// Both amounts must be numeric text in the properties; "12.50" parses to 12.5,
				// while an absent key makes parseDouble throw.
				outStruct.authorizationAmount = Double.parseDouble(prop.getProperty("authorizationAmount"));
				System.out.println(prop.getProperty("authorizationId"));
				outStruct.authorizationId = prop.getProperty("authorizationId");
				System.out.println(prop.getProperty("tranType"));
				outStruct.tranType=prop.getProperty("tranType");
				System.out.println(prop.getProperty("authorizationExpirationDate"));
				outStruct.authorizationExpirationDate = prop.getProperty("authorizationExpirationDate");
				System.out.println(prop.getProperty("tranAmount"));
				outStruct.tranAmount=Double.parseDouble(prop.getProperty("tranAmount"));
				
				// Every call returns the same values, since nothing read from inObj reaches the
				// struct.
				return outStruct;	
			}
			catch(Exception e)
			{
				System.out.println(e.toString());
				// Only the cause's toString text travels with the YFSUserExitException; the cause
				// object itself is not attached.
				throw new YFSUserExitException(e.toString());
			}
	}

}
