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
import com.yantra.yfc.ui.backend.util.UIApplication;
import com.yantra.yfc.util.YFCCommon;
import com.yantra.yfc.util.YFCException;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.ui.backend.IYFSAuthenticateType;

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

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Login runs against Azure AD with OpenID Connect. State and nonce travel in short-lived cookies,
 * and the user's oid claim is mapped to a platform login id.
 */
public class OmniHUBSingleSignOn implements YCPSSOManager, IYFSAuthenticateType, PLTLiterals {

	/**
	 * Scope indicates the permissions being sought by the authorizing system.
	 * Currently only openid is used with Azure Active Directory.
	 */
	private static final String SCOPE_OPENID = "openid";

	/**
	 * Claim looks for the oid claim in the token. This is the unique id field, which is loaded into the OMNIHUB Db.
	 */
	private static final String CLAIM_OID = "oid";

	/**
	 * Key to fetch the state value
	 */
	private static final String STATE = "state";

	/**
	 * Key to fetch the nonce value
	 */
	private static final String NONCE = "nonce";

	/**
	 * OMNIHUB_SESSION is the key to check for existing Session.
	 */
	private static final String OMNIHUB_SESSION = "AAD_OMNIHUB_SESSION";

	/**
	 * Figures out where to go back in case of authentication via Azure AD.
	 */
	public static final String PROP_REDIRECT_URL_DOMAIN = "aad.sso.openid.redirecturi.domain";


	/**
	 * Client ID of the application, found in Azure Console on the Overview Pane.
	 */
	private static final String PROP_CLIENT_ID = "aad.sso.openid.clientid";

	/**
	 * Authority of the tenant where the application is registered.
	 */
	private static final String PROP_AUTHORITY = "aad.sso.openid.authority";

	/**
	 * The Secret is an application password that is used while calling Azure AD
	 */
	private static final String PROP_SECRET = "aad.sso.openid.secret";

	/**
	 * When Single Sign On is setup, all the requests need not have to be authenticated by default. It can set in properties for a CSV of
	 * Application Codes. Each Application Code is skipped in case they are sent values in this property
	 */
	private static final String PROP_SKIP_SSO_APPS = "aad.sso.skipfor";

	/**
	 * User and password of the platform login that looks up the signed in user by its oid.
	 */
	private static final String PROP_API_USER = "aad.sso.api.userid";

	private static final String PROP_API_PASSWORD = "aad.sso.api.password";

	/**
	 * Properties File Object.
	 */
	private static Properties ssoPropertyMap = new Properties();

	/**
	 * Client ID of the application, found in Azure Console on the Overview Pane.
	 */
	private static String clientID = null;

	/**
	 * The Secret is an application password that is used while calling Azure AD.
	 */
	private static String secret = null;

	/**
	 * Id of the tenant where the application is registered.
	 */
	private static String authority = null;

	/**
	 * Path of the service where the authorization code will be sent to, after the user authenticates at Azure AD.
	 * The uri has to match a redirect uri that is registered for the given application in Azure AD.
	 */
	private static String redirectDomain = null;

	/**
	 * Application Codes for which Single Sign On is skipped.
	 */
	private static List<String> skipSSOAppCodes = new ArrayList<String>();

	/**
	 * Log category for this class.
	 */
	private static YFCLogCategory cat = YFCLogCategory.instance(OmniHUBSingleSignOn.class);

	// Load properties and set values
	// ========================================================================
	static {
		try (InputStream in = OmniHUBSingleSignOn.class.getClassLoader()
				.getResourceAsStream("adidas.sso.properties")) {
			// Any failure here fails class initialization, so the class stays unusable until the
			// resource and its properties are present.
			ssoPropertyMap.load(in);
			initialize();
		} catch (IOException ex) {
			throw new UncheckedIOException("Failed to load resource", ex);
		} catch (ClientPropertiesNotFoundException e) {
			throw new RuntimeException("Failed to load properties", e);
		}
	}
	// ========================================================================

