package impl;

import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.yfs.japi.ue.YFSGetExternalInventoryForItemListUE;

import zenteZa.GenericUserExit;

import org.w3c.dom.Document;

/**
 * Get Inventory from ERP for an item list
 */
public class YFSGetExternalInventoryForItemListUE_Impl extends GenericUserExit implements YFSGetExternalInventoryForItemListUE {

    public YFSGetExternalInventoryForItemListUE_Impl () {

        super("YFSGetExternalInventoryForItemListUE", "xml");
    }

    /**
     * The Document returned is whatever GenericUserExitMethod produces from inDoc.
     */
    public Document getExternalInventoryForItemList(YFSEnvironment env, Document inDoc)
            throws YFSUserExitException  {
        try {
            return GenericUserExitMethod(inDoc);
        }catch(Exception e)
        {
            // Any exception is printed and passed on to the caller as a YFSUserExitException.
            e.printStackTrace();
            throw new YFSUserExitException(e.toString());
        }
    }
}
