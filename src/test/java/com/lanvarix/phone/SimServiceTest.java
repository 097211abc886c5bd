package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.confirm;
import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.latestDialog;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * At login the app asks the SIM service about the panel's SIM
 * card. An unpaid card leaves the phones screen on the panel's SIM-SMS switch; a card the test marks paid
 * shows the cloud's notify phones, which are then changed at the service.
 */
@RunWith(RobolectricTestRunner.class)
public class SimServiceTest {
	static final String SIM = "13912345678";

	@Test
	public void onlyAPaidCardBringsTheCloudNotifyPhones() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.sim.addCard(SIM, "123456", "123456");
			host.server.simNumber = SIM;
			host.login();
			// the service's answer for an unpaid card: its (empty) phone list, no fee service
			assertTrue(host.runUntil(() -> "null".equals(static_var.str_acct_phone3), 10000));
			tapRow(host.setupMenu(), 0);
			setup_phone screen = host.open(setup_phone.class);
			assertFalse(host.main.sim_card_info.bool_fee);
			assertEquals(View.VISIBLE, screen.findViewById(R.id.radioGroup22).getVisibility());
			assertEquals(View.GONE, screen.findViewById(R.id.l14a).getVisibility());

			// paid: the next login brings the fee service
			host.sim.setPaidForTest(SIM, true);
			host.server.pushOffline();
			assertTrue(host.runUntil(() -> host.main.sim_card_info.bool_fee && host.online() && static_var.machine_type == 4, 30000));
			tapRow(host.setupMenu(), 0);
			screen = host.open(setup_phone.class);
			assertTrue(dialogText().contains("微信"));
			assertEquals(View.GONE, screen.findViewById(R.id.radioGroup22).getVisibility());
			assertEquals(View.VISIBLE, screen.findViewById(R.id.l14a).getVisibility());

			((EditText) screen.findViewById(R.id.alarm_notify_3)).setText("13700000003");
			screen.findViewById(R.id.setup_phone3).performClick();
			confirm(latestDialog(), null);
			assertTrue(host.runUntil(() -> "13700000003".equals(host.sim.phones(SIM)[0]), 10000));

			// a delete cancelled at its confirm keeps phone 3, also when phone 4 is changed next
			screen.findViewById(R.id.setup_phone_del3).performClick();
			latestDialog().findViewById(R.id.negativeButton).performClick();
			((EditText) screen.findViewById(R.id.alarm_notify_4)).setText("13700000004");
			screen.findViewById(R.id.setup_phone4).performClick();
			confirm(latestDialog(), null);
			assertTrue(host.runUntil(() -> "13700000004".equals(host.sim.phones(SIM)[1]), 10000));
			assertEquals("13700000003", host.sim.phones(SIM)[0]);
		} finally {
			host.stop();
		}
	}
}
