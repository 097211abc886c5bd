/*
 * Screen with a single feedback text box. Its click handler checks only whether the box is empty.
 * It shows a hint dialog when the box is empty, or a success dialog whose confirm button closes
 * the screen.
 */
package com.lanvarix.phone;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvarix.progress.CustomDialog_simple;
import com.zalvodor.static_var;

//add_content
public class alarm_feedback extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alarm_feedback);
	}

	
	/**
	 * Takes a View, so it can be bound as a layout click handler.
	 */
	public void setupOnClick4(View v){
		EditText myText3;
		myText3 = (EditText) findViewById(R.id.add_content);
		int len = myText3.getText().length();
		if (len<=0){
			// Relies on MainActivity_hb.Main_this already being set to build the hint dialog.
			MainActivity_hb.Main_this.create_dialog_simple(alarm_feedback.this,
				static_var.str_sys_info,
					"请输入您的反馈意见").show();

		} else {
			CustomDialog_simple.Builder builder = new CustomDialog_simple.Builder(this);
			builder.setTitle(static_var.str_sys_info)
					.setMessage("意见反馈成功")
					.setPositiveButton(static_var.str_confirm,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// Dismissing first, then finishing, closes both the dialog and
									// this activity.
									finish();
								}
							});

			builder.create().show();
		}
	}
	
}
