package impl;

import com.yantra.ycm.japi.ue.YCMValidateItemModificationUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCMValidateItemModificationUE_Impl extends GenericUserExit implements YCMValidateItemModificationUE {
	
	public YCMValidateItemModificationUE_Impl() {
		//Call the parameterized superclass constructor
		super("YCMValidateItemModificationUE_Impl","xml");
	}
	@Override
	public void validateItemModification(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
