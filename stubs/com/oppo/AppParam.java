// Stand-in for the app's holder of the OPPO push registration id: no push service exists here, so it stays empty.
package com.oppo;

public class AppParam {
	/** The OPPO push registration id; stays "" (never null), as nothing registers one here. */
	public static String regId_oppo = "";
}
