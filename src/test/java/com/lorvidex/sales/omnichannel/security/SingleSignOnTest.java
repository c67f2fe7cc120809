/*
 * Runs the single sign-on managers through Platform.web on port 18080, using an HttpClient that
 * keeps cookies like a browser, against an AzureAD server on 18443 that signs in OID. The AzureAD
 * server and users.xml, which the users.file property names, are shared by all tests. Each test
 * starts its own server in web, and stopWeb stops it and clears console-application-id. Most tests
 * walk the login as HOME, then the authorize redirect, then the callback, and check the state and
 * nonce cookies, the resulting user, or the 500 answer that ends a failed login.
 */
package com.lorvidex.sales.omnichannel.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import azuread.AzureAD;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import platform.Platform;

// the single sign-on managers through the example's web login on the ports of adidas.sso.properties, with the Azure AD
// stand-in signing in OID
class SingleSignOnTest {

	/**
	 * The one id the AzureAD server signs in; in USERS only jdoe carries it, so exactly one user
	 * matches.
	 */
	static final String OID = "00000000-0000-0000-0000-0000000000a1";
	static final String HOME = "http://localhost:18080/smcfs/console/home.detail";
	static final String USERS = "<Users><User Loginid=\"jdoe\" Oidcuniqueid=\"" + OID + "\"/>"
			+ "<User Loginid=\"admin\" Oidcuniqueid=\"another\"/></Users>";

	static AzureAD azureAD;

	/**
	 * JUnit creates a new instance for each test method by default, so each test starts with an
	 * empty cookie jar and no session, state or nonce cookie left over from another test.
	 */
	private final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	private Server web;

	@BeforeAll
	static void startAzureAD() throws Exception {
		// The trust store file comes from the javax.net.ssl.trustStore property, which must be set
		// when the tests run, because new File(null) throws.
		azureAD = new AzureAD(18443, OID, new File(System.getProperty("javax.net.ssl.trustStore")));
		users(USERS);
	}

	@AfterAll
	static void stopAzureAD() {
		azureAD.stop();
	}

	@AfterEach
	void stopWeb() throws Exception {
		web.stop();
		// The property is read only when web() builds its context, so clearing it here keeps one
		// test's value away from the next test's server.
		System.clearProperty("console-application-id");
	}

	static void users(String xml) throws IOException {
		// The relative path resolves against the working folder, and users.file names the same
		// relative path, so both sides see the same file.
		Files.write(Paths.get("users.xml"), xml.getBytes());
		System.setProperty("users.file", "users.xml");
	}

	HttpResponse<String> get(String url) throws Exception {
		return browser.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
	}

	static String location(HttpResponse<String> response) {
		// Optional.get throws when the header is missing, so a response that is not a redirect
		// fails the test at this point.
		return response.headers().firstValue("Location").get();
	}

	static String param(String url, String name) {
		Matcher m = Pattern.compile("[?&]" + name + "=([^&]*)").matcher(url);
		return m.find() ? m.group(1) : null;
	}

	static void assertLoginEnds(String check, HttpResponse<String> response) {
		// A failed login is expected to answer status 500 with the reason in the body; the body is
		// also the assertion message.
		assertEquals(500, response.statusCode());
		assertTrue(response.body().contains(check), response.body());
	}

	// the callback address that Azure AD sends the browser to, after the redirect of a fresh request
	String callback() throws Exception {
		web = Platform.web(18080, OmniHUBSingleSignOn.class.getName(), null);
		// The first get answers with the redirect to authorize, and the second, sent to AzureAD,
		// answers with the redirect back. Only that address is returned, not fetched, so a test
		// can alter it before visiting.
		return location(get(location(get(HOME))));
	}

