package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.INVGetSupplyCorrectionsUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class INVGetSupplyCorrectionsUE_Impl extends GenericUserExit implements INVGetSupplyCorrectionsUE {
	
	public INVGetSupplyCorrectionsUE_Impl() {
		super("INVGetSupplyCorrectionsUE","xml");

	}
	@Override
	public Document getSupplyCorrections(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
