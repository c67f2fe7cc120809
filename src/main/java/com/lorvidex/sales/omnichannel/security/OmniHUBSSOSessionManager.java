package com.lorvidex.sales.omnichannel.security;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * OmniHUBSSOSessionManager is responsible for storing/retrieving/removing OpenID state and nonce in/from cookies.
 * 
 * The state and nonce are kept in cookies with a max age of 2 minutes. It expires the cookies immediately on success.
 */
public class OmniHUBSSOSessionManager {
	
	/**
	 * Contains name of the cookie to for OpenID state.
	 */
	final static String OMNIHUB_STATE_COOKIE = "omnihub_azuread_auth_state";
	
	/**
	 * Contains name of the cookie to for OpenID nonce.
	 */
	final static String OMNIHUB_NONCE_COOKIE = "omnihub_azuread_auth_nonce";
	
	/**
	 * Stores OpenID state and nonce in cookies with a max age of 2 minutes.
	 * @param response - {@link HttpServletResponse}
	 * @param state {@link String}
	 * @param nonce - {@link String}
	 */
	static void storeStateAndNonceInCookie(final HttpServletResponse response,
			final String state, final String nonce) {

		final Cookie stateCookie = new Cookie(OMNIHUB_STATE_COOKIE, state);
		// Set Max age of cookie to 2 mins, prevents reuse of cookie
		stateCookie.setMaxAge(120);
		// The browser drops this cookie 120 seconds after it is set. A callback that arrives later
		// finds no state cookie and fails state validation.
		response.addCookie(stateCookie);

		final Cookie nonceCookie = new Cookie(OMNIHUB_NONCE_COOKIE, nonce);
		// Set Max age of cookie to 2 mins, prevents reuse of cookie
		nonceCookie.setMaxAge(120);
		response.addCookie(nonceCookie);
	}
	
	/**
	 * Removes state and nonce cookies.
	 * @param response {@link HttpServletResponse}
	 */
	static void removeStateAndNonceCookies(final HttpServletResponse response) {

		// A cookie with the same name, an empty value and max age 0 tells the browser to delete
		// the stored one. The name must match the one used when storing.
		final Cookie stateCookie = new Cookie(OMNIHUB_STATE_COOKIE, "");
		// Set Max age of cookie to 0, prevents reuse of cookie
		stateCookie.setMaxAge(0);
		response.addCookie(stateCookie);

		final Cookie nonceCookie = new Cookie(OMNIHUB_NONCE_COOKIE, "");
		// Set Max age of cookie to 0, prevents reuse of cookie
		nonceCookie.setMaxAge(0);
		response.addCookie(nonceCookie);
	}
	
	/**
	 * Finds cookies based on name in list of cookies.
	 * @param cookies Array of {@link Cookie}
	 * @param cookieName {@link String}
	 * @return {@link Cookie}
	 */
	static Cookie getCookie(final Cookie[] cookies, final String cookieName) {
		// Returns the first cookie whose name equals cookieName, compared case-sensitively.
		// Returns null when there is no match or when the array is null.
		Cookie cook = null;

		// The request carries no cookies at all
		if (cookies == null) {
			return cook;
		}

		for (final Cookie curCook : cookies) {
			if (curCook.getName().equals(cookieName)) {
				cook = curCook;
				break;
			}
		}

		return cook;
	}
}
