package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvarix.progress.CustomProgressDialog;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 12: entering panel parameter setup from the main screen (the panel checks the setup password) and
 * leaving it with Back. Also holds the steps the other setup-menu tests share.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupModeTest {

	@Test
	public void entersSetupWithThePanelsPasswordAndLeavesWithBack() throws Exception {
		AppHost host = new AppHost().start();
		try {
			login(host);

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
			assertEquals(static_var.str_password_input_error, hint());
			assertFalse(spinner());
			assertTrue(password.isShowing());

			confirm(password, "123456");
			SectioningListViewActivity menu = open(host, SectioningListViewActivity.class);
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

	// ---- steps shared by the setup-menu tests ----

	/** Saves the phone parameters and waits until the app is online and knows the panel type (4). */
	static void login(AppHost host) throws InterruptedException {
		host.savePhoneParameters("123456", "123456", "13800000001");
		assertTrue(host.status(), host.runUntil(() -> host.online() && static_var.machine_type == 4, 30000));
	}

	/** Logs in, presses the setup button, gives the setup password and returns the parameter menu. */
	static SectioningListViewActivity enterSetup(AppHost host) throws InterruptedException {
		login(host);
		return setupMenu(host);
	}

	/** Presses the setup button, gives the setup password and returns the parameter menu. */
	static SectioningListViewActivity setupMenu(AppHost host) throws InterruptedException {
		host.main.findViewById(R.id.btnImageButton_parasetup).performClick();
		confirm(latestDialog(), "123456");
		SectioningListViewActivity menu = open(host, SectioningListViewActivity.class);
		assertTrue(host.runUntil(() -> !spinner(), 10000));
		return menu;
	}

	/** The screens shown so far, so that those the app finishes can be destroyed as Android does. */
	static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	/** Waits until the app starts the screen and shows it (Android's part), as the person then sees it. */
	static <T extends Activity> T open(AppHost host, Class<T> screen) throws InterruptedException {
		ActivityController<T> shown = Robolectric.buildActivity(screen, started(host, screen)).setup();
		screens.add(shown);
		return shown.get();
	}

	/** Waits until the app starts the screen (other starts are passed over) and returns its intent. */
	static Intent started(AppHost host, Class<? extends Activity> screen) throws InterruptedException {
		Intent[] found = new Intent[1];
		assertTrue("screen not started: " + screen.getSimpleName(), host.runUntil(() -> {
			destroyFinished();
			Intent i;
			while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
					found[0] = i;
				}
			}
			return found[0] != null;
		}, 10000));
		return found[0];
	}

	/** The person leaves the screen with Back. */
	static void back(Activity screen) {
		screen.onBackPressed();
		destroyFinished();
	}

	static void destroyFinished() {
		for (Iterator<ActivityController<? extends Activity>> i = screens.iterator(); i.hasNext();) {
			ActivityController<? extends Activity> shown = i.next();
			if (shown.get().isFinishing()) {
				shown.pause().stop().destroy();
				i.remove();
			}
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

	/** Taps the button of a row of the screen's menu list. */
	static void tapRow(Activity screen, int row) {
		ListView list = screen.findViewById(R.id.event_alarm_List);
		list.getAdapter().getView(row, null, list).findViewById(R.id.view_btn).performClick();
	}

	/** The title of a row of the screen's menu list. */
	static String rowTitle(Activity screen, int row) {
		ListView list = screen.findViewById(R.id.event_alarm_List);
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.view_btn)).getText().toString();
	}

	static Dialog latestDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull(d);
		return d;
	}

	/** Types into the dialog's field (if it shows one) and presses its confirm button. */
	static void confirm(Dialog dialog, String text) {
		if (text != null) {
			((EditText) dialog.findViewById(R.id.message)).setText(text);
		}
		dialog.findViewById(R.id.positiveButton).performClick();
	}

	/** The message of the hint dialog shown last. */
	static String hint() {
		Dialog d = latestDialog();
		assertTrue(d.isShowing());
		return ((TextView) d.findViewById(R.id.message)).getText().toString();
	}

	/** Whether the app's wait spinner is showing. */
	static boolean spinner() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof CustomProgressDialog && d.isShowing()) {
				return true;
			}
		}
		return false;
	}
}
