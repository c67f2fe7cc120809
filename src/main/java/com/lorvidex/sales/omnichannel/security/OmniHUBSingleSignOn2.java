/*
 * Signs users into the platform's web console through OpenID Connect, using MSAL to build requests
 * and redeem codes and Nimbus to parse the callback and ID tokens. isPlatformLoginNeeded decides
 * per console application whether the platform's own login is used instead; getUserData handles
 * each request by one of three paths: session already marked, callback with a code to validate, or
 * a fresh redirect to the authority. The redirect stores a random state and nonce in cookies; the
 * form-posted callback must echo the state, and the redeemed ID token must carry the nonce, before
 * its oid claim is looked up with getUserList to find the login id. The oid is kept in the HTTP
 * session as the marker for later requests. Settings are loaded once, in the static initializer,
 * into static fields that every instance shares.
 */
package com.lorvidex.sales.omnichannel.security;

import com.microsoft.aad.msal4j.AuthorizationCodeParameters;
import com.microsoft.aad.msal4j.AuthorizationRequestUrlParameters;
import com.microsoft.aad.msal4j.ClientCredentialFactory;
import com.microsoft.aad.msal4j.ConfidentialClientApplication;
import com.microsoft.aad.msal4j.IAuthenticationResult;
import com.microsoft.aad.msal4j.Prompt;
import com.microsoft.aad.msal4j.PublicClientApplication;
import com.microsoft.aad.msal4j.ResponseMode;
import com.nimbusds.jwt.JWTParser;
import com.nimbusds.openid.connect.sdk.AuthenticationResponse;
import com.nimbusds.openid.connect.sdk.AuthenticationResponseParser;
import com.nimbusds.openid.connect.sdk.AuthenticationSuccessResponse;
import com.yantra.interop.client.ClientPropertiesNotFoundException;
import com.yantra.shared.plt.PLTLiterals;
import com.yantra.ycp.japi.util.YCPSSOManager;
import com.yantra.yfc.core.YFCObject;
import com.yantra.yfc.dom.YFCDocument;
import com.yantra.yfc.dom.YFCElement;
import com.yantra.yfc.log.YFCLogCategory;
import com.yantra.yfc.ui.backend.util.APIManager;
import com.yantra.yfc.util.YFCCommon;
import com.yantra.yfc.util.YFCException;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.ui.backend.IYFSAuthenticateType;
import com.yantra.yfs.ui.backend.YFSCheckUserFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The filter is mapped to every URL, but doFilter passes only URIs containing "smcfs" to the
 * inherited check-user filtering and lets all others go straight down the chain.
 */
@WebFilter("/*")
public class OmniHUBSingleSignOn2 extends YFSCheckUserFilter implements YCPSSOManager, IYFSAuthenticateType,PLTLiterals,Filter{

	/**
	 * Scope sent in the authorization request; openid makes the provider issue an ID token, from
	 * which the oid and nonce claims are read.
	 */
	private static final String SCOPE_OPENID = "openid";

	/**
	 * ID token claim holding the user's object id, matched against the Oidcuniqueid attribute in
	 * the getUserList lookup.
	 */
	private static final String CLAIM_OID = "oid";

	/**
	 * Callback parameter compared with the state cookie in validateAuthentication.
	 */
	private static final String STATE = "state";

	/**
	 * ID token claim compared with the nonce cookie after the code is redeemed.
	 */
	private static final String NONCE = "nonce";

	/**
	 * Session attribute holding the oid; hasAuthenticationInformation treats its presence as an
	 * existing login, and getUserData removes it on any failure.
	 */
	private static final String OMNIHUB_SESSION = "AAD_OMNIHUB_SESSION";

	/**
	 * Value must be the scheme and host with no trailing slash, because getRedirectUrl appends the
	 * request URI to it.
	 */
	public static final String PROP_REDIRECT_URL_DOMAIN = "aad.sso.openid.redirecturi.domain";
	
	private static final String PROP_CLIENT_ID = "aad.sso.openid.clientid";
	
	private static final String PROP_AUTHORITY = "aad.sso.openid.authority";
	
	private static final String PROP_SECRET = "aad.sso.openid.secret";
	
