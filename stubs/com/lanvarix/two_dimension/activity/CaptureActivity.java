// Stand-in for the camera QR-code scanner screen: a plain screen saying no camera is available here.
package com.lanvarix.two_dimension.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lanvarix.phone.R;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText(R.string.progress_camera_unavailable);
		setContentView(text);
	}
}
