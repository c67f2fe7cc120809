/*
 * Calls both password policies the way the platform does, setting the parameters first and then
 * calling onPasswordChange with null context, user and last argument. The shared parameters set
 * MinLength 6 and MaxLength 10; the checks cover both bounds, a blank password, a policy with no
 * maximum, and a second policy that accepts every length.
 */
package passwordpolicy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.yantra.ycp.passwordpolicy.factory.IPasswordPolicyForPasswordChange;
import com.yantra.yfc.util.YFCException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

// both password policies, as the platform calls them: setParams, then onPasswordChange
class PasswordPolicyTest {

	/**
	 * The policy is returned after setParams so each test starts from the same limits;
	 * onPasswordChange without these parameters is not exercised.
	 */
	static IPasswordPolicyForPasswordChange policy(IPasswordPolicyForPasswordChange policy) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("MinLength", "6");
		params.put("MaxLength", "10");
		policy.setParams(params);
		return policy;
	}

	@Test
	void lengthPolicyChecksTheMinimumAndTheMaximum() {
		IPasswordPolicyForPasswordChange policy = policy(new IPasswordPolicyForPasswordChange_Impl());
		// Five characters is one below MinLength, so YCP0469 is expected; eleven is one above
		// MaxLength, so YCP0471.
		assertEquals("YCP0469", assertThrows(YFCException.class,
				() -> policy.onPasswordChange(null, null, "abcde", null)).getMessage());
		assertEquals("YCP0471", assertThrows(YFCException.class,
				() -> policy.onPasswordChange(null, null, "abcdefghijk", null)).getMessage());
		// Six and ten characters both pass, so both bounds are inclusive.
		assertEquals("SUCCESS", policy.onPasswordChange(null, null, "abcdef", null).toString());
		assertEquals("SUCCESS", policy.onPasswordChange(null, null, "abcdefghij", null).toString());
		// A single blank character is expected to give null rather than SUCCESS or an error.
		assertNull(policy.onPasswordChange(null, null, " ", null));

		IPasswordPolicyForPasswordChange minimumOnly = new IPasswordPolicyForPasswordChange_Impl();
		minimumOnly.setParams(Collections.singletonMap("MinLength", "6"));
		// With no MaxLength set, eleven characters pass, so the maximum applies only when it is
		// given.
		assertEquals("SUCCESS", minimumOnly.onPasswordChange(null, null, "abcdefghijk", null).toString());
	}

	@Test
	void secondPolicyAcceptsEveryPassword() {
		IPasswordPolicyForPasswordChange policy = policy(new IPasswordPolicyForPasswordChange_Impl2());
		// Null for both three and sixteen characters, lengths outside the first policy's bounds.
		assertNull(policy.onPasswordChange(null, null, "abc", null));
		assertNull(policy.onPasswordChange(null, null, "abcdefghijklmnop", null));
	}
}