	/**
	 * "isPlatformLoginNeeded" method helps to by pass this OmniHUBSingleSignOn login flow in case of having multiple
	 * applications to Authenticate.
	 */
	@Override
	public boolean isPlatformLoginNeeded(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String appCode = request.getSession().getServletContext().getInitParameter("console-application-id");
		if (cat.isDebugEnabled()) {
			cat.debug("Authenticating request from : " + appCode);
		}

		// Matching is exact and case-sensitive against trimmed entries. A blank app code never
		// matches, even if the list holds empty entries.
		if (!(YFCCommon.isVoid(appCode)) && skipSSOAppCodes.contains(appCode)) {
			cat.debug("Authenticating via Sterling Application Platform for : " + appCode);
			return true;
		}

		return false;
	}

	/*
	 * This method will be called from within Interop Servlet to provide User Information. It will perform all the
	 * required checks around authorization code
	 * 
	 * The PLT Interop Servlet verifies and validates the users credentials
	 */
	public String getUserData(HttpServletRequest request, HttpServletResponse response) throws Exception {

		if (cat.isDebugEnabled()) {
			cat.debug("Request URL : " + request.getRequestURL());
			cat.debug("Request URI : " + request.getRequestURI());
		}

		String username = null;

		// There are three paths. The session already holds the oid, or the request is the Azure AD
		// callback, or it is a fresh request that is redirected.
		try {
			final HttpSession session = request.getSession();
			System.out.println("Logging in to Application Code : " + session.getServletContext().getInitParameter("console-application-id"));

			//Check for Existing Session
			if (hasAuthenticationInformation(request)) {
				// Existing session found, nothing more to do
			}

			else if (containsAuthenticationCode(request)) {
				if (cat.isDebugEnabled()) {
					cat.debug("Auth Code Found, getting Token");
				}
				// The state and nonce cookies are cleared only when this returns without throwing.
				// On failure they stay until their 120 seconds run out.
				username = validateAuthAndGetOMSUser(request);
				if (cat.isDebugEnabled()) {
					cat.debug("Found username : " + username + ", Proceeding towards Login....");
				}
				
				/*
				 * Remove OpenID State & Nonce, only while successfully validating Bearer Tokens
				 */
				OmniHUBSSOSessionManager.removeStateAndNonceCookies(response);
			}
			else {
				if (cat.isDebugEnabled()) {
					cat.debug("Fresh Request. Needs a redirect to Azure AD");
				}
				//Make a request to Azure AD, to check credentials
				redirectForAuthentication(request, response,
						SCOPE_OPENID, getRedirectUrl( request));
				// This runs after the redirect has been sent. When the context parameter is blank,
				// the fixed default app code is used.
				String appCode = session.getServletContext().getInitParameter("console-application-id");
				appCode = YFCCommon.isVoid(appCode) ? "YFSSYS00004" : appCode;
				username = UIApplication.getInstance(appCode).getUserId(session);
			}
		} catch (Exception e) {
			// Clearing the marker makes the next request take the callback or redirect path
			// instead of the existing-session path.
			request.getSession().removeAttribute(OMNIHUB_SESSION);
			
			throw e;
		} finally {
			cat.endTimer("OmniHUBSingleSignOn.getUserData(HttpServletRequest, HttpServletResponse");
		}
		return username;
	}

	/**
	 * checks if authentication code exisits in request.
	 * @param request {@link HttpServletRequest}
	 * @return boolean
	 */
	private boolean containsAuthenticationCode(final HttpServletRequest request) {
		// A request counts as a callback on a POST carrying "error", or on any method carrying
		// "code" or "id_token".
		final Map<String, String[]> httpParameters = request.getParameterMap();
		final boolean isPostRequest = request.getMethod().equalsIgnoreCase("POST");
		final boolean containsErrorData = httpParameters.containsKey("error");
		final boolean containIdToken = httpParameters.containsKey("id_token");			
		final boolean containsCode = httpParameters.containsKey("code");

		if ((isPostRequest && containsErrorData) || containsCode || containIdToken) {
			return true;
		}
		return false;
	}

