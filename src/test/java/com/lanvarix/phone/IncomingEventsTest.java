package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Events the panel pushes (alarm, arm state, history batch, factory reset) reach the log box, the sounds and the history. */
@RunWith(RobolectricTestRunner.class)
public class IncomingEventsTest {
	@Test
	public void pushedEventsAreLoggedSoundedAndStoredAndAFactoryResetEndsTheSession() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		AppHost host = new AppHost().start();
		try {
			host.login();

			// a burglar alarm in zone 3: logged, stored, sounding
			host.server.pushAlarm("1130 01 003");
			assertTrue(host.runUntil(() -> host.log().startsWith(static_var.str_zone_number_2 + "3   (" + static_var.str_130_var + ")"), 10000));
			assertEquals(1, host.historyRows(static_var.str_130_var, "3"));
			assertTrue(host.player().isPlaying());

			// armed at the panel: the arm button turns red and the log says so
			host.server.pushState(0);
			assertTrue(host.runUntil(() -> host.log().startsWith(static_var.str_machine + ":" + static_var.str_3400_var), 10000));
			assertEquals(0xFFFF6E6E, host.colour(R.id.btnImageButton_allarm));

			// a fire alarm while the phone is away reaches the history with the next batch, once
			host.server.pushOffline();
			assertTrue(host.runUntil(() -> !host.online(), 10000));
			host.server.pushAlarm("1110 01 005");
			assertTrue(host.status(), host.runUntil(host::online, 30000));
			host.server.pushHistory();
			assertTrue(host.runUntil(() -> host.historyRows(static_var.str_110_var, "5") == 1, 10000));
			host.server.pushHistory();
			host.runUntil(() -> false, 2000);
			assertEquals(1, host.historyRows(static_var.str_110_var, "5"));

			// a factory reset at the panel clears the phone's account and history and ends the session
			host.server.pushAlarm("1710 00 000");
			assertTrue(host.runUntil(() -> !host.online() && static_var.machine_acct_static.isEmpty(), 10000));
			try (Cursor c = new DBService(host.main).query("select machine_acct from machine_para", null)) {
				c.moveToFirst();
				assertEquals("", c.getString(0));
			}
			assertEquals(0, host.historyRows(static_var.str_130_var, "3"));
		} finally {
			host.stop();
		}
	}
}
