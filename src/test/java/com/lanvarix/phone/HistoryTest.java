/*
 * Logs in and has the test server push two alarms. Opens the machine-info screen from the main
 * screen, checks the order and text of the list rows, then deletes every row through the
 * long-press menu. The test waits for the later alarm's text in the log box before opening the
 * screen, so both pushes have been handled by then.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The panel's alarms are listed, newest first, on the machine-info screen; its long-press menu
 * deletes them all.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

	@Test
	public void alarmsAreListedNewestFirstAndDeleteAllEmptiesTheList() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.login();
			// As the rows checked below show, the last group is the zone and is listed without
			// leading zeros, so 003 appears as 3.
			host.server.pushAlarm("1130 01 003");
			host.server.pushAlarm("1110 01 005");
			assertTrue(host.runUntil(() -> host.log().contains(static_var.str_110_var), 10000));

			host.main.findViewById(R.id.btnImageButton_machine_info).performClick();
			TabActivity info = host.open(CustomTabActivity_phone2.class);
			ListView list = info.getTabHost().getCurrentView().findViewById(R.id.event_alarm_List);
			// The list may fill after the screen opens, so the test waits for two rows before
			// reading them.
			assertTrue(host.runUntil(() -> list.getChildCount() >= 2, 5000));
			// The fire alarm, pushed second, is row 0, which is what newest-first means here.
			assertEquals(static_var.str_110_var + " 5", row(list, 0));
			assertEquals(static_var.str_130_var + " 3", row(list, 1));

			assertTrue(list.getChildAt(0).performLongClick());
			ListView menu = ((AlertDialog) latestDialog()).getListView();
			assertEquals(static_var.str_delete_all, ((MenuItem) menu.getAdapter().getItem(0)).getTitle());
			// Picks the first item, delete all; the list count is checked straight away, with no
			// wait.
			menu.performItemClick(menu.getChildAt(0), 0, 0);
			assertEquals(0, list.getCount());
		} finally {
			host.stop();
		}
	}

	/** A row's event and zone. */
	private static String row(ListView list, int i) {
		// Joins the event and zone views with a space, so row 0 reads as the fire event text
		// followed by " 5".
		return ((TextView) list.getChildAt(i).findViewById(R.id.list_item_contact_name2)).getText() + " "
				+ ((TextView) list.getChildAt(i).findViewById(R.id.list_item_contact_phone2)).getText();
	}
}
