// Stand-in for the vivo push SDK client: no push service exists here, so there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
	private static final PushClient instance = new PushClient();

	public static PushClient getInstance(Context context) {
		return instance;
	}

	/** The push registration id of this app: "" (never null), as nothing registers one here. */
	public String getRegId() {
		return "";
	}
}
