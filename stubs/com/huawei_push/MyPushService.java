// Stand-in for the app's Huawei HMS push service: no push service exists here, so no token ever arrives.
package com.huawei_push;

public class MyPushService {
	/** The push token; stays "" (never null), as no token arrives here. */
	public static String pushtoken = "";

	/** Asks for the push token; without a push service no answer comes and pushtoken stays as it is. */
	public static void getToken() {
	}
}