	@Test
	void sampleManagersGiveAdminAndPrintNoSessionId() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured with autoflush so the test can check afterwards that the
		// session id never got printed.
		System.setOut(new PrintStream(printed, true));
		try {
			for (String manager : new String[] { "sso.YCPSSOManager_Impl", "com.obbenor.sample.SFDCSingleSignOn" }) {
				web = Platform.web(18080, manager, null);
				assertEquals("User: admin", get(HOME + "?sessionID=SFDC-SESSION-7").body().trim());
				// Each pass binds the same port, so the previous server has to stop before the
				// next manager starts.
				web.stop();
			}
		} finally {
			// Restoring in finally keeps a failed assertion from leaving standard output captured
			// for later tests.
			System.setOut(out);
		}
		assertFalse(printed.toString().contains("SFDC-SESSION-7"));
	}

	@Test
	void applicationCodesInSkipForKeepThePlatformLogin() throws Exception {
		System.setProperty("console-application-id", "SBC");
		web = Platform.web(18080, OmniHUBSingleSignOn.class.getName(), null);
		assertEquals("Platform login", get(HOME).body().trim());
		// The application id is read only when the server is built, so the second value needs a
		// new server; SBC is expected to keep the platform login, and YFSSYS00004 to redirect.
		web.stop();

		System.setProperty("console-application-id", "YFSSYS00004");
		web = Platform.web(18080, OmniHUBSingleSignOn.class.getName(), null);
		assertEquals(302, get(HOME).statusCode());
	}

	@Test
	void freshRequestRedirectsToAuthorizeWithStateAndNonceCookies() throws Exception {
		web = Platform.web(18080, OmniHUBSingleSignOn.class.getName(), null);
		HttpResponse<String> fresh = get(HOME);
		assertEquals(302, fresh.statusCode());
		String authorize = location(fresh);
		assertTrue(authorize.startsWith("https://localhost:18443/adfs/oauth2/authorize?"));
		List<String> cookies = fresh.headers().allValues("Set-Cookie");
		// The cookie must start with the exact state value followed by ";", so a value that only
		// shares a prefix does not match; both cookies live 120 seconds.
		assertTrue(cookies.stream().anyMatch(c -> c.startsWith("omnihub_azuread_auth_state=" + param(authorize, "state") + ";")
				&& c.contains("Max-Age=120")));
		assertTrue(cookies.stream().anyMatch(c -> c.startsWith("omnihub_azuread_auth_nonce=" + param(authorize, "nonce") + ";")
				&& c.contains("Max-Age=120")));
	}

	@Test
	void callbackSignsInTheUserOfTheOidAndTheSessionStaysSignedIn() throws Exception {
		HttpResponse<String> signedIn = get(callback());
		assertEquals("User: jdoe", signedIn.body().trim());
		// The state cookie is expected to be cleared after use, with an empty value and Max-Age=0.
		assertTrue(signedIn.headers().allValues("Set-Cookie").stream()
				.anyMatch(c -> c.startsWith("omnihub_azuread_auth_state=;") && c.contains("Max-Age=0")));

		// The session cookie from the callback keeps the user signed in, so HOME answers 200 with
		// no new redirect.
		HttpResponse<String> again = get(HOME);
		assertEquals(200, again.statusCode());
		assertFalse(again.headers().firstValue("Location").isPresent());
	}

	@Test
	void aStateOrNonceThatDoesNotMatchItsCookieEndsTheLogin() throws Exception {
		// Only the state in the callback address is forged, so it no longer equals the state
		// cookie set by the fresh request.
		assertLoginEnds("Could not validate state", get(callback().replaceAll("state=[^&]*", "state=forged")));

		// A second login starts in the same browser with new cookies; this time the nonce is
		// forged on the authorize request before AzureAD sees it.
		String authorize = location(get(HOME)).replaceAll("nonce=[^&]*", "nonce=forged");
		assertLoginEnds("Could not validate nonce", get(location(get(authorize))));
	}

	@Test
	void noUniqueUserForTheOidEndsTheLoginAndTheSessionSignsInAgain() throws Exception {
		try {
			users("<Users/>");
			// With no users, no OID can match; the session stays signed out, so HOME redirects to
			// a new login.
			assertLoginEnds("Cannot find unique user", get(callback()));
			assertEquals(302, get(HOME).statusCode());

			// Now both users carry the OID, and two matches are expected to count as not unique as
			// well.
			users(USERS.replace("another", OID));
			assertLoginEnds("Cannot find unique user", get(location(get(location(get(HOME))))));
		} finally {
			// Other tests rely on the shared file, so the original users are restored even when an
			// assertion fails.
			users(USERS);
		}
	}

	// the browser reaches the web login at 127.0.0.1 while the redirect domain names localhost, as
	// behind a facade server; the troubleshooting manager runs with its filter
	@Test
	void bothManagersSignInThroughTheRedirectDomainWhenTheContainerHostDiffers() throws Exception {
		String troubleshooting = OmniHUBSingleSignOn2.class.getName();
		for (String manager : new String[] { OmniHUBSingleSignOn.class.getName(), troubleshooting }) {
			// The same String instance is in the array and in troubleshooting, so == picks out
			// that pass, and the troubleshooting class also serves as the filter.
			web = Platform.web(18080, manager, manager == troubleshooting ? manager : null);
			String authorize = location(get("http://127.0.0.1:18080/smcfs/console/home.detail"));
			assertTrue(authorize.startsWith("https://localhost:18443/adfs/oauth2/authorize?"), authorize);
			assertEquals("http%3A%2F%2Flocalhost%3A18080%2Fsmcfs%2Fconsole%2Fhome.detail", param(authorize, "redirect_uri"));
			assertEquals("User: jdoe", get(location(get(authorize)).replace("localhost", "127.0.0.1")).body().trim());
			web.stop();
		}
	}

	@Test
	void troubleshootingFilterPassesOtherPathsToTheLogin() throws Exception {
		String manager = OmniHUBSingleSignOn2.class.getName();
		web = Platform.web(18080, manager, manager);
		String authorize = location(get("http://localhost:18080/other/page"));
		// The redirect_uri keeps the path that was asked for, here /other/page rather than the
		// console home.
		assertEquals("http%3A%2F%2Flocalhost%3A18080%2Fother%2Fpage", param(authorize, "redirect_uri"));
	}
}
