/*
 * Checks that notify phones 3 and 4, seeded into the host's server, show on the phone setup
 * screen. Changing phone 4 is refused until SIM-SMS support is switched on with a SIM number.
 * After that, a confirmed set and a confirmed delete both reach the server. The server's phones
 * array is zero-based, so indexes 2 and 3 hold phones 3 and 4.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.confirm;
import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.latestDialog;
import static com.lanvarix.phone.AppHost.spinner;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The panel's notify phones 3 and 4 and its SIM-SMS support (no paid SIM service).
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyPhonesTest {

	@Test
	public void phonesChangeOnlyWithSimSmsSupportWhichNeedsTheSimNumber() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// Seeded before setup is entered, so the fields must show these values once the screen
			// opens.
			host.server.phones[2] = "13900000003";
			host.server.phones[3] = "13900000004";
			// Row 0 of the parameter menu is the phone setup row.
			tapRow(host.enterSetup(), 0);
			setup_phone screen = host.open(setup_phone.class);
			EditText phone3 = screen.findViewById(R.id.alarm_notify_3), phone4 = screen.findViewById(R.id.alarm_notify_4);
			assertEquals("13900000003", phone3.getText().toString());
			assertEquals("13900000004", phone4.getText().toString());

			// without SIM-SMS support the panel's phones are not changed from here
			phone4.setText("13900000044");
			screen.findViewById(R.id.setup_phone4).performClick();
			assertEquals(static_var.str_refuse_setup, dialogText());
			assertEquals("13900000004", host.server.phones[3]);

			// SIM-SMS support is switched on with the panel's SIM number
			EditText simNumber = screen.findViewById(R.id.machine_acct);
			// The SIM-SMS confirm control has no id, so it is taken as the second child of the SIM
			// number field's parent.
			View confirmSms = ((ViewGroup) simNumber.getParent()).getChildAt(1);
			screen.findViewById(R.id.radio_copy).performClick();
			confirmSms.performClick();
			// With no SIM number typed yet, confirming only shows the prompt for it and switches
			// nothing on.
			assertEquals(static_var.str_input_sim_card_number, dialogText());
			simNumber.setText("13912345678");
			confirmSms.performClick();
			// Succeeds only when both hold at once: the server has recorded SIM-SMS support and
			// the spinner has closed.
			assertTrue(host.runUntil(() -> host.server.simSms && !spinner(), 10000));
			assertTrue(((RadioButton) screen.findViewById(R.id.radio_copy)).isChecked());

			screen.findViewById(R.id.setup_phone4).performClick();
			// The set waits for this confirmation; the new number goes to the server only after
			// it.
			confirm(latestDialog(), null);
			assertTrue(host.runUntil(() -> "13900000044".equals(host.server.phones[3]) && !spinner(), 10000));

			screen.findViewById(R.id.setup_phone_del3).performClick();
			confirm(latestDialog(), null);
			// The delete must clear both the server's entry and the on-screen field.
			assertTrue(host.runUntil(() -> host.server.phones[2].isEmpty() && phone3.getText().length() == 0, 10000));
		} finally {
			host.stop();
		}
	}
}
