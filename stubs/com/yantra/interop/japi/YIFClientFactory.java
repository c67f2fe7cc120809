// Stand-in for the platform's YIFClientFactory. Its local API serves changeOrder only and answers
// with the order document it was given, as the platform answers with the changed order.
package com.yantra.interop.japi;

import com.yantra.yfs.japi.YFSEnvironment;

import org.w3c.dom.Document;

public class YIFClientFactory {

	private static final YIFClientFactory instance = new YIFClientFactory();

	public static YIFClientFactory getInstance() {
		return instance;
	}

	public YIFApi getLocalApi() {
		return new YIFApi() {
			public Document invoke(YFSEnvironment env, String apiName, Document input) throws Exception {
				if (!"changeOrder".equals(apiName)) {
					throw new Exception("API not served here: " + apiName);
				}
				return input;
			}
		};
	}
}
