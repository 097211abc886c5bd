package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.spinner;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.zalvodor.static_var;

import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The timed arm/disarm schedule (hb_TimeActivity); the panel time items (setup_time, no starter). */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {

	@Test
	public void scheduleIsShownInLocalTimeAndSentInGmt() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// the phone is 8 hours ahead of GMT, the panel keeps GMT
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
		AppHost host = new AppHost().start();
		try {
			host.loginInSetup();
			// the panel arms at 00:30 GMT, other slots off
			synchronized (host.server) {
				host.server.timers[0] = 0;
				host.server.timers[1] = 30;
			}

			// 21: the screen asks the panel and shows its schedule in local time
			hb_TimeActivity time = Robolectric.buildActivity(hb_TimeActivity.class).setup().get();
			EditText arm1 = time.findViewById(R.id.showtime), disarm1 = time.findViewById(R.id.showtime_remove_1);
			DrawableSwitch switch1 = time.findViewById(R.id.drawableSwitch1), switch2 = time.findViewById(R.id.drawableSwitch2),
					switch3 = time.findViewById(R.id.drawableSwitch3);
			assertTrue(host.runUntil(() -> "08:30".equals(arm1.getText().toString()) && !spinner(), 10000));
			assertTrue(switch1.isSwitchOn());
			assertFalse(switch2.isSwitchOn());
			assertEquals("", disarm1.getText().toString());

			// switching on a slot with no time set is refused with a hint
			switch3.performClick();
			assertEquals(static_var.str_please_enter_timing_time, dialogText());
			assertFalse(switch3.isSwitchOn());

			// a disarm time is picked and switched on: the whole schedule goes to the panel in GMT
			time.findViewById(R.id.picktime_remove_1).performClick();
			assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog, 5000));
			TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
			picker.updateTime(18, 45);
			picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			assertEquals("18:45", disarm1.getText().toString());
			switch2.performClick();
			assertTrue(spinner());
			byte[] expected = { 0, 30, 10, 45, 25, 0, 25, 0 };
			assertTrue(host.runUntil(() -> !spinner(), 10000));
			synchronized (host.server) {
				assertArrayEquals(expected, host.server.timers);
			}
			SharedPreferences prefs = time.getSharedPreferences("setup_para", Context.MODE_PRIVATE);
			assertEquals("18:45", prefs.getString("setup_phone_time_disarm1", ""));

			// 41: setup_time, which nothing in the app opens, started as Android would start it:
			// a time item is sent to the panel and kept
			setup_time items = Robolectric.buildActivity(setup_time.class).setup().get();
			// an empty item is not sent
			((EditText) items.findViewById(R.id.edit_time_1)).setText("");
			items.findViewById(R.id.btn_time_1).performClick();
			((EditText) items.findViewById(R.id.edit_time_2)).setText("15");
			items.findViewById(R.id.btn_time_2).performClick();
			Map<Integer, Integer> sent = host.server.timeItems;
			assertTrue(host.runUntil(() -> {
				synchronized (host.server) {
					return sent.containsKey(1);
				}
			}, 10000));
			synchronized (host.server) {
				assertEquals(Map.of(1, 15), sent);
			}
			assertEquals("15", prefs.getString("edit_time_2", ""));
		} finally {
			host.stop();
			TimeZone.setDefault(zone);
		}
	}
}
