// Stand-in for the platform's PasswordPolicyResult.
package com.yantra.ycp.passwordpolicy.result;

public class PasswordPolicyResult {

	private final String status;

	private PasswordPolicyResult(String status) {
		this.status = status;
	}

	public static PasswordPolicyResult SUCCESS() {
		return new PasswordPolicyResult("SUCCESS");
	}

	public String toString() {
		return status;
	}
}