	/**
	 * redirects for authentication to Azure AD.
	 * @param request {@link HttpServletRequest}
	 * @param response {@link HttpServletResponse}
	 * @param scope {@link String}
	 * @param redirectURL {@link String}
	 * @throws IOException
	 */
	private void redirectForAuthentication(final HttpServletRequest request,
			final HttpServletResponse response, final String scope,
			final String redirectURL) throws IOException {
		// Fresh random values are made per redirect. On callback, state is compared with the
		// request's state parameter and nonce with the ID token's nonce claim.
		final String state = UUID.randomUUID().toString();
		final String nonce = UUID.randomUUID().toString();

		OmniHUBSSOSessionManager.storeStateAndNonceInCookie(response, state, nonce);

		response.setStatus(HttpServletResponse.SC_FOUND);

		// The "claims" request parameter is passed on as the claims challenge and is null when
		// absent.
		final String authorizationCodeUrl = getAuthURL(request.getParameter("claims"), SCOPE_OPENID,
				redirectURL, state, nonce);

		if (cat.isDebugEnabled()) {
			cat.debug("Redirecting to Azure AD");
		}

		response.sendRedirect(authorizationCodeUrl);
	}

	/**
	 * creates URL from which authentication details are available.
	 * @param claims {@link String}
	 * @param scope {@link String}
	 * @param redirectURL {@link String}
	 * @param state {@link String}
	 * @param nonce {@link String}
	 * @return {@link String}
	 * @throws MalformedURLException
	 */
	private String getAuthURL(final String claims, final String scope,
			final String redirectURL, final String state, final String nonce)
					throws MalformedURLException {
		final PublicClientApplication pca = PublicClientApplication.builder(clientID)
				.authority(authority).build();

		// FORM_POST makes Azure AD POST the result back to redirectURL, which is why
		// containsAuthenticationCode accepts POST. SELECT_ACCOUNT makes the user pick an account.
		final AuthorizationRequestUrlParameters parameters = AuthorizationRequestUrlParameters
				.builder(redirectURL, Collections.singleton(scope))
				.responseMode(ResponseMode.FORM_POST).prompt(Prompt.SELECT_ACCOUNT)
				.state(state).nonce(nonce).claimsChallenge(claims).build();

		return pca.getAuthorizationRequestUrl(parameters).toString();
	}

	/**
	 * validates user details and authentication.
	 * @param request {@link HttpServletRequest}
	 * @return user id {@link String}
	 * @throws Exception {@link Exception}
	 */
	private String validateAuthAndGetOMSUser(final HttpServletRequest request)
			throws Exception {
		IAuthenticationResult result = validateAuthentication(request);

		String username = null;
		
		// The oid claim is the lookup key. When it is blank, no session marker is set and null is
		// returned.
		final String uniqueOid = getClaimValueFromIdToken(result.idToken(), CLAIM_OID);
		
		if (!YFCObject.isVoid(uniqueOid)) {
			// The session is marked before the user lookup. If the lookup throws, getUserData
			// removes the marker again.
			request.getSession().setAttribute(OMNIHUB_SESSION, uniqueOid);

			// The lookup runs as the user of aad.sso.api.userid. The finally block always logs this
			// environment out, including on failure.
			final Object env = APIManager.getInstance().login(ssoPropertyMap.getProperty(PROP_API_USER),
					ssoPropertyMap.getProperty(PROP_API_PASSWORD), true);

			try {
				//Disable DataAccessFilter to perform the operation
				((YFSEnvironment) env).setDataAccessFilter(false);

				final YFCElement apiElem = YFCDocument.createDocument("API")
						.getDocumentElement();
				final YFCElement inputElem = YFCDocument.createDocument("User")
						.getDocumentElement();

				inputElem.setAttribute("Oidcuniqueid", uniqueOid);
				apiElem.setAttribute("Name", "getUserList");

				if (cat.isDebugEnabled()) {
					cat.debug("Input for getUserList API : " + inputElem);
				}

				final YFCElement apiOutElement = APIManager.getInstance().invokeAPI(env, apiElem, inputElem, null);
				
				if (cat.isDebugEnabled()) {
					cat.debug("Output from getUserList API : " + apiOutElement);
				}
				
				// Exactly one user must carry this oid. Zero or several matches fail the login,
				// wrapped in YFCException below.
				if (apiOutElement.getChildren().getTotalCount() != 1) {
					throw new Exception("Cannot find unique user for the OIDC Value");
				}
				//If Success, pass it to Login to proceed with SessionBinding
				username = apiOutElement.getChildren().next().getAttribute("Loginid");
			} catch (Exception e) {
				throw new YFCException(e);
			} finally {
				APIManager.getInstance().logout(env, null);
			}

		}
		return username;

	}

