package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPProcessRoutingExternallyUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPProcessRoutingExternallyUE_Impl extends GenericUserExit implements OMPProcessRoutingExternallyUE {
	
	public OMPProcessRoutingExternallyUE_Impl() {
		super("OMPProcessRoutingExternallyUE","xml");

	}

	@Override
	public Document processRoutingExternally(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
