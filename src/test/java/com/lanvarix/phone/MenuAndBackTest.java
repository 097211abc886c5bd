package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.Menu;
import android.widget.TextView;

import com.zalvodor.static_var;

import java.security.Permission;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Back sends the app home and an alarm brings it to the front; the options menu
 * holds only "exit", which asks first and then stops the service and ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndBackTest {
	@Test
	public void backAlarmAndExit() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.savePhoneParameters("123456", "123456", "13800000001");
			assertTrue(host.status(), host.runUntil(host::online, 30000));

			host.main.onBackPressed();
			assertNotNull(started(host, i -> Intent.ACTION_MAIN.equals(i.getAction()) && i.hasCategory(Intent.CATEGORY_HOME)));

			// an alarm from the panel brings the main screen to the front
			host.server.pushAlarm("1130 01 003");
			assertTrue(host.runUntil(() -> started(host, i -> i.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& MainActivity_hb.class.getName().equals(i.getComponent().getClassName())) != null, 15000));

			Menu menu = new RoboMenu(host.main);
			host.main.onPrepareOptionsMenu(menu);
			assertEquals(1, menu.size());
			assertEquals(static_var.str_exit, menu.getItem(0).getTitle().toString());

			// exit asks first; cancel keeps the app
			Dialog ask = exitDialog(host, menu);
			assertEquals(static_var.str_confirm_exit_app, ((TextView) ask.findViewById(R.id.message)).getText().toString());
			ask.findViewById(R.id.negativeButton).performClick();
			assertFalse(ask.isShowing());
			assertFalse(ShadowProcess.wasKilled(Process.myPid()));

			// confirm stops the service and ends the process (the test JVM's exit is refused)
			Intent service = host.main.serviceIntent;
			assertNotNull(service);
			SecurityManager before = System.getSecurityManager();
			System.setSecurityManager(new SecurityManager() {
				@Override
				public void checkPermission(Permission perm) {
				}

				@Override
				public void checkExit(int status) {
					throw new SecurityException("exit " + status);
				}
			});
			String exit = null;
			try {
				exitDialog(host, menu).findViewById(R.id.positiveButton).performClick();
			} catch (SecurityException e) {
				exit = e.getMessage();
			} finally {
				System.setSecurityManager(before);
			}
			assertEquals("exit 0", exit);
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
			assertEquals(service.getComponent(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent());
		} finally {
			host.stop();
		}
	}

	private static Dialog exitDialog(AppHost host, Menu menu) {
		host.main.onMenuItemSelected(0, menu.getItem(0));
		return ShadowDialog.getLatestDialog();
	}

	/** The first activity the main screen started since the last call that matches, or null. */
	private static Intent started(AppHost host, Predicate<Intent> match) {
		Intent i;
		while ((i = shadowOf(host.main).getNextStartedActivity()) != null) {
			if (match.test(i)) {
				return i;
			}
		}
		return null;
	}
}
