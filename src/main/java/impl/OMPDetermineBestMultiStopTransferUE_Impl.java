package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPDetermineBestMultiStopTransferUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPDetermineBestMultiStopTransferUE_Impl extends GenericUserExit implements OMPDetermineBestMultiStopTransferUE {
	
	public OMPDetermineBestMultiStopTransferUE_Impl() {
		super("OMPDetermineBestMultiStopTransferUE","xml");

	}

	@Override
	public Document determineBestMultiStopTransferRoute(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
