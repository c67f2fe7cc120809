package impl;

import com.yantra.pca.ycd.japi.ue.YCDGetAppeasementOffersUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCDGetAppeasementOffersUE_Impl extends GenericUserExit implements YCDGetAppeasementOffersUE {
	
	public YCDGetAppeasementOffersUE_Impl() {
		super("YCDGetAppeasementOffersUE","xml");

	}
	@Override
	public Document getAppeasementOffers(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
