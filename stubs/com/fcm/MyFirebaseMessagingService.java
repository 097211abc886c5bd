// Stand-in for the app's Firebase Cloud Messaging service: no push service exists here, so no token ever arrives.
package com.fcm;

public class MyFirebaseMessagingService {
	/** The FCM token; stays "" (never null), as no token arrives here. */
	public static String fcm_token = "";
}
