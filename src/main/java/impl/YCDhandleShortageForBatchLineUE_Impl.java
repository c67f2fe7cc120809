package impl;

import com.yantra.pca.ycd.japi.ue.YCDhandleShortageForBatchLineUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCDhandleShortageForBatchLineUE_Impl extends GenericUserExit implements YCDhandleShortageForBatchLineUE {
	
	public YCDhandleShortageForBatchLineUE_Impl() {
		super("YCDhandleShortageForBatchLineUE","xml");

	}
	@Override
	public Document handleShortageForBatchLine(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}
	

}