	/**
	 * Comma-separated console application ids for which the platform's own login is used instead
	 * of SSO.
	 */
	private static final String PROP_SKIP_SSO_APPS = "aad.sso.skipfor";
	
	/**
	 * This user id and the password below log into the platform API only for the getUserList
	 * lookup.
	 */
	private static final String PROP_API_USER = "aad.sso.api.userid";
	
	private static final String PROP_API_PASSWORD = "aad.sso.api.password";

	/**
	 * Filled once by the static initializer and read by all instances.
	 */
	private static Properties ssoPropertyMap = new Properties();
	
	/**
	 * This and the next three fields are set by initialize, which rejects blank values, so after
	 * successful class loading none of them is blank.
	 */
	private static String clientID = null;
	
	private static String secret = null;
	
	private static String redirectDomain = null;
	
	private static String authority = null;
	
	/**
	 * Stays empty when the skip property is absent, so then every application goes through SSO.
	 */
	private static List<String> skipSSOAppCodes =new ArrayList<String>(); 

	private static YFCLogCategory cat = YFCLogCategory.instance(OmniHUBSingleSignOn.class);
	


	static{
		// Any failure to load or validate is rethrown unchecked, so the class fails to initialize
		// and the filter cannot be used.
		try (InputStream in = OmniHUBSingleSignOn.class.getClassLoader().getResourceAsStream("adidas.sso.properties")) {
			ssoPropertyMap.load(in);
			// Must run after load, since initialize reads the loaded properties.
			initialize();
		} catch (IOException exception) {
			throw new UncheckedIOException("Failed to load resource",exception);
		} catch (ClientPropertiesNotFoundException e) {
			throw new RuntimeException("Failed to load properties",e);
		}
		
	}
	

