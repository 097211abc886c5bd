package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The phone-parameter screen refuses empty fields, saves the login data and the app logs in with it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneParametersTest {
	@Test
	public void savedParametersAreKeptAndUsedToLogIn() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// the main screen's phone-parameter button opens the tabs; their one tab is the parameter screen
			host.main.findViewById(R.id.btnImageButton_phone_para).performClick();
			Intent tabs = shadowOf(host.main).getNextStartedActivity();
			assertEquals(CustomTabActivity_phone.class.getName(), tabs.getComponent().getClassName());
			alarm_machine_para screen = parameterScreen();

			// each empty field is refused with its hint and nothing is saved
			String[][] refused = { { "", "123456", "13800000001", static_var.str_please_input_control_panel_account },
					{ "123456", "", "13800000001", static_var.str_please_input_control_panel_password },
					{ "123456", "123456", "", static_var.str_please_setup_phone_acct } };
			for (String[] r : refused) {
				assertEquals(r[3], save(screen, r[0], r[1], r[2]));
			}
			assertEquals("", static_var.machine_acct_static);
			assertFalse(host.runUntil(host::online, 5000));

			assertEquals(static_var.str_confirm_success, save(screen, "123456", "654321", "13800000001"));
			assertTrue(host.status(), host.runUntil(host::online, 30000));

			// a new phone account drops the session and logs in again with it
			assertEquals(static_var.str_confirm_success, save(screen, "123456", "654321", "13800000002"));
			assertTrue(host.status(), host.runUntil(() -> !host.online(), 5000));
			assertTrue(host.status(), host.runUntil(host::online, 30000));
			assertEquals("13800000002", static_var.phone_acct_static);

			// opened again, the screen shows what the database holds
			alarm_machine_para again = parameterScreen();
			assertEquals("123456", text(again, R.id.machine_acct2));
			assertEquals("654321", text(again, R.id.machine_psw));
			assertEquals("13800000002", text(again, R.id.phone_acct));
		} finally {
			host.stop();
		}
	}

	/** The tabs' one screen (Robolectric's TabHost starts no tab screens, so the test starts it). */
	private static alarm_machine_para parameterScreen() {
		return Robolectric.buildActivity(alarm_machine_para.class).setup().get();
	}

	/** Fills the fields, presses save and returns the text of the dialog it shows. */
	private static String save(alarm_machine_para screen, String acct, String psw, String phone) {
		((EditText) screen.findViewById(R.id.machine_acct2)).setText(acct);
		((EditText) screen.findViewById(R.id.machine_psw)).setText(psw);
		((EditText) screen.findViewById(R.id.phone_acct)).setText(phone);
		((EditText) screen.findViewById(R.id.phone_level)).setText("2");
		screen.setupOnClick(screen.findViewById(R.id.setup));
		Dialog dialog = ShadowDialog.getLatestDialog();
		String message = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
		dialog.dismiss();
		return message;
	}

	private static String text(alarm_machine_para screen, int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}
}
