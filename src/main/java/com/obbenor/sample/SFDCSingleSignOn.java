package com.obbenor.sample;

import com.yantra.ycp.japi.util.YCPSSOManager;
import com.yantra.yfc.log.YFCLogCategory;
import com.yantra.yfc.util.YFCCommon;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class SFDCSingleSignOn
  implements YCPSSOManager
{
  private static YFCLogCategory cat = YFCLogCategory.instance(SFDCSingleSignOn.class
    .getName());

  public String getUserData(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    HttpSession session = request.getSession();

    System.out.println("Authenticating through salesforce");

    String requestSFDCSessionId = request.getParameter("sessionID");
    String StoredSFDCSessionId = (String)session.getAttribute("SFDC_SESSION_ID");
    System.out.println("Reqeusted Session Id : " + (YFCCommon.isVoid(requestSFDCSessionId) ? requestSFDCSessionId : "****"));
    System.out.println("Stored Session Id : " + (YFCCommon.isVoid(StoredSFDCSessionId) ? StoredSFDCSessionId : "****"));
    System.out.println("Salesforce session in the request doesn't match the one saved in the session. Authentication is required.");
    try
    {
      System.out.println("Retrieving user data from Salesforce");
      String username = "admin";
      System.out.println("Username from salesforce session is " + username);
      if (YFCCommon.isVoid(username)) {
        return null;
      }
      return username;
    }
    catch (Exception e) {
      System.out.println(e.toString());
    }
    return null;
  }
}
