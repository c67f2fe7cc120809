package impl;

import com.yantra.ycp.japi.ue.YCPGetNodeMinimumNotificationTimeUE;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

public class YCPGetNodeMinimumNotificationTimeUE_Impl extends GenericUserExit implements YCPGetNodeMinimumNotificationTimeUE {
	
	public YCPGetNodeMinimumNotificationTimeUE_Impl() {
		super("YCPGetNodeMinimumNotificationTimeUE","xml");
	}

	@Override
	public Document getNodeMinimumNotificationTime(YFSEnvironment env, Document inXML) throws YFSUserExitException {
		
		try {
			return GenericUserExitMethod(inXML);
		} catch (Exception e) {
			e.printStackTrace();
			throw new YFSUserExitException(e.toString());
		}
		
	}

}
