package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPGetSourcedFromNodesExternallyUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPGetSourcedFromNodesExternallyUE_Impl extends GenericUserExit implements OMPGetSourcedFromNodesExternallyUE {
	
	public OMPGetSourcedFromNodesExternallyUE_Impl() {
		super("OMPGetSourcedFromNodesExternallyUE","xml");

	}

	@Override
	public Document getSourcedFromNodesExternally(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
