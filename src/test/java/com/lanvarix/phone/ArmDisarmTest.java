package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Full arm and disarm from the main screen's buttons, the disarm password screen. */
@RunWith(RobolectricTestRunner.class)
public class ArmDisarmTest {
	static final int RED = 0xFFFF6E6E, GREEN = 0xFF66DD88;

	@Test
	public void armThenDisarmWithThePassword() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// no panel account yet: arming is refused with a hint and nothing reaches the panel
			host.click(R.id.btnImageButton_allarm);
			assertEquals(static_var.str_please_setup_machine_acct, dialogText());
			assertEquals(2, host.server.armState);

			host.login();

			// arm: the panel arms, the log box and the history show it, the arm button turns red
			host.click(R.id.btnImageButton_allarm);
			assertTrue(host.runUntil(() -> host.server.armState == 0 && host.log().startsWith(static_var.str_machine + ":" + static_var.str_3400_var), 10000));
			assertEquals(RED, host.colour(R.id.btnImageButton_allarm));
			assertTrue(historyHas(host, static_var.str_3400_var));

			// disarm opens the password screen; a wrong password is refused there and nothing is sent
			assertTrue(host.runUntil(() -> !host.main.reverse_ctrl_limit.get_reverse_control_limit_boolean(), 5000));
			host.click(R.id.btnImageButton_disarm);
			ShadowActivity.IntentForResult asked = shadowOf(host.main).getNextStartedActivityForResult();
			assertEquals(input_user_password.class.getName(), asked.intent.getComponent().getClassName());
			ActivityController<input_user_password> screen = Robolectric.buildActivity(input_user_password.class, asked.intent).setup();
			enterPassword(screen.get(), "654321");
			assertEquals(static_var.str_password_input_error, dialogText());
			assertFalse(screen.get().isFinishing());
			host.runUntil(() -> false, 1000);
			assertEquals(0, host.server.armState);

			// the right password goes back to the main screen, which sends it; the panel disarms
			enterPassword(screen.get(), "123456");
			assertTrue(screen.get().isFinishing());
			ShadowActivity shadow = shadowOf(screen.get());
			shadowOf(host.main).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
			assertTrue(host.runUntil(() -> host.server.armState == 2 && host.log().startsWith(static_var.str_machine + ":" + static_var.str_1400_var), 10000));
			assertEquals(GREEN, host.colour(R.id.btnImageButton_disarm));
			assertTrue(historyHas(host, static_var.str_1400_var));
		} finally {
			host.stop();
		}
	}

	static void enterPassword(input_user_password screen, String password) {
		((EditText) screen.findViewById(R.id.edit_user_password)).setText(password);
		screen.findViewById(R.id.setup_user_password).performClick();
	}

	static boolean historyHas(AppHost host, String event) {
		try (Cursor c = new DBService(host.main).query("select _id from event_alarm_info where event_type=?", new String[] { event })) {
			return c.getCount() > 0;
		}
	}
}
