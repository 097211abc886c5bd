package com.lanvarix.phone;

import static com.lanvarix.phone.SetupModeTest.latestDialog;
import static com.lanvarix.phone.SetupModeTest.login;
import static com.lanvarix.phone.SetupModeTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Job 11: the panel's alarms are listed, newest first, on the machine-info screen; its long-press menu
 * deletes them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HistoryTest.RealTabHost.class, HistoryTest.RealTabSpec.class, HistoryTest.RealTabActivity.class,
		HistoryTest.TabScreens.class })
public class HistoryTest {

	@Test
	public void alarmsAreListedNewestFirstAndDeleteAllEmptiesTheList() throws Exception {
		AppHost host = new AppHost().start();
		try {
			login(host);
			host.server.pushAlarm("1130 01 003");
			host.server.pushAlarm("1110 01 005");
			TextView log = host.main.findViewById(R.id.editText_alarm_info);
			assertTrue(host.runUntil(() -> log.getText().toString().contains(static_var.str_110_var), 10000));

			host.main.findViewById(R.id.btnImageButton_machine_info).performClick();
			TabActivity info = open(host, CustomTabActivity_phone2.class);
			ListView list = info.getTabHost().getCurrentView().findViewById(R.id.event_alarm_List);
			assertTrue(host.runUntil(() -> list.getChildCount() >= 2, 5000));
			assertEquals(static_var.str_110_var + " 5", row(list, 0));
			assertEquals(static_var.str_130_var + " 3", row(list, 1));

			assertTrue(list.getChildAt(0).performLongClick());
			ListView menu = ((AlertDialog) latestDialog()).getListView();
			assertEquals(static_var.str_delete_all, ((MenuItem) menu.getAdapter().getItem(0)).getTitle());
			menu.performItemClick(menu.getChildAt(0), 0, 0);
			assertEquals(0, list.getCount());
		} finally {
			host.stop();
		}
	}

	/** A row's event and zone. */
	private static String row(ListView list, int i) {
		return ((TextView) list.getChildAt(i).findViewById(R.id.list_item_contact_name2)).getText() + " "
				+ ((TextView) list.getChildAt(i).findViewById(R.id.list_item_contact_phone2)).getText();
	}

	// Android's tab screens. Robolectric's own TabHost and TabActivity shadows add no tab; these let the real
	// classes run, and a tab's screen is started the way Robolectric starts screens.

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class TabScreens {
		@Implementation
		@SuppressWarnings("unchecked")
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(screen, intent).create().start().resume().get().getWindow();
		}
	}
}
