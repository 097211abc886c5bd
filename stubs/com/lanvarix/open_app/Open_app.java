// Stand-in for opening the external video app: that app is not available here, so it says so in a message.
package com.lanvarix.open_app;

import android.content.Context;
import android.widget.Toast;

import com.lanvarix.phone.R;

public class Open_app {

	public static void openApp(Context context) {
		Toast.makeText(context, R.string.progress_video_unavailable, Toast.LENGTH_LONG).show();
	}
}
