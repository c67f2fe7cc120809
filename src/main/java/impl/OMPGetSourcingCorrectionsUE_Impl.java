package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPGetSourcingCorrectionsUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPGetSourcingCorrectionsUE_Impl extends GenericUserExit implements OMPGetSourcingCorrectionsUE {
	
	public OMPGetSourcingCorrectionsUE_Impl() {
		super("OMPGetSourcingCorrectionsUE","xml");

	}

	@Override
	public Document getSourcingCorrections(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
