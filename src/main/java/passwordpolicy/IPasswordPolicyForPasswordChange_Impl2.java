package passwordpolicy;

import com.yantra.shared.dbi.YFS_User;
import com.yantra.ycp.passwordpolicy.YCPPasswordPolicyUtil;
import com.yantra.ycp.passwordpolicy.factory.IPasswordPolicyForPasswordChange;
import com.yantra.ycp.passwordpolicy.result.PasswordPolicyResult;
import com.yantra.yfc.core.YFCObject;
import com.yantra.yfc.dblayer.YFCDBContext;

import java.util.Map;

/*****************************************************************************************************************	
 *  Objective    : Password policy that reads the MinLength and MaxLength parameters
 *                 but performs no check on password change.
 *****************************************************************************************************************/

 public class IPasswordPolicyForPasswordChange_Impl2 implements IPasswordPolicyForPasswordChange {
	
	private static String className = IPasswordPolicyForPasswordChange_Impl.class.getName();
	
	int minLength;
	int maxLength;
	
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
	}
	
	// no validation is performed
	public PasswordPolicyResult onPasswordChange(YFCDBContext ctx, YFS_User user,
			String newPassword, String oldPassword) {
			return null;
	}
}
