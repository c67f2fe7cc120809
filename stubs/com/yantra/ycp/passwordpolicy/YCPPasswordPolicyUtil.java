// Stand-in for the platform's YCPPasswordPolicyUtil.
package com.yantra.ycp.passwordpolicy;

public class YCPPasswordPolicyUtil {

	public static int parseIntParameters(String name, String value) {
		return Integer.parseInt(value.trim());
	}
}
