package impl;

import com.yantra.pca.ycd.japi.ue.YCDVerifyAddressWithAVSUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCDVerifyAddressWithAVSUE_Impl extends GenericUserExit implements YCDVerifyAddressWithAVSUE {
	
	public YCDVerifyAddressWithAVSUE_Impl() {
		super("YCDVerifyAddressWithAVSUE","xml");

	}
	@Override
	public Document verifyAddressWithAVS(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
