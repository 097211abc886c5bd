package com.lanvarix.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Starts the app after a reboot; bool_reboot tells MainActivity_hb to move itself to the background.
public class BootCompletedReceiver extends BroadcastReceiver {
	public static boolean bool_reboot = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			bool_reboot = true;
			Intent intent_main = new Intent(context, MainActivity_hb.class);
			intent_main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent_main);
		}
	}
}
