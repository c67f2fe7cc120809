// Stand-in for the platform's YCPSSOManager: the single sign-on manager that the web login calls.
package com.yantra.ycp.japi.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface YCPSSOManager {

	String getUserData(HttpServletRequest request, HttpServletResponse response) throws Exception;
}
