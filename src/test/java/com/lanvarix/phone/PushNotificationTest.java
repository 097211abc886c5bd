/*
 * Launches the main screen with a push intent that carries a panel account and an event string, as
 * tapping a vendor push would. It then checks that the app logs a zone 3 alarm and stores exactly
 * one matching row in its event history. A local helper replaces the host's usual start: it starts
 * the servers itself and builds the main screen with the intent.
 */
package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.ixroro.business.util.HttpsUtils;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

	@Test
	public void aTappedVendorPushShowsTheAlarmAndKeepsItInTheHistory() throws Exception {
		// Not started here, because the helper below builds the main screen itself so the launch
		// intent can be supplied.
		AppHost host = new AppHost();
		try {
			// a vivo phone; tapping the push notification launches the app with the event in its extras
			ShadowBuild.setBrand("vivo");
			Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity_hb.class)
					.putExtra("machine_account", "123456").putExtra("event_info", "|1130 01 003]");
			start(host, push);

			assertTrue(host.runUntil(() -> host.log().contains(static_var.str_zone_number_2 + "3   ("
					+ static_var.str_130_var + ")"), 5000));
			Cursor history = new DBService(host.main).query("select event_type,defence_area_number from event_alarm_info", null);
			// Exactly one history row, so the pushed event is stored once.
			assertEquals(1, history.getCount());
			history.moveToFirst();
			assertEquals(static_var.str_130_var, history.getString(0));
			assertEquals("3", history.getString(1));
		} finally {
			host.stop();
		}
	}

	/** AppHost.start, launching the app with the given intent. */
	private static void start(AppHost host, Intent intent) throws Exception {
		// The panel server uses the fixed port 7890. The sim server is given port 0, takes a free
		// port, and that port is read back on the next line.
		host.server.start(7890);
		host.sim.start(0);
		HttpsUtils.str_base_url = "http://127.0.0.1:" + host.sim.port();
		// Both domains point at the local machine, and commit writes them synchronously before the
		// activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE).edit()
				.putString("edit_domain", "127.0.0.1").putString("edit_domain2", "127.0.0.1").commit();
		ActivityController<MainActivity_hb> controller = Robolectric.buildActivity(MainActivity_hb.class, intent);
		// Assigned before setup runs the lifecycle, so the static is already set while the screen
		// is being created.
		MainActivity_hb.Main_this = controller.get();
		static_var.str_ip_fallback = "127.0.0.1";
		static_var.str_wifi_panel_ip = "127.0.0.1";
		host.main = controller.setup().get();
	}
}
