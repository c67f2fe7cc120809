package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.OMPGetExternalCostForOptionsUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class OMPGetExternalCostForOptionsUE_Impl extends GenericUserExit implements OMPGetExternalCostForOptionsUE {
	
	public OMPGetExternalCostForOptionsUE_Impl() {
		super("OMPGetExternalCostForOptionsUE","xml");

	}

	@Override
	public Document getExternalCostForOptions(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			System.out.println("Calling 1");
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
