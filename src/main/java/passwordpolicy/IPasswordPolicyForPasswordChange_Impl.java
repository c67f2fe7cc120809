package passwordpolicy;

import com.yantra.shared.dbi.YFS_User;
import com.yantra.ycp.passwordpolicy.YCPPasswordPolicyUtil;
import com.yantra.ycp.passwordpolicy.factory.IPasswordPolicyForPasswordChange;
import com.yantra.ycp.passwordpolicy.result.PasswordPolicyResult;
import com.yantra.yfc.core.YFCObject;
import com.yantra.yfc.dblayer.YFCDBContext;
import com.yantra.yfc.log.YFCLogCategory;
import com.yantra.yfc.util.YFCException;

import java.util.Map;

/*****************************************************************************************************************	
 *  Objective    : Password policy that checks the length of a new password
 *                 against the MinLength and MaxLength policy parameters.
 *****************************************************************************************************************/	
public class IPasswordPolicyForPasswordChange_Impl implements IPasswordPolicyForPasswordChange {
	
	private static String className = IPasswordPolicyForPasswordChange_Impl.class.getName();
	/**
	 * Instance attribute containing Category instance to handle logging
	 */
	private static YFCLogCategory cat = YFCLogCategory.instance(className);
	
	int minLength;
	int maxLength = Integer.MAX_VALUE;
	
	//This is the place where we retrieve data from Hash map and set it into the object.
	public void setParams(Map paramsMap) {
		if ( !(YFCObject.isVoid( paramsMap.get("MinLength")) ) ) {
			String sMinLength= (String) (paramsMap.get("MinLength"));
			minLength = YCPPasswordPolicyUtil.parseIntParameters("MinLength", sMinLength);
		}
		if ( !(YFCObject.isVoid( paramsMap.get("MaxLength")) ) ) {
			String sMaxLength= (String) (paramsMap.get("MaxLength"));
			maxLength = YCPPasswordPolicyUtil.parseIntParameters("MaxLength", sMaxLength);
		}
		
		cat.debug("param values : minLength" + minLength + "maxLength" + maxLength);
	}
	
	// verify that the password length lies between the configured minimum and maximum
	public PasswordPolicyResult onPasswordChange(YFCDBContext ctx, YFS_User user,
			String newPassword, String oldPassword) {
		int length;
		
		if(!YFCObject.isVoid(newPassword)) {
			length = newPassword.length();
			if(length < minLength){
				YFCException ex = new YFCException("YCP0469");
				ex.setAttribute("MiminumLength",Integer.toString(minLength));
				throw ex;
			}

			if(length > maxLength) {
				YFCException ex = new YFCException("YCP0471");
				ex.setAttribute("MaximumLength",Integer.toString(maxLength));
				throw ex;
			}
			return PasswordPolicyResult.SUCCESS();
		}
		return null;
	}
}
