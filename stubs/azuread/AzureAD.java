// Stand-in for the Azure AD sign-in service, which is not rebuilt here: a small HTTPS server on
// localhost with the two endpoints that the browser and msal4j use under an /adfs/ authority.
// authorize signs in the account given at start at once: it keeps the request under a new code and
// sends the browser to redirect_uri with code and state. token answers msal4j's POST for that code,
// once and for the same redirect_uri, with an unsigned ID token that carries the request's nonce and
// the account's oid. The certificate is made with the JDK's keytool, for localhost, when the
// keystore (password changeit) does not exist; clients trust it with -Djavax.net.ssl.trustStore.
//   java azuread.AzureAD <port> <oid> <keystore>
package azuread;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AzureAD {

	private static final char[] PASSWORD = "changeit".toCharArray();

	private final HttpsServer server;
	private final String oid;
	private final Map<String, Map<String, String>> codes = new ConcurrentHashMap<String, Map<String, String>>();

	public AzureAD(int port, String oid, File keystore) throws Exception {
		this.oid = oid;
		if (!keystore.exists()) {
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-alias", "localhost", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
					"-validity", "3650", "-keystore", keystore.getPath(), "-storetype", "PKCS12",
					"-storepass", "changeit").inheritIO().start();
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool could not make " + keystore);
			}
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		InputStream in = new FileInputStream(keystore);
		try {
			keys.load(in, PASSWORD);
		} finally {
			in.close();
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/adfs/oauth2/authorize", this::authorize);
		server.createContext("/adfs/oauth2/token", this::token);
		server.start();
	}

	public static void main(String[] args) throws Exception {
		new AzureAD(Integer.parseInt(args[0]), args[1], new File(args[2]));
		System.out.println("Azure AD stand-in on https://localhost:" + args[0] + "/adfs/, signing in oid " + args[1]);
	}

	public void stop() {
		server.stop(0);
	}

	private void authorize(HttpExchange exchange) throws IOException {
		Map<String, String> request = parse(exchange.getRequestURI().getRawQuery());
		String code = UUID.randomUUID().toString();
		codes.put(code, request);
		exchange.getResponseHeaders().set("Location", request.get("redirect_uri") + "?code=" + code
				+ "&state=" + URLEncoder.encode(String.valueOf(request.get("state")), "UTF-8"));
		exchange.sendResponseHeaders(302, -1);
		exchange.close();
	}

	private void token(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = exchange.getRequestBody().read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		Map<String, String> form = parse(new String(body.toByteArray(), StandardCharsets.UTF_8));
		Map<String, String> grant = codes.remove(String.valueOf(form.get("code")));
		String answer;
		int status = 200;
		if (grant == null || !String.valueOf(grant.get("redirect_uri")).equals(form.get("redirect_uri"))) {
			status = 400;
			answer = "{\"error\":\"invalid_grant\"}";
		} else {
			long now = System.currentTimeMillis() / 1000;
			String claims = "{\"iss\":\"https://localhost:" + server.getAddress().getPort() + "/adfs\",\"aud\":\""
					+ grant.get("client_id") + "\",\"sub\":\"" + oid + "\",\"oid\":\"" + oid + "\",\"nonce\":\""
					+ grant.get("nonce") + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}";
			String idToken = base64url("{\"alg\":\"none\"}") + "." + base64url(claims) + ".";
			answer = "{\"token_type\":\"Bearer\",\"access_token\":\"" + UUID.randomUUID()
					+ "\",\"expires_in\":3600,\"id_token\":\"" + idToken + "\"}";
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
		Map<String, String> values = new HashMap<String, String>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return values;
	}

	private static String base64url(String json) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
	}
}
