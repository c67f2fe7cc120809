// Stand-in for the platform's IYFSAuthenticateType: asked before the SSO manager whether the
// platform's own login is used.
package com.yantra.yfs.ui.backend;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IYFSAuthenticateType {

	boolean isPlatformLoginNeeded(HttpServletRequest request, HttpServletResponse response) throws Exception;
}
