package impl;

import com.yantra.ycp.japi.ue.YCPGetCustomerListUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCPGetCustomerListUE_Impl extends GenericUserExit implements YCPGetCustomerListUE {
	
	public YCPGetCustomerListUE_Impl() {
		super("YCPGetCustomerListUE","xml");

	}

	@Override
	public Document getCustomerList(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
