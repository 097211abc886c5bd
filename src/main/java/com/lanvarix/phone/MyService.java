package com.lanvarix.phone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Started with the main screen and stopped on exit; being a started, sticky service keeps the process alive.
public class MyService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
