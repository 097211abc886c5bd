/*
 * Drives the zone screens against a panel that starts with zones 1 and 5. Zone 3 gets a remark and
 * is matched, which moves it from the unmatched list to the matched one. Zone 5's attribute is
 * changed from fire to the first attribute, and only then does its lost-detector check reach the
 * panel. Zone 5 is then deleted. A final match of zone 7 checks the countdown lock and that the
 * unmatched list is rebuilt. All tabs read their lists through static fields filled when a tab is
 * shown.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.back;
import static com.lanvarix.phone.AppHost.cell;
import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.rows;
import static com.lanvarix.phone.AppHost.tap;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TabActivity;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.zalvodor.static_var;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoneEditTest {

	@Test
	public void zonesAreMatchedNamedChangedWatchedAndDeletedOnThePanel() throws Exception {
		AppHost host = new AppHost();
		try {
			// firmware 5.41, which has the lost-detector check
			host.server.loginBlock = true;
			host.server.zones.put(1, 0);
			host.server.zones.put(5, 2);
			tapRow(host.start().enterSetup(), 2);
			TabActivity tabs = host.open(CustomTabActivity_phone3.class);
			// The static list of the first tab, read after the tab activity opens; it holds the
			// zones not yet matched.
			ListView unmatched = list_zone_number_1.list;

			// an unmatched zone: remark, then match
			tap(unmatched, rows(unmatched).indexOf("3"));
			zone_position_update edit = host.open(zone_position_update.class);
			((EditText) edit.findViewById(R.id.zone_position)).setText("Front door");
			edit.findViewById(R.id.setup).performClick();
			assertEquals(static_var.str_remark_save, dialogText());
			Button match = edit.findViewById(R.id.setup_match_code);
			match.performClick();
			// The match button turns into a delete button once the panel has the zone; the panel
			// then holds zone 3 with attribute 0.
			assertTrue(host.runUntil(() -> match.getText().equals(static_var.str_delete), 10000));
			assertEquals(Integer.valueOf(0), host.server.zones.get(3));
			assertEquals(-1, rows(unmatched).indexOf("3"));

			tabs.getTabHost().getTabWidget().getChildTabViewAt(1).performClick();
			ListView matched = list_zone_number_2.list;
			// Matched rows come in zone order, so row index 1 is zone 3 and carries its remark.
			assertTrue(host.runUntil(() -> rows(matched).equals(List.of("1", "3", "5")), 5000));
			assertEquals("Front door", cell(matched, 1, R.id.remark_info));

			// a fire zone takes no lost-detector check; as a burglar zone it does
			tap(matched, 2);
			// Row index 2 is zone 5, whose panel attribute 2 shows as a fire alarm.
			zone_position_update_already_code zone5 = host.open(zone_position_update_already_code.class);
			Spinner attribute = zone5.findViewById(R.id.spinner_zone_cid);
			Spinner lost = zone5.findViewById(R.id.spinner_lose_detector_status);
			assertEquals(static_var.str_fire_alarm, attribute.getSelectedItem());
			lost.setSelection(1);
			// Sent while zone 5 is still a fire zone, so the panel's lost-detector set stays
			// empty, as checked below.
			zone5.findViewById(R.id.setup_confirm_detector_lose).performClick();
			attribute.setSelection(0);
			zone5.findViewById(R.id.setup_confirm_attribute2).performClick();
			assertTrue(host.runUntil(() -> host.server.zones.get(5) == 0, 10000));
			assertEquals(Set.of(), host.server.loseDetector);
			// The same choice, sent again now that the attribute is a burglar one, is taken by the
			// panel.
			zone5.findViewById(R.id.setup_confirm_detector_lose).performClick();
			assertTrue(host.runUntil(() -> host.server.loseDetector.contains(5), 10000));
			assertTrue(host.runUntil(() -> cell(matched, 2, R.id.label_lose_status).equals(static_var.str_open), 5000));

			// delete
			Button delete = zone5.findViewById(R.id.setup_delete);
			delete.performClick();
			// After the delete the button offers match again, and the panel keeps only zones 1 and
			// 3.
			assertTrue(host.runUntil(() -> delete.getText().equals(static_var.str_match_code), 10000));
			assertEquals(Set.of(1, 3), host.server.zones.keySet());
			assertEquals(List.of("1", "3"), rows(matched));

			// after that visit, a match from the unmatched tab locks the buttons for the countdown and leaves
			// the unmatched list holding unmatched zones only
			back(zone5);
			tabs.getTabHost().getTabWidget().getChildTabViewAt(0).performClick();
			// Idling lets the first tab refresh its list before its rows are read.
			shadowOf(Looper.getMainLooper()).idle();
			tap(unmatched, rows(unmatched).indexOf("7"));
			zone_position_update zone7 = host.open(zone_position_update.class);
			Button match7 = zone7.findViewById(R.id.setup_match_code);
			match7.performClick();
			assertTrue(host.runUntil(() -> !match7.isEnabled(), 5000));
			// The 15 s wait covers the countdown; the button comes back enabled and reads delete.
			assertTrue(host.runUntil(() -> match7.isEnabled() && match7.getText().equals(static_var.str_delete), 15000));
			List<String> left = rows(unmatched);
			assertTrue(left.contains("2") && !left.contains("1") && !left.contains("3") && !left.contains("7"));
		} finally {
			host.stop();
		}
	}
}
