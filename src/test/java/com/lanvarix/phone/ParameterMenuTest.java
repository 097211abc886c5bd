package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.rowTitle;
import static com.lanvarix.phone.AppHost.spinner;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The machine parameter menu of a type-4 panel; each row opens its screen, the zone and remote rows
 * after the same panel list query.
 */
@RunWith(RobolectricTestRunner.class)
public class ParameterMenuTest {

	@Test
	public void eachRowOfTheMenuOpensItsScreen() throws Exception {
		AppHost host = new AppHost().start();
		try {
			SectioningListViewActivity menu = host.enterSetup();
			String[] titles = { static_var.str_phone_setup, static_var.str_password_setup, static_var.str_zone_setup,
					static_var.str_remote_control_setup, static_var.str_machine_time_setup, static_var.str_center_setup };
			for (int row = 0; row < titles.length; row++) {
				assertEquals(titles[row], rowTitle(menu, row));
			}

			tapRow(menu, 0);
			host.started(setup_phone.class);
			tapRow(menu, 1);
			host.started(setup_password.class);
			// zone and remote rows both ask the panel for its list; the answer opens the screen of the row tapped
			tapRow(menu, 2);
			assertTrue(spinner());
			host.started(CustomTabActivity_phone3.class);
			tapRow(menu, 3);
			host.started(setup_remote_controller.class);
			assertTrue(host.runUntil(() -> !spinner(), 5000));
			tapRow(menu, 4);
			host.started(hb_TimeActivity.class);
			tapRow(menu, 5);
			host.started(setup_alarm_center.class);
		} finally {
			host.stop();
		}
	}
}
