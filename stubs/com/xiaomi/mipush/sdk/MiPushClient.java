// Stand-in for the Xiaomi MiPush SDK client: no push service exists here, so there is no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

	/** The push registration id of this app: "" (never null), as nothing registers one here. */
	public static String getRegId(Context context) {
		return "";
	}
}