	/*
	 * Determines if the SSO needs to be skipped and returns 
	 * false if SSO needs to happen. Default is SSO
	 * @see com.yantra.ycp.japi.util.YCPSSOManager#isPlatformLoginNeeded(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public boolean isPlatformLoginNeeded(HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		// The application id comes from the servlet context init parameter, so it is the same for
		// every request to one web application.
		String appCode = request.getSession().getServletContext().getInitParameter("console-application-id");
		if(cat.isDebugEnabled()){
			cat.debug(new StringBuilder("Authenticating request from : ").append(appCode).toString());
		}
		if(!YFCCommon.isVoid(appCode)){			
			// Returns true only for a non-blank id listed in the skip property; e.g. skipfor
			// "APP1, APP2" gives the list [APP1, APP2], so appCode APP2 returns true.
			if(skipSSOAppCodes.contains(appCode)){
				cat.debug(new StringBuilder().append("Authenticating via Sterling Application Platform for : ").append(appCode).toString());
				return true;
			}
		}		
		// Blank or unlisted ids fall through here, meaning SSO is required.
		return false;

	}
	


	/*
	 * returns string value 
	 * @see com.yantra.ycp.japi.util.YCPSSOManager#getUserData(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public String getUserData(HttpServletRequest request, HttpServletResponse response) throws Exception{


		// Only the callback branch assigns this, so null is returned both for an already-marked
		// session and after a redirect has been sent.
		String username = null;
		if(cat.isDebugEnabled()){			
			cat.debug(new StringBuilder("Request URL : ").append(request.getRequestURL()).toString());
			cat.debug(new StringBuilder("Request URI : ").append(request.getRequestURI()).toString());
		}
		try {
			HttpSession session=request.getSession();
			System.out.println(new StringBuilder("Logging in to Application Code : ").append(session.getServletContext().getInitParameter("console-application-id")).toString());
			// Order matters: an existing session marker wins over callback parameters, and only
			// requests with neither are redirected.
			if(hasAuthenticationInformation(request)){
				// Already authenticated in this session
			}else if(containsAuthenticationCode(request)){	
				if(cat.isDebugEnabled()){
					cat.debug("Auth Code Found, getting Token");
				}
				// Can yield null if the ID token has no oid claim, in which case no session marker
				// is set either.
				username = validateAuthAndGetOMSUser(request);	
				if(cat.isDebugEnabled()){					
					cat.debug(new StringBuilder("Found username : ").append(username).append(", Proceeding towards Login....").toString());
				}
				// Reached only when validation succeeded, because any exception above skips it and
				// leaves the cookies in place.
				OmniHUBSSOSessionManager.removeStateAndNonceCookies(response);
			}else{
				if(cat.isDebugEnabled()){
					cat.debug("Fresh Request. Needs a redirect to Azure AD");
				}
				// The redirect URI is built from this request's URI, so the provider posts the
				// callback back to the same path.
				redirectForAuthentication(request,response,SCOPE_OPENID,getRedirectUrl(request));
				System.out.println("getUserData 190");
				String appCode = session.getServletContext().getInitParameter("console-application-id");	
				appCode = YFCCommon.isVoid(appCode) ? "YFSSYS00004" : appCode;
			} 	
		} catch (Exception e) {
			// Clears a marker that validateAuthAndGetOMSUser may already have set before the user
			// lookup failed, so the next request is not treated as logged in.
			request.getSession().removeAttribute(OMNIHUB_SESSION);
			throw e;			
		}finally{
			cat.endTimer("OmniHUBSingleSignOn.getUserData(HttpServletRequest, HttpServletResponse");	
		}	
		return username;
	}


	
	/**
	 * This method is used to check if httprequest has redirec-uri parameters (code,id-token, error) 
	 * 
	 * @param request
	 * @return
	 */
	private boolean containsAuthenticationCode(HttpServletRequest request) {

		// The parameter map holds both query and form-posted parameters, which matters because the
		// callback arrives as a form POST.
		final Map<String,  String[]> httpParameters = request.getParameterMap();

		boolean isPostRequest = request.getMethod().equalsIgnoreCase("POST");
		boolean containsErrorData = httpParameters.containsKey("error");
		boolean containIdToken = httpParameters.containsKey("id_token");
		boolean containsCode = httpParameters.containsKey("code");
		

		// An error counts only on POST, while code or id_token count on any method; e.g. a GET
		// carrying only error returns false and triggers a fresh redirect.
		if((isPostRequest && containsErrorData ) || containsCode || containIdToken){
			return true;
		}else{
			return false;
		}

	}
	
		
	private void redirectForAuthentication(HttpServletRequest request,HttpServletResponse response, String scope, String redirectURL) throws IOException{
		// A new state and nonce are made for every redirect, so only the most recent authorization
		// attempt can pass validation.
		String state = UUID.randomUUID().toString();
		String nonce = UUID.randomUUID().toString();
		//Store in Cookie
		OmniHUBSSOSessionManager.storeStateAndNonceInCookie(response,state,nonce);
		
		// The request's claims parameter, null when absent, is forwarded as the claims challenge.
		String authorizationCodeUrl = getAuthURL(request.getParameter("claims"),SCOPE_OPENID, redirectURL,state, nonce);		
		
		if(cat.isDebugEnabled()){
			cat.debug("Redirecting to Azure AD");			
			cat.debug(new StringBuilder("auth eUrl Test").append(authorizationCodeUrl).toString());
		}
		System.out.println(new StringBuilder("authorizationCodeUrl eUrl Test").append(authorizationCodeUrl).toString());
		System.out.println(new StringBuilder("Test ok").append(response.getHeaderNames()).toString());
		System.out.println(new StringBuilder("Test ok").append(response.getContentType()).toString());
		System.out.println("Redirection begin++");
		response.sendRedirect(authorizationCodeUrl);
		response.setStatus(HttpServletResponse.SC_MOVED_PERMANENTLY);
		response.setHeader("Location", authorizationCodeUrl);
		System.out.println(new StringBuilder("after this ").append(authorizationCodeUrl).toString());
		
	}
	
