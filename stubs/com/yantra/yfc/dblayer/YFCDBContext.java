// Stand-in for the platform's YFCDBContext, handed to password policies.
package com.yantra.yfc.dblayer;

public class YFCDBContext {
}
