/*
 * Builds a hint dialog with one button from the progress_dialog_simple layout. create inflates the
 * layout, fills in the title and message, and wires the positive button through
 * CustomDialog.setButton, which hides the button when no text was set and leaves dismissing to the
 * listener.
 */
package com.lanvarix.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvarix.phone.R;

//提示对话框：标题、提示文字和一个确定按钮
public class CustomDialog_simple extends Dialog {

	public CustomDialog_simple(Context context) {
		super(context);
		// Called in the constructor so the feature is requested before create sets the content
		// view.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static class Builder {
		private final Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			positiveButtonText = text;
			positiveButtonClickListener = listener;
			return this;
		}

		public CustomDialog_simple create() {
			CustomDialog_simple dialog = new CustomDialog_simple(context);
			View layout = LayoutInflater.from(context).inflate(R.layout.progress_dialog_simple, null);
			dialog.setContentView(layout);
			((TextView) layout.findViewById(R.id.title)).setText(title);
			((TextView) layout.findViewById(R.id.message)).setText(message);
			// Only the positive button is wired; its listener receives the dialog and
			// BUTTON_POSITIVE.
			CustomDialog.setButton(dialog, layout, R.id.positiveButton, positiveButtonText,
					positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
			return dialog;
		}
	}
}