	private String getAuthURL(String claims,String scope, String redirectURL,String state,String nonce) throws MalformedURLException {
		// A public client is enough here because building the authorize URL needs only the client
		// id and authority, not the secret.
		final PublicClientApplication pca = PublicClientApplication.builder(clientID).authority(authority).build();
		// FORM_POST makes the provider return the code as a POST, which containsAuthenticationCode
		// expects, and SELECT_ACCOUNT makes the user choose an account each time.
		final AuthorizationRequestUrlParameters parameters = AuthorizationRequestUrlParameters.builder(redirectURL, Collections.singleton(scope))
			    .responseMode(ResponseMode.FORM_POST).prompt(Prompt.SELECT_ACCOUNT).state(state).nonce(nonce).claimsChallenge(claims).build();
		System.out.println(new StringBuilder("getAuthURL -").append(pca.getAuthorizationRequestUrl(parameters).toString()).toString());
		return	pca.getAuthorizationRequestUrl(parameters).toString();
		
	}

		
	/**
	 * 
	 * This method is used to acquireToken and then grabs oid from idToken string.
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private String validateAuthAndGetOMSUser(HttpServletRequest request) throws Exception{
		// Throws when state, code or nonce fail validation, so nothing below runs on a bad
		// callback.
		IAuthenticationResult result = validateAuthentication(request);
		String username = null;
		// A blank oid skips the session marker and lookup entirely, and the method returns null.
		String uniqueOid = getClaimValueFromIdToken(result.idToken(),CLAIM_OID);
        if(!YFCObject.isVoid(uniqueOid)){    	
        	// Set before the lookup; if the lookup fails, getUserData's catch removes it again.
        	request.getSession().setAttribute(OMNIHUB_SESSION, uniqueOid);        
        	Object env = APIManager.getInstance().login(ssoPropertyMap.getProperty(PROP_API_USER), ssoPropertyMap.getProperty(PROP_API_PASSWORD), true);
        	try{
        		((YFSEnvironment)env).setDataAccessFilter(false);
        		// The API element names the service to call and the User element is its input,
        		// filtered by the oid.
        		final YFCElement apiElem = YFCDocument.createDocument("API").getDocumentElement();
        		final YFCElement inputElem = YFCDocument.createDocument("User").getDocumentElement();
        		inputElem.setAttribute("Oidcuniqueid", uniqueOid);
        		apiElem.setAttribute("Name", "getUserList");
        		if(cat.isDebugEnabled()){        			
        			cat.debug(new StringBuilder("Input for getUserList API : ").append(inputElem).toString());
        		}
        		final YFCElement apiOutElement = APIManager.getInstance().invokeAPI(env, apiElem, inputElem, null);            
        		if(cat.isDebugEnabled()){
        			cat.debug(new StringBuilder("Output from getUserList API : ").append(apiOutElement).toString());
        		}
        		// Exactly one user must match; zero or several matches throw, and the catch
        		// rewraps that as YFCException.
        		if(apiOutElement.getChildren().getTotalCount() != 1){
        			throw new Exception("Cannot find unique user for the OIDC Value");
        		}
        		// The matched user's Loginid becomes the name the platform logs in.
        		username = apiOutElement.getChildren().next().getAttribute("Loginid");
        	}catch(Exception e){
        		throw new YFCException(e);
        	}finally{
        		// Logout runs in finally, so the API session is ended on success and on failure
        		// alike.
        		APIManager.getInstance().logout(env, null);
        	}        
        }
		return username;	
	}
	

	/**
	 * This method is used to process the Id string token from IdP and uses acquire token to fetch clan asertions.
	 * @param request
	 * @return
	 * @throws Exception
	 */
	private IAuthenticationResult validateAuthentication(HttpServletRequest request) throws Exception {
		// Nimbus's parser takes a list per key, so each parameter is reduced to its first value
		// and any repeats are dropped.
		Map<String, List<String>> params = new HashMap<String, List<String>>();
		for (String key : request.getParameterMap().keySet()) {
			params.put(key, Collections.singletonList(request.getParameterMap().get(key)[0]));

		}
		final Cookie[] cookies = request.getCookies();
		final Cookie stateCookie = OmniHUBSSOSessionManager.getCookie(cookies,OmniHUBSSOSessionManager.OMNIHUB_STATE_COOKIE);
		final String stateFromRequest= params.containsKey(STATE) ? params.get(STATE).get(0) : null;
		//Validate for the state
		if(stateCookie != null && stateCookie.getValue() != null && stateCookie.getValue().equals(stateFromRequest)){
			if(cat.isDebugEnabled()){
				cat.debug("Validation of state successful");
			}		
		}else{
			if(cat.isDebugEnabled()){
				cat.debug("Failed validation of state");
			}
			throw new Exception("Exception while validating Redirect Request: Could not validate state");
		}		
		
		
		//Get token from the response		
		System.out.println(new StringBuilder("IAuth Method ").append(request.getRequestURI()).toString());
		// The request URI serves only as the base for parsing; the response data comes from
		// params.
		AuthenticationResponse authResponse = AuthenticationResponseParser.parse(new URI(request.getRequestURI()), params);

		
		// Error responses, and success responses without a code or with an access token already
		// present, fall through to the exception at the end.
		if (authResponse instanceof AuthenticationSuccessResponse) {
			final AuthenticationSuccessResponse openIDConnectResponse = (AuthenticationSuccessResponse) authResponse;
			if (openIDConnectResponse.getAuthorizationCode() != null && openIDConnectResponse.getAccessToken() == null) {
				try {
					// The confidential client carries the secret, which the token endpoint needs
					// to redeem the code.
					final ConfidentialClientApplication confidentialClientApplication = ConfidentialClientApplication.builder
							(clientID,
							ClientCredentialFactory.createFromSecret(secret)).authority(authority).build();
					
					final String authCode = openIDConnectResponse.getAuthorizationCode().getValue();
					// The redirect URI here must equal the one sent in the authorization request;
					// both come from getRedirectUrl on the same path, since the callback arrives
					// where the redirect started.
					final AuthorizationCodeParameters parameters = AuthorizationCodeParameters.builder(authCode,
                            new URI(getRedirectUrl(request))).build();
			        final IAuthenticationResult result;									
					if(cat.isDebugEnabled()){
						cat.debug("Sending the Token request");
					}
                    
					// get blocks until the token call completes; a failed call surfaces as an
					// ExecutionException.
					result = confidentialClientApplication.acquireToken(parameters).get();
					if(cat.isDebugEnabled()){
						cat.debug("Got Token response");
						cat.debug("Validating nonce");
					}
					final Cookie nonceCookie = OmniHUBSSOSessionManager.getCookie(cookies,OmniHUBSSOSessionManager.OMNIHUB_NONCE_COOKIE);
					// The nonce claim of the redeemed ID token must equal the cookie value written
					// before the redirect.
					if(nonceCookie != null && nonceCookie.getValue() != null && nonceCookie.getValue().equals(getClaimValueFromIdToken(result.idToken(),NONCE))){
						if(cat.isDebugEnabled()){
							cat.debug("Validation of nonce successful");
						}
					}else{
						if(cat.isDebugEnabled()){
							cat.debug("Validation of nonce failed");
						}
						throw new Exception("Exception while validating Tokens: Could not validate nonce");
					}		
					
					return result;
					
                    
				}catch(Exception e){
					if(cat.isDebugEnabled()){
						cat.debug(new StringBuilder("Exception while fetching token").append(e.getMessage()).toString());
					}
					// Rethrown so getUserData's catch clears the session marker.
					throw e;
				}
			}
		}
		throw new Exception("Exception while validating Redirect Request: No authorization code in the response");	
	}
	
	
	/**
	 * Every failure, including each blank required property, is turned into a
	 * ClientPropertiesNotFoundException carrying the original message.
	 */
	public static void initialize() throws ClientPropertiesNotFoundException {
		
		try {
			clientID = ssoPropertyMap.getProperty(PROP_CLIENT_ID);
			secret = ssoPropertyMap.getProperty(PROP_SECRET);
			authority = ssoPropertyMap.getProperty(PROP_AUTHORITY);
			redirectDomain = ssoPropertyMap.getProperty(PROP_REDIRECT_URL_DOMAIN);
			
			if(YFCObject.isVoid(clientID)){
				throw new Exception("clientID cannot be blank in addias.sso.properties");
			}
			if(YFCObject.isVoid(secret)){
				throw new Exception("secret cannot be blank in addias.sso.properties");
			}
			
			if(YFCObject.isVoid(authority)){
				throw new Exception("authority cannot be blank in addias.sso.properties");
			}
			if(YFCObject.isVoid(redirectDomain)){
				throw new Exception("redirectDomain cannot be blank in addias.sso.properties");
			}
			
			// getRedirectUrl joins this value to a request URI that starts with a slash; e.g.
			// domain "D/" with "/smcfs/x" would give "D//smcfs/x", which would not match the
			// registered redirect URI.
			if(redirectDomain.endsWith("/")){
				throw new Exception("redirectDomain cannot end with a /");
			}
			String propSkipSSOAppCodes = ssoPropertyMap.getProperty(PROP_SKIP_SSO_APPS);
			System.out.println(new StringBuilder("aad.sso.skipfor : ").append(propSkipSSOAppCodes).toString());
			if(!YFCObject.isVoid(propSkipSSOAppCodes)){
				// Replaces the empty default; entries are trimmed, so " APP1 , APP2" becomes
				// [APP1, APP2].
				skipSSOAppCodes = Stream.of(propSkipSSOAppCodes.split(",")).map(String::trim).collect(Collectors.toList());
			}
			
		} catch (Exception e) {
			throw new ClientPropertiesNotFoundException(e.getMessage());
		}	
		
	}
	
	
	private boolean hasAuthenticationInformation(HttpServletRequest request) {
		// getSession creates a session if none exists; the result is true only when the oid marker
		// set by validateAuthAndGetOMSUser is present.
		HttpSession session = request.getSession();
		if(session != null) {
			if(request.getSession().getAttribute(OMNIHUB_SESSION)!=null) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * The claim is cast to String; a missing claim yields null, which callers treat as blank or as
	 * a mismatch.
	 */
	private String getClaimValueFromIdToken(String idToken,String claimName) throws ParseException {
		return (String) JWTParser.parse(idToken).getJWTClaimsSet().getClaim(claimName);
	}
	
	
	
		
	private String getRedirectUrl(HttpServletRequest request) {
		System.out.println(new StringBuilder("getRedirectUrl method ").append(redirectDomain).append(" - ").append(request.getRequestURI()).toString());
		// E.g. domain D and URI "/smcfs/console/start.jsp" give "D/smcfs/console/start.jsp"; the
		// query string is not included.
		return redirectDomain + request.getRequestURI();  //The redirect URL must exactly match the redirect URI register with Azure AD
	}

	
	
	//Below methods if for troubleshooting purpose, to debug the Azure AD login flow
		public void doFilter(ServletRequest request, ServletResponse response,
				FilterChain chain) throws IOException, ServletException {

			// Each request's remote host and URI are printed before routing.
			String ipAddress = request.getRemoteHost();
			System.out.println("Remote IP Address : "+ipAddress);
			HttpServletRequest httpRequest=(HttpServletRequest)request;
			String reqUri=httpRequest.getRequestURI();
			System.out.println("Jordan - doFilter"+reqUri);
			HttpServletResponse httpResponse=(HttpServletResponse) response;
			// The check is a substring match anywhere in the URI, not a prefix match.
			if(reqUri.contains("smcfs")) {
				System.out.println("Jordan - doFilter smcfs if");
				super.doFilter(httpRequest, httpResponse, chain);
			}
			else {
				System.out.println("Jordan - doFilter smcfs else");
				chain.doFilter(httpRequest, httpResponse);
			}
			
			
		}

		/**
		 * This override and the four after it each print a fixed marker and then delegate
		 * unchanged to the superclass.
		 */
		@Override
		public FilterConfig getFilterConfig() {
			System.out.println("123456_1");
			return super.getFilterConfig();
		}

		@Override
		public void init(FilterConfig filterConfig) throws ServletException {
			System.out.println("123456_2");
			super.init(filterConfig);
		}

		@Override
		public boolean processRequest(HttpServletRequest request, HttpServletResponse response)
				throws ServletException, IOException {
			System.out.println("123456_3");
			return super.processRequest(request, response);
		}

		@Override
		protected String removeParams(String path) {
			System.out.println("123456_4");
			return super.removeParams(path);
		}

		@Override
		public void setFilterConfig(FilterConfig filterConfig) {
			System.out.println("123456_5");
			super.setFilterConfig(filterConfig);
		}

}
