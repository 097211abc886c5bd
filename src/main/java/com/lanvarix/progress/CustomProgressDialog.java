package com.lanvarix.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvarix.phone.R;

//等待对话框：转圈和可选的提示文字，不能由用户取消，由调用者关闭
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.progress_dialog_wait);
		setCancelable(false);
	}

	/**
	 * type 0 is given a message by its callers, type 1 is shown without one; the code shows no
	 * other difference, so both show the spinner and, once set, the message.
	 */
	public static CustomProgressDialog createDialog(Context context, int type) {
		return new CustomProgressDialog(context);
	}

	public void setMessage(String message) {
		TextView text = (TextView) findViewById(R.id.message);
		text.setText(message);
		text.setVisibility(View.VISIBLE);
	}
}
