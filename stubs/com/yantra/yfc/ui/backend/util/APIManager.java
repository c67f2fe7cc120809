// Stand-in for the platform's APIManager, which runs platform APIs for the web tier. It serves
// getUserList only, from the users XML file named by the system property users.file (a sample is
// stubs/users.xml): the User elements whose attributes match all of the input's.
package com.yantra.yfc.ui.backend.util;

import com.yantra.yfc.dom.YFCDocument;
import com.yantra.yfc.dom.YFCElement;
import com.yantra.yfs.japi.YFSEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class APIManager {

	private static final APIManager instance = new APIManager();

	private final Set<Object> environments = Collections.synchronizedSet(new HashSet<Object>());

	public static APIManager getInstance() {
		return instance;
	}

	/**
	 * Accepts any user id and password, unlike the platform's login, which checks them.
	 */
	public Object login(String userId, String password, boolean system) {
		YFSEnvironment env = new YFSEnvironment();
		environments.add(env);
		return env;
	}

	public void logout(Object env, Object context) {
		environments.remove(env);
	}

	/**
	 * Ignores the template and copies each matching User element whole, whereas the platform
	 * shapes API output by the template.
	 */
	public YFCElement invokeAPI(Object env, YFCElement apiElem, YFCElement inputElem, YFCElement template)
			throws Exception {
		if (!environments.contains(env)) {
			throw new Exception("The environment is not logged in");
		}
		String name = apiElem.getAttribute("Name");
		if (!"getUserList".equals(name)) {
			throw new Exception("API not served here: " + name);
		}
		Element users = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(System.getProperty("users.file"))).getDocumentElement();
		YFCElement userList = YFCDocument.createDocument("UserList").getDocumentElement();
		NamedNodeMap wanted = inputElem.getDOMNode().getAttributes();
		NodeList all = users.getElementsByTagName("User");
		for (int i = 0; i < all.getLength(); i++) {
			Element user = (Element) all.item(i);
			boolean matches = true;
			for (int j = 0; j < wanted.getLength(); j++) {
				Node attribute = wanted.item(j);
				matches &= attribute.getNodeValue().equals(user.getAttribute(attribute.getNodeName()));
			}
			if (matches) {
				Node copy = userList.getDOMNode().getOwnerDocument().importNode(user, true);
				userList.getDOMNode().appendChild(copy);
			}
		}
		return userList;
	}
}
