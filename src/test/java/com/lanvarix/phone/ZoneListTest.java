package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZoneListTest {
	@Test
	public void zoneListsShowThePanelsZonesAndOpenTheirEditScreens() throws Exception {
		AppHost host = new AppHost();
		try {
			host.server.zones.put(1, 0);
			host.server.zones.put(5, 2);
			login(host);
			clickRow(enterSetup(host), 2);
			TabActivity tabs = waitStarted(host, CustomTabActivity_phone3.class);

			// tab 1: the zones not matched on the panel
			assertEquals(97, list_zone_number_1.list.getCount());
			assertEquals(-1, rows(list_zone_number_1.list).indexOf("5"));
			tap(list_zone_number_1.list, rows(list_zone_number_1.list).indexOf("3"));
			waitStarted(host, zone_position_update.class);
			assertEquals("3", zone_position_update.spinner_zone_number.getSelectedItem());

			// tab 2: the matched zones with their attributes
			tabs.getTabHost().getTabWidget().getChildTabViewAt(1).performClick();
			assertTrue(host.runUntil(() -> rows(list_zone_number_2.list).equals(List.of("1", "5")), 5000));
			assertEquals(static_var.str_fire_alarm, cell(list_zone_number_2.list, 1, R.id.alarm_event));
			tap(list_zone_number_2.list, 1);
			zone_position_update_already_code matched = waitStarted(host, zone_position_update_already_code.class);
			assertEquals("5", ((TextView) matched.findViewById(R.id.zone_number)).getText().toString());

			// tab 3: every zone; a tap opens nothing
			tabs.getTabHost().getTabWidget().getChildTabViewAt(2).performClick();
			assertTrue(host.runUntil(() -> list_zone_number_3.list != null && list_zone_number_3.list.getCount() == 99, 5000));
			tap(list_zone_number_3.list, 4);
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

			// job 39: the legacy zone screen of the unreachable menu item filters the same rows
			Robolectric.buildActivity(list_zone_number.class).setup();
			assertEquals(249, list_zone_number.list.getCount());
			list_zone_number.spinner_zone.setSelection(1);
			assertTrue(host.runUntil(() -> rows(list_zone_number.list).equals(List.of("1", "5")), 5000));
		} finally {
			host.stop();
		}
	}

	/** The zone numbers a zone list shows. */
	static List<String> rows(ListView list) {
		List<String> zones = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			zones.add(cell(list, i, R.id.zone_number));
		}
		return zones;
	}

	/** The text of one cell of a list row. */
	static String cell(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** Taps a list row. */
	static void tap(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
	}

	/** Starts the app, saves the phone parameters and waits until it is online and knows the panel type. */
	static void login(AppHost host) throws Exception {
		host.start();
		host.savePhoneParameters("123456", "123456", "13800000001");
		assertTrue(host.status(), host.runUntil(() -> host.online() && static_var.machine_type == host.server.type, 30000));
	}

	/** Presses the main screen's setup button, types the setup password and waits for the setup menu. */
	static SectioningListViewActivity enterSetup(AppHost host) throws Exception {
		host.main.findViewById(R.id.btnImageButton_parasetup).performClick();
		confirm(ShadowDialog.getLatestDialog(), "123456");
		return waitStarted(host, SectioningListViewActivity.class);
	}

	/** Types text into a password dialog's field and presses its confirm button. */
	static void confirm(Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.message)).setText(text);
		dialog.findViewById(R.id.positiveButton).performClick();
	}

	/** Presses row position of the setup menu. */
	static void clickRow(SectioningListViewActivity menu, int position) {
		ListView list = menu.findViewById(R.id.event_alarm_List);
		View row = list.getAdapter().getView(position, null, list);
		row.findViewById(R.id.view_btn).performClick();
	}

	/** Waits until the app starts an activity of cls, then creates it as Android would. */
	static <T extends Activity> T waitStarted(AppHost host, Class<T> cls) throws Exception {
		return Robolectric.buildActivity(cls, waitIntent(host, cls)).setup().get();
	}

	/** Waits until the app starts an activity of cls; returns its intent. */
	static Intent waitIntent(AppHost host, Class<? extends Activity> cls) throws Exception {
		Intent[] found = new Intent[1];
		assertTrue("not started: " + cls.getSimpleName(), host.runUntil(() -> {
			Intent i;
			while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
					found[0] = i;
					return true;
				}
			}
			return false;
		}, 20000));
		return found[0];
	}

	/** The text of the newest dialog. */
	static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull(d);
		TextView message = d.findViewById(R.id.message);
		return message == null ? "" : message.getText().toString();
	}
}
