/*
 * Serves as the single sign-on hook: each call ensures an HTTP session exists and returns the
 * constant user ID "admin" for every request.
 */
package sso;

import com.yantra.ycp.japi.util.YCPSSOManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class YCPSSOManager_Impl implements YCPSSOManager{
    public YCPSSOManager_Impl() {
    }

    public String getUserData(HttpServletRequest request, HttpServletResponse response) throws Exception {

        System.out.println("Inside YCPSSOManager");
          request.getSession();

      String sUserID = "admin" ; 

        return sUserID;
    }
}
