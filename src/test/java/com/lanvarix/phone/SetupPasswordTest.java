package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.played;
import static com.lanvarix.phone.AppHost.spinner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Changing the panel's setup password (setup_password). */
@RunWith(RobolectricTestRunner.class)
public class SetupPasswordTest {
	private setup_password screen;

	@Test
	public void setupPasswordChangeIsCheckedSentAndStored() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// the panel is in parameter setup; both sides know 123456
			host.loginInSetup();
			screen = Robolectric.buildActivity(setup_password.class).setup().get();
			SharedPreferences prefs = screen.getSharedPreferences("setup_para", Context.MODE_PRIVATE);

			// refused on the phone: an empty field, a confirmation that differs, a new password equal
			// to the old one, and an old password other than the stored one
			change("123456", "", "654321");
			assertEquals(static_var.str_init_password_no_empty, dialogText());
			change("123456", "654321", "654322");
			assertEquals(static_var.str_new_password_confirm_no_same, dialogText());
			change("123456", "123456", "123456");
			assertEquals(static_var.str_new_password_no_empty, dialogText());
			change("111111", "654321", "654321");
			assertEquals(static_var.str_init_password_wrong, dialogText());

			// accepted: the panel takes it, the phone stores it and the spinner closes
			change("123456", "654321", "654321");
			assertTrue(spinner());
			assertTrue(host.runUntil(() -> "654321".equals(prefs.getString("edit_original_psw_setup", "")) && !spinner(), 10000));
			assertEquals("654321", host.server.setupPassword);
			assertTrue(played("password_setup_success"));

			// refused by the panel (its password was changed at its keypad): the phone keeps its own
			synchronized (host.server) {
				host.server.setupPassword = "111111";
			}
			change("654321", "222222", "222222");
			assertTrue(host.runUntil(() -> played("password_setup_failure") && !spinner(), 10000));
			assertEquals("654321", prefs.getString("edit_original_psw_setup", ""));
			assertEquals("111111", host.server.setupPassword);
		} finally {
			host.stop();
		}
	}

	/** Fills the three fields and presses the change button. */
	private void change(String original, String neu, String confirm) {
		((EditText) screen.findViewById(R.id.edit_original_psw_setup)).setText(original);
		((EditText) screen.findViewById(R.id.edit_new_psw_setup)).setText(neu);
		((EditText) screen.findViewById(R.id.edit_confirm_psw_setup)).setText(confirm);
		screen.findViewById(R.id.update_setup_psw).performClick();
	}
}
