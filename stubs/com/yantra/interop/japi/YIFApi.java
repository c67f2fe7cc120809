// Stand-in for the platform's YIFApi: calls a platform API by name.
package com.yantra.interop.japi;

import com.yantra.yfs.japi.YFSEnvironment;

import org.w3c.dom.Document;

public interface YIFApi {

	Document invoke(YFSEnvironment env, String apiName, Document input) throws Exception;
}
