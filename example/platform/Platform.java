// The platform's part, and no more: creates the project's classes by name and calls them as the
// platform does, then prints what comes back. Settings are Java system properties (YFSSystem).
//   Platform <class> <method> <input.xml> [more String arguments]   a user exit, payment, tax or price exit, service
//   Platform <password policy class> onPasswordChange <new password> [Name=Value ...]
//   Platform web <port> <SSO manager class> [filter class]          the web login on localhost
package platform;

import com.yantra.shared.dbi.YFS_User;
import com.yantra.ycp.japi.util.YCPSSOManager;
import com.yantra.ycp.passwordpolicy.factory.IPasswordPolicyForPasswordChange;
import com.yantra.yfc.dblayer.YFCDBContext;
import com.yantra.yfc.ui.backend.util.UIApplication;
import com.yantra.yfc.util.YFCException;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.ui.backend.IYFSAuthenticateType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import utility.Converter;

public class Platform {

	public static void main(String[] args) throws Exception {
		if (args[0].equals("web")) {
			web(Integer.parseInt(args[1]), args[2], args.length > 3 ? args[3] : null).join();
			return;
		}
		Object target = Class.forName(args[0]).newInstance();
		if (target instanceof IPasswordPolicyForPasswordChange) {
			System.out.println(changePassword((IPasswordPolicyForPasswordChange) target, args[2],
					Arrays.copyOfRange(args, 3, args.length)));
		} else {
			call(target, args[1], new File(args[2]), Arrays.copyOfRange(args, 3, args.length));
		}
	}

	// calls the method with an environment and the input: a Document, or a struct whose public
	// fields are set from the root element's attributes; String parameters after it take more
	static void call(Object target, String name, File input, String[] more) throws Exception {
		Method method = null;
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && (method == null || m.getParameterTypes()[1] == Document.class)) {
				method = m;
			}
		}
		Class<?>[] types = method.getParameterTypes();
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement();
		Object[] values = new Object[types.length];
		values[0] = new YFSEnvironment();
		values[1] = types[1] == Document.class ? root.getOwnerDocument() : struct(types[1], root);
		for (int i = 2; i < types.length; i++) {
			values[i] = i - 2 < more.length ? more[i - 2] : null;
		}
		Object result = method.invoke(target, values);
		if (method.getReturnType() == void.class) {
			System.out.println("The method returned nothing.");
		} else {
			print(result, "");
		}
	}

	static Object struct(Class<?> type, Element root) throws Exception {
		Object struct = type.newInstance();
		NamedNodeMap attributes = root.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Field field = type.getField(attributes.item(i).getNodeName());
			String value = attributes.item(i).getNodeValue();
			Class<?> fieldType = field.getType();
			field.set(struct, fieldType == double.class ? (Object) Double.valueOf(value)
					: fieldType == boolean.class ? (Object) Boolean.valueOf(value) : value);
		}
		return struct;
	}

	// a Document as XML, a struct as its public fields and those of the structs in its lists
	static void print(Object result, String indent) throws Exception {
		if (result instanceof Document) {
			System.out.println(new Converter().convertDocumenttoString((Document) result));
		} else if (result == null || result instanceof Boolean || result instanceof String) {
			System.out.println(indent + result);
		} else {
			for (Field field : result.getClass().getFields()) {
				Object value = field.get(result);
				System.out.println(indent + field.getName() + (value instanceof List ? ":" : "=" + value));
				if (value instanceof List) {
					for (Object item : (List<?>) value) {
						print(item, indent + "  ");
					}
				}
			}
		}
	}

	static String changePassword(IPasswordPolicyForPasswordChange policy, String newPassword, String[] params) {
		Map<String, String> paramsMap = new HashMap<String, String>();
		for (String param : params) {
			paramsMap.put(param.substring(0, param.indexOf('=')), param.substring(param.indexOf('=') + 1));
		}
		policy.setParams(paramsMap);
		try {
			return String.valueOf(policy.onPasswordChange(new YFCDBContext(), new YFS_User(), newPassword, null));
		} catch (YFCException e) {
			return "YFCException " + e.getMessage();
		}
	}

	// the web login: context parameter console-application-id from the setting of that name, the
	// filter where one is named, and on every path the login step with the SSO manager
	public static Server web(int port, String managerClass, String filterClass) throws Exception {
		final YCPSSOManager manager = (YCPSSOManager) Class.forName(managerClass).newInstance();
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		if (System.getProperty("console-application-id") != null) {
			context.setInitParameter("console-application-id", System.getProperty("console-application-id"));
		}
		if (filterClass != null) {
			context.addFilter(filterClass, "/*", EnumSet.of(DispatcherType.REQUEST));
		}
		context.addServlet(new ServletHolder(new HttpServlet() {
			protected void service(HttpServletRequest request, HttpServletResponse response)
					throws ServletException, IOException {
				try {
					if (manager instanceof IYFSAuthenticateType
							&& ((IYFSAuthenticateType) manager).isPlatformLoginNeeded(request, response)) {
						response.getWriter().println("Platform login");
						return;
					}
					String user = manager.getUserData(request, response);
					if (!response.isCommitted()) {
						if (user != null) {
							request.getSession().setAttribute(UIApplication.USER_ID, user);
						}
						response.getWriter().println("User: " + user);
					}
				} catch (Exception e) {
					throw new ServletException(e);
				}
			}
		}), "/*");
		Server server = new Server(new InetSocketAddress("localhost", port));
		server.setHandler(context);
		server.start();
		return server;
	}
}
