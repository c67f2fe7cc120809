// Stand-in for the platform's UIApplication: one web application by its application code. The
// user id that a session holds is the session attribute USER_ID, set by the platform's login.
package com.yantra.yfc.ui.backend.util;

import javax.servlet.http.HttpSession;

public class UIApplication {

	public static final String USER_ID = "UserId";

	public static UIApplication getInstance(String appCode) {
		return new UIApplication();
	}

	public String getUserId(HttpSession session) {
		return (String) session.getAttribute(USER_ID);
	}
}
