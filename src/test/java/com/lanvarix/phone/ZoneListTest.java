/*
 * Opens the three tabs of the zone screen for a panel with zones 1 and 5. Unmatched zones open the
 * match screen and matched ones the edit screen, while the all-zones tab opens nothing. Each tab's
 * list is a static field filled when that tab is first shown. The older single zone screen is also
 * checked, whose spinner filters its rows.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.cell;
import static com.lanvarix.phone.AppHost.rows;
import static com.lanvarix.phone.AppHost.tap;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TabActivity;
import android.widget.TextView;

import com.zalvodor.static_var;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoneListTest {
	@Test
	public void zoneListsShowThePanelsZonesAndOpenTheirEditScreens() throws Exception {
		AppHost host = new AppHost();
		try {
			host.server.zones.put(1, 0);
			host.server.zones.put(5, 2);
			tapRow(host.start().enterSetup(), 2);
			TabActivity tabs = host.open(CustomTabActivity_phone3.class);

			// tab 1: the zones not matched on the panel
			assertEquals(97, list_zone_number_1.list.getCount());
			assertEquals(-1, rows(list_zone_number_1.list).indexOf("5"));
			tap(list_zone_number_1.list, rows(list_zone_number_1.list).indexOf("3"));
			host.open(zone_position_update.class);
			// The edit screen's static spinner starts on the tapped zone.
			assertEquals("3", zone_position_update.spinner_zone_number.getSelectedItem());

			// tab 2: the matched zones with their attributes
			tabs.getTabHost().getTabWidget().getChildTabViewAt(1).performClick();
			assertTrue(host.runUntil(() -> rows(list_zone_number_2.list).equals(List.of("1", "5")), 5000));
			// Row 1 is zone 5, whose attribute 2 is shown as a fire alarm.
			assertEquals(static_var.str_fire_alarm, cell(list_zone_number_2.list, 1, R.id.alarm_event));
			tap(list_zone_number_2.list, 1);
			zone_position_update_already_code matched = host.open(zone_position_update_already_code.class);
			assertEquals("5", ((TextView) matched.findViewById(R.id.zone_number)).getText().toString());

			// tab 3: every zone; a tap opens nothing
			tabs.getTabHost().getTabWidget().getChildTabViewAt(2).performClick();
			// The third tab's list stays null until the tab is first shown, hence the null check
			// before counting.
			assertTrue(host.runUntil(() -> list_zone_number_3.list != null && list_zone_number_3.list.getCount() == 99, 5000));
			tap(list_zone_number_3.list, 4);
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

			// the legacy zone screen of the unreachable menu item filters the same rows
			Robolectric.buildActivity(list_zone_number.class).setup();
			assertEquals(249, list_zone_number.list.getCount());
			// Item 1 of the spinner narrows the rows to the matched zones 1 and 5.
			list_zone_number.spinner_zone.setSelection(1);
			assertTrue(host.runUntil(() -> rows(list_zone_number.list).equals(List.of("1", "5")), 5000));
		} finally {
			host.stop();
		}
	}
}
