// Stand-in for the platform's IPasswordPolicyForPasswordChange: the platform calls setParams with
// the policy's parameters, then onPasswordChange.
package com.yantra.ycp.passwordpolicy.factory;

import com.yantra.shared.dbi.YFS_User;
import com.yantra.ycp.passwordpolicy.result.PasswordPolicyResult;
import com.yantra.yfc.dblayer.YFCDBContext;

import java.util.Map;

public interface IPasswordPolicyForPasswordChange {

	void setParams(Map paramsMap);

	PasswordPolicyResult onPasswordChange(YFCDBContext ctx, YFS_User user, String newPassword, String oldPassword);
}
