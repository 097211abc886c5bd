/*
 * Installs an in-memory SMS content provider under the authority "sms", starts the app through
 * AppHost and drops messages into its inbox with receive. An ordinary text must leave the log and
 * the zone-3 gas history empty. The panel-format body must give one history row, a log line and a
 * playing alarm sound. A later change notice on the sent-messages URI must not add a second row,
 * so the inbox message already handled is not counted twice.
 */
package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import com.zalvodor.static_var;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** An alarm SMS from the panel arriving in the phone's inbox is parsed, logged, stored and sounded. */
@RunWith(RobolectricTestRunner.class)
public class SmsAlarmTest {
	/** The phone's SMS store (authority "sms"): inbox rows, newest first, with ids; an insert notifies observers. */
	public static class SmsStore extends ContentProvider {
		/**
		 * Each entry is {address, body}, oldest first; a row's id is its position plus one, so the
		 * first message has id 1.
		 */
		final List<String[]> inbox = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// Projection, selection and sort are ignored: every query returns all rows newest
			// first, e.g. with two messages the cursor gives id 2, then id 1.
			MatrixCursor c = new MatrixCursor(new String[] { Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms._ID });
			for (int i = inbox.size() - 1; i >= 0; i--)
				c.addRow(new Object[] { inbox.get(i)[0], inbox.get(i)[1], i + 1 });
			return c;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			inbox.add(new String[] { values.getAsString(Telephony.Sms.ADDRESS), values.getAsString(Telephony.Sms.BODY) });
			// Only this notification wakes content observers; the insert alone reaches no
			// callback.
			getContext().getContentResolver().notifyChange(uri, null);
			// The returned URI ends in the list size, which is the id that query gives this row.
			return Uri.withAppendedPath(uri, String.valueOf(inbox.size()));
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void anAlarmSmsIsLoggedStoredAndSoundedAndOtherSmsIgnored() throws Exception {
		// Every sound source reports 60000 ms, so the alarm is still playing when isPlaying is
		// checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Registered before AppHost starts, so the provider is in place for the app from the
		// beginning.
		Robolectric.setupContentProvider(SmsStore.class, "sms");
		AppHost host = new AppHost().start();
		try {
			// an ordinary message changes nothing
			receive(host, "13900000002", "See you at 8 tonight");
			// Running the main looper dry lets any observer callback for the ordinary message
			// finish before the asserts.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("", host.log());
			assertEquals(0, host.historyRows(static_var.str_151_var, "3"));

			// the panel's SMS: one event, gas alarm (1151) in zone 3
			receive(host, "123456", "#123456 1 1151 Gas Z 003");
			// The zero-padded zone 003 in the body must show as plain 3, followed by three spaces
			// and the alarm name in parentheses.
			assertTrue(host.runUntil(() -> host.log().startsWith(static_var.str_zone_number_2 + "3   (" + static_var.str_151_var + ")"), 5000));
			assertEquals(1, host.historyRows(static_var.str_151_var, "3"));
			assertTrue(host.player().isPlaying());

			// another change of the store (a sent message kept) hands no inbox message on again
			host.main.getContentResolver().notifyChange(Telephony.Sms.Sent.CONTENT_URI, null);
			// A condition that is never true just runs the app for the full second, so a late
			// observer reaction would show in the count.
			host.runUntil(() -> false, 1000);
			assertEquals(1, host.historyRows(static_var.str_151_var, "3"));
		} finally {
			host.stop();
		}
	}

	static void receive(AppHost host, String from, String body) {
		ContentValues sms = new ContentValues();
		sms.put(Telephony.Sms.ADDRESS, from);
		sms.put(Telephony.Sms.BODY, body);
		host.main.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, sms);
	}
}