	// Helper Function which helps to verify the Authentication Result using
	// MSAL
	// to check if a user is correctly allowed to enter Sterling
	// ========================================================================
	/**
	 * validates authentication and checks OpenID details.
	 * @param request {@link HttpServletRequest}
	 * @return {@link IAuthenticationResult}
	 * @throws Exception
	 */
	private IAuthenticationResult validateAuthentication(
			final HttpServletRequest request) throws Exception {
		// Only the first value of each parameter is kept, in the map shape the OpenID Connect
		// response parser takes.
		final Map<String, List<String>> params = new HashMap<>();
		for (final String key : request.getParameterMap().keySet()) {
			params.put(key, Collections.singletonList(request.getParameterMap().get(key)[0]));
		}

		final Cookie[] cookies = request.getCookies();
		final Cookie stateCookie = OmniHUBSSOSessionManager.getCookie(cookies, OmniHUBSSOSessionManager.OMNIHUB_STATE_COOKIE);

		// The state is checked against the cookie before the response is parsed. A missing or
		// expired cookie fails here.
		final String stateFromRequest = params.containsKey(OmniHUBSingleSignOn.STATE)
				? params.get(OmniHUBSingleSignOn.STATE).get(0) : null;

		// Make sure that the OIDC request coming back matches the state sent
		// out, WRT to ID Token Validation
		if (stateCookie == null || stateCookie.getValue() == null
				|| !stateCookie.getValue().equals(stateFromRequest)) {
			if (cat.isDebugEnabled()) {
				cat.debug("Failed validation of state");
			}
			throw new Exception(
					"Exception while validating Redirect Request: Could not validate state");
		}


		if (cat.isDebugEnabled()) {
			cat.debug("Validation of state successful");
		}
		
		final AuthenticationResponse authResponse = AuthenticationResponseParser.parse(
				new URI(request.getRequestURI()), params);

		if (authResponse instanceof AuthenticationSuccessResponse) {
			final AuthenticationSuccessResponse openIDConnectResponse = (AuthenticationSuccessResponse) authResponse;

			// Only the authorization code flow is handled, meaning a code is present and no access
			// token is. Any other response fails the login.
			if (openIDConnectResponse.getAuthorizationCode() != null && openIDConnectResponse.getAccessToken() == null) {
				try {
					final ConfidentialClientApplication confidentialClientApplication = 
							ConfidentialClientApplication.builder(clientID,ClientCredentialFactory.createFromSecret(secret))
							.authority(authority).build();

					final String authCode = openIDConnectResponse.getAuthorizationCode().getValue();
					// Azure AD accepts the code only if this URI equals the redirect URI sent in
					// the authorization request, so it is built the same way, from redirectDomain.
					final AuthorizationCodeParameters parameters = AuthorizationCodeParameters
							.builder(authCode, new URI(getRedirectUrl(request))).build();

					if (cat.isDebugEnabled()) {
						cat.debug("Sending the Token request");
					}
					// get() blocks until the token response arrives. A failed call surfaces as an
					// ExecutionException.
					IAuthenticationResult result = confidentialClientApplication.acquireToken(parameters).get();
					if (cat.isDebugEnabled()) {
						cat.debug("Got Token response");
					}

					// Validate that the ID token has the nonce used in the
					// original Authorization Code request
					if (cat.isDebugEnabled()) {
						cat.debug("Validating nonce");
					}
					final Cookie nonceCookie = OmniHUBSSOSessionManager.getCookie(cookies, OmniHUBSSOSessionManager.OMNIHUB_NONCE_COOKIE);
					// The nonce is read from the ID token returned by the token exchange, not from
					// the callback parameters.
					if (nonceCookie == null || nonceCookie.getValue() == null || !nonceCookie.getValue()
							.equals(getClaimValueFromIdToken(result.idToken(),OmniHUBSingleSignOn.NONCE))) {
						if (cat.isDebugEnabled()) {
							cat.debug("Validation of nonce failed");
						}
						throw new Exception(
								"Exception while validating Tokens: Could not validate nonce");
					}

					if (cat.isDebugEnabled()) {
						cat.debug("Validation of nonce successful");
					}

					return result;
				} catch (final Exception e) {
					if (cat.isDebugEnabled()) {
						cat.debug("Exception while fetching token" + e.getMessage());
					}
					throw e;
				}
			}
		}

		throw new Exception("Exception while validating Redirect Request: No authorization code in the response");
	}

