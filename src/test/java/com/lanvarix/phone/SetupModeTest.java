package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.confirm;
import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.latestDialog;
import static com.lanvarix.phone.AppHost.spinner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Entering panel parameter setup from the main screen (the panel checks the setup password) and
 * leaving it with Back.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupModeTest {

	@Test
	public void entersSetupWithThePanelsPasswordAndLeavesWithBack() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.login();

			// another phone changed the panel's setup password: the panel refuses the stored one
			host.server.setupPassword = "112233";
			host.main.findViewById(R.id.btnImageButton_parasetup).performClick();
			confirm(latestDialog(), "123456");
			assertTrue(spinner());
			assertTrue(host.runUntil(() -> !spinner(), 10000));
			assertFalse(startedSince(SectioningListViewActivity.class));
			assertFalse(static_var.bool_setup_status);
			assertFalse(host.server.setupMode);

			// a wrong password is refused by the app and reaches no panel; the password dialog stays for a retry
			host.server.setupPassword = "123456";
			assertTrue(host.runUntil(() -> !host.main.reverse_ctrl_limit.get_enter_setup_limit_boolean(), 5000));
			host.main.findViewById(R.id.btnImageButton_parasetup).performClick();
			Dialog password = latestDialog();
			confirm(password, "654321");
			assertEquals(static_var.str_password_input_error, dialogText());
			assertFalse(spinner());
			assertTrue(password.isShowing());

			confirm(password, "123456");
			SectioningListViewActivity menu = host.open(SectioningListViewActivity.class);
			assertTrue(host.server.setupMode);
			assertTrue(static_var.bool_setup_status);
			assertFalse(spinner());

			// Back leaves setup at the panel and closes the menu
			menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(host.runUntil(menu::isFinishing, 10000));
			assertFalse(host.server.setupMode);
			assertFalse(static_var.bool_setup_status);
			assertFalse(spinner());
		} finally {
			host.stop();
		}
	}

	/** True if the app has started the screen since the last look (other starts are passed over). */
	static boolean startedSince(Class<?> screen) {
		Intent i;
		boolean seen = false;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			seen |= i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName());
		}
		return seen;
	}
}
