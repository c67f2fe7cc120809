package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPConfirmRefundDistributionUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPConfirmRefundDistributionUE_Impl extends GenericUserExit implements OMPConfirmRefundDistributionUE {
	
	public OMPConfirmRefundDistributionUE_Impl() {
		super("OMPConfirmRefundDistributionUE","xml");

	}

	@Override
	public Document confirmRefundDistribution(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
