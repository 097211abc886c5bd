package com.lanvarix.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvarix.phone.R;

//密码对话框：内容布局由调用者传入（hb_dialog 或 hb_dialog_no_password2）
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Shows text on the button id of layout, and a click hands dialog and which to listener; the
	 * dialog stays open, callers dismiss it. A button whose text was never set is hidden.
	 */
	static void setButton(final Dialog dialog, View layout, int id, String text,
			final DialogInterface.OnClickListener listener, final int which) {
		TextView button = (TextView) layout.findViewById(id);
		if (text == null) {
			button.setVisibility(View.GONE);
			return;
		}
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null)
					listener.onClick(dialog, which);
			}
		});
	}

	public static class Builder {
		private final Context context;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			positiveButtonText = text;
			positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			negativeButtonText = text;
			negativeButtonClickListener = listener;
			return this;
		}

		/** layout holds title, positiveButton and negativeButton; its message field is the caller's. */
		public CustomDialog create(View layout) {
			CustomDialog dialog = new CustomDialog(context);
			dialog.setContentView(layout);
			((TextView) layout.findViewById(R.id.title)).setText(title);
			setButton(dialog, layout, R.id.positiveButton, positiveButtonText,
					positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
			setButton(dialog, layout, R.id.negativeButton, negativeButtonText,
					negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
			return dialog;
		}
	}
}
