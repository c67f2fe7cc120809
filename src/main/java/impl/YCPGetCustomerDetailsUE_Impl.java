package impl;

import com.yantra.ycp.japi.ue.YCPGetCustomerDetailsUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCPGetCustomerDetailsUE_Impl extends GenericUserExit implements YCPGetCustomerDetailsUE {
	
	public YCPGetCustomerDetailsUE_Impl() {
		super("YCPGetCustomerDetailsUE","xml");

	}

	@Override
	public Document getCustomerDetails(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
