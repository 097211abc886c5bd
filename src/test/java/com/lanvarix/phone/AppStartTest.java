/*
 * Starts the app, saves the account parameters and expects it to come online within thirty
 * seconds.
 */
package com.lanvarix.phone;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startsConnectsAndLogsIn() throws Exception {
		AppHost host = new AppHost().start();
		host.savePhoneParameters("123456", "123456", "13800000001");
		// If the wait times out, the status line becomes the failure message, showing how far the
		// login got.
		assertTrue(host.status(), host.runUntil(host::online, 30000));
		host.stop();
	}
}
