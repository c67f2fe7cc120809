package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPGetReturnOrderPriceUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPGetReturnOrderPriceUE_Impl extends GenericUserExit implements OMPGetReturnOrderPriceUE {
	
	public OMPGetReturnOrderPriceUE_Impl() {
		super("OMPGetReturnOrderPriceUE","xml");

	}

	@Override
	public Document getReturnOrderPrice(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
