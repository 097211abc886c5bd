package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.back;
import static com.lanvarix.phone.AppHost.confirm;
import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.latestDialog;
import static com.lanvarix.phone.AppHost.rowTitle;
import static com.lanvarix.phone.AppHost.spinner;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The alarm-centre menus (standard and transfer), each row asking the panel and opening its
 * screen with the answer, and the centre numbers set and deleted on the number screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmCentreTest {

	@Test
	public void centreMenusOpenTheirScreensAndCentreNumbersReachThePanel() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// Slot 0 backs centre 1 on both number screens and slot 2 backs the private SMS
			// number, as the asserts below read them.
			host.server.centre[0] = "95000001";
			host.server.centre[2] = "95000003";
			tapRow(host.enterSetup(), 5);
			setup_alarm_center centre = host.open(setup_alarm_center.class);
			assertEquals(static_var.str_center_standard_setup, rowTitle(centre, 0));
			assertEquals(static_var.str_center_transfer_setup, rowTitle(centre, 1));

			tapRow(centre, 0);
			setup_alarm_center_standard standard = host.open(setup_alarm_center_standard.class);
			// These rows are only checked for the screen they start; started passes over other
			// starts without showing them.
			tapRow(standard, 1);
			host.started(setup_id_cid.class);
			tapRow(standard, 2);
			host.started(setup_domain_port.class);
			tapRow(standard, 3);
			host.started(setup_ip_prot.class);
			tapRow(standard, 0);
			setup_phone_standard numbers = host.open(setup_phone_standard.class);
			EditText centre1 = numbers.findViewById(R.id.alarm_centre_1), privateSms = numbers.findViewById(R.id.alarm_centre_sms_private);
			assertEquals("95000001", centre1.getText().toString());
			assertEquals("95000003", privateSms.getText().toString());

			// an empty centre number is refused; a number is set after a confirm
			centre1.setText("");
			numbers.findViewById(R.id.setup_centre1).performClick();
			assertEquals(static_var.str_refuse_setup, dialogText());
			centre1.setText("95000009");
			numbers.findViewById(R.id.setup_centre1).performClick();
			confirm(latestDialog(), null);
			assertTrue(host.runUntil(() -> "95000009".equals(host.server.centre[0]) && !spinner(), 10000));

			// the private number needs the setup password; a wrong one is refused
			privateSms.setText("95000008");
			numbers.findViewById(R.id.setup_centre_sms_private_confirm).performClick();
			Dialog password = latestDialog();
			confirm(password, "654321");
			assertEquals(static_var.str_password_input_error, dialogText());
			// The same password dialog is confirmed again, so it stays open after a wrong
			// password.
			confirm(password, "123456");
			assertTrue(host.runUntil(() -> "95000008".equals(host.server.centre[2]) && !spinner(), 10000));

			back(numbers);
			back(standard);
			tapRow(centre, 1);
			setup_alarm_center_transfer transfer = host.open(setup_alarm_center_transfer.class);
			tapRow(transfer, 1);
			host.started(setup_id_cid_transfer.class);
			tapRow(transfer, 0);
			setup_phone_transfer transferNumbers = host.open(setup_phone_transfer.class);
			EditText transferCentre1 = transferNumbers.findViewById(R.id.alarm_centre_1);
			assertEquals("95000009", transferCentre1.getText().toString());

			// deleting the centre number needs the setup password
			transferNumbers.findViewById(R.id.setup_centre_del1).performClick();
			confirm(latestDialog(), "123456");
			assertTrue(host.runUntil(() -> host.server.centre[0].isEmpty() && transferCentre1.getText().length() == 0, 10000));

			// setting it here also goes through a confirm
			transferCentre1.setText("95000007");
			transferNumbers.findViewById(R.id.setup_centre1).performClick();
			confirm(latestDialog(), null);
			assertTrue(host.runUntil(() -> "95000007".equals(host.server.centre[0]) && !spinner(), 10000));
		} finally {
			host.stop();
		}
	}
}
