package com.lanvarix.phone;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

// The splash shown over the main screen until the panel's login reply (message 112) or a timeout.
public class ScreenSplash extends Activity {
	private static final long TIMEOUT_SPLASH = 10000;
	private static ScreenSplash splash_live;

	// Created with the class, so it can be used when no splash ever ran; it closes the live one.
	public static Handler handler_splash = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 112 && splash_live != null) {
				splash_live.finish();
			}
		}
	};

	private final Runnable runnable_timeout = new Runnable() {
		@Override
		public void run() {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getApplicationInfo().loadLabel(getPackageManager()));
		text.setTextSize(28);
		text.setGravity(Gravity.CENTER);
		setContentView(text);
		splash_live = this;
		handler_splash.postDelayed(runnable_timeout, TIMEOUT_SPLASH);
	}

	@Override
	protected void onDestroy() {
		handler_splash.removeCallbacks(runnable_timeout);
		if (splash_live == this) {
			splash_live = null;
		}
		super.onDestroy();
	}
}
