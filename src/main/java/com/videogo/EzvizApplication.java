package com.videogo;

import android.app.Application;
import android.os.Build;

import java.util.Locale;

// The app's Application: the device brand, the language flag and the last push message.
public class EzvizApplication extends Application {
	public static EzvizApplication application;
	// last push message, "x:EVENT"; MainActivity_hb splits it, so it is never null
	public static String str_notify_msg = "";
	// true = Chinese (push channel 0), false = English (channel 1)
	private boolean bool_language = Locale.getDefault().toString().contains("zh_CN");

	@Override
	public void onCreate() {
		super.onCreate();
		application = this;
	}

	public String getStr_brand() {
		return Build.BRAND;
	}

	public boolean getBool_language() {
		return bool_language;
	}

	public void setBool_language(boolean bool_language) {
		this.bool_language = bool_language;
	}
}
