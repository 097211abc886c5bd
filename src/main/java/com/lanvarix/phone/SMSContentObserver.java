package com.lanvarix.phone;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.Telephony;

import com.zalvodor.static_var;

// On a change in the SMS store, hands the newest inbox message to MainActivity_hb.handler_sms (message 2), each
// message once.
public class SMSContentObserver extends ContentObserver {
	private Context mContext;
	/** Id of the last inbox message handed on. */
	private long last_id = -1;

	public SMSContentObserver(Context context, Handler handler) {
		super(handler);
		mContext = context;
	}

	@Override
	public synchronized void onChange(boolean selfChange) {
		try (Cursor cursor = mContext.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI,
				new String[] { Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms._ID },
				null, null, Telephony.Sms.Inbox.DEFAULT_SORT_ORDER)) {
			if (cursor == null || !cursor.moveToFirst() || cursor.getLong(2) <= last_id) {
				return;
			}
			last_id = cursor.getLong(2);
			static_var.str_phone_sms = cursor.getString(0);
			static_var.str_content_sms = cursor.getString(1);
			MainActivity_hb.handler_sms.sendEmptyMessage(2);
		} catch (Exception e) {
			Log.i("SMSContentObserver,onChange,,,,,,,,,,,,,exception error");
		}
	}
}