	// ========================================================================

	/**
	 * This method does some pre-requisite checks on the details from Properties File.
	 * @throws ClientPropertiesNotFoundException
	 */
	public static void initialize() throws ClientPropertiesNotFoundException {
		try {
			// Values are read once from the already loaded properties. Calling initialize again
			// does not reread the file.
			clientID = ssoPropertyMap.getProperty(PROP_CLIENT_ID);
			secret = ssoPropertyMap.getProperty(PROP_SECRET);
			authority = ssoPropertyMap.getProperty(PROP_AUTHORITY);
			redirectDomain = ssoPropertyMap.getProperty(PROP_REDIRECT_URL_DOMAIN);

			if (YFCObject.isVoid(clientID)) {
				throw new Exception("clientID cannot be blank in addias.sso.properties");
			}
			if (YFCObject.isVoid(secret)) {
				throw new Exception("secret cannot be blank in addias.sso.properties");
			}
			if (YFCObject.isVoid(authority)) {
				throw new Exception("authority cannot be blank in addias.sso.properties");
			}
			if (YFCObject.isVoid(redirectDomain)) {
				throw new Exception("redirectDomain cannot be blank in addias.sso.properties");
			}
			if (redirectDomain.endsWith("/")) {
				throw new Exception("redirectDomain cannot end with a /");
			}

			//Find out CSV of App Codes
			String propSkipSSOAppCodes = ssoPropertyMap.getProperty(PROP_SKIP_SSO_APPS);
			
			System.out.println("aad.sso.skipfor : " + propSkipSSOAppCodes);
			
			if (!YFCObject.isVoid(propSkipSSOAppCodes)) {
				// Entries are split on commas and trimmed, so " A, B " gives [A, B]. "A,,B" keeps
				// an empty entry, which never matches a non-blank app code.
				skipSSOAppCodes = Stream.of(propSkipSSOAppCodes.split(","))
						.map(String::trim).collect(Collectors.toList());
			}
		}
		catch (Exception e) {
			// Only the message is kept. The static block rethrows this as a RuntimeException.
			throw new ClientPropertiesNotFoundException(e.getMessage());
		}
	}

	/**
	 * verifies if session return is null or no.
	 * @param request {@link HttpServletRequest}
	 * @return boolean
	 */
	private boolean hasAuthenticationInformation(final HttpServletRequest request) {
		HttpSession session = request.getSession();
		if (session != null && request.getSession().getAttribute(OMNIHUB_SESSION) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Helper method for extraction Data from ID Token.
	 * @param idToken {@link String}
	 * @param claimName {@link String}
	 * @return {@link String}
	 * @throws ParseException
	 */
	private String getClaimValueFromIdToken(String idToken, String claimName) throws ParseException {
		// JWTParser.parse throws ParseException on a malformed token. The result is null when the
		// claim is absent, and the cast throws ClassCastException when the claim is not a string.
		return (String)JWTParser.parse(idToken).getJWTClaimsSet().getClaim(claimName);
	}

	/*
	 * In distributed systems, an incoming HTTP request needs to be mapped
	 * correctly. As a result, there can be different values pertaining to the
	 * facade server and the actual one which is part of the service
	 * Appending URI of facade Server to the redirect URL will ensure that the
	 * request goes to the right facade according to the URI name for
	 * redirection
	 */

	/**
	 * predictes and returns redirect URL.
	 * @param request {@link HttpServletRequest}
	 * @return {@link String}
	 */
	private String getRedirectUrl(final HttpServletRequest request) {
		// The result must equal a redirect URI registered for the client in Azure AD.
		String redirectUrl = redirectDomain + request.getRequestURI();
		System.out.println("Redirect URL : " + redirectUrl);
		return redirectUrl;
	}
}
