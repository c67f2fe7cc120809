// Stand-in for the platform's YFCCommon; isVoid comes from YFCObject.
package com.yantra.yfc.util;

import com.yantra.yfc.core.YFCObject;

public class YFCCommon extends YFCObject {
}
