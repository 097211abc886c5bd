// Stand-in for the video sign-in screen of the video service: a plain screen saying video is not available here.
package com.videogo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lanvarix.phone.R;

public class LoginActivity_branch extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText(R.string.progress_video_unavailable);
		setContentView(text);
	}
}
