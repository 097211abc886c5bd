package com.lanvarix.phone;

import static org.junit.Assert.assertTrue;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The status line goes offline when the server says so or stops answering, and the app comes back online. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
	@Test
	public void goesOfflineAndReconnects() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.savePhoneParameters("123456", "123456", "13800000001");
			assertTrue(host.status(), host.runUntil(host::online, 30000));

			// the server's 01 02: offline, with a line in the log box, then a new login
			host.server.pushOffline();
			assertTrue(host.status(), host.runUntil(() -> host.status().startsWith(static_var.str_break_line), 10000));
			String log = host.log();
			assertTrue(log, log.startsWith("01_02"));
			assertTrue(host.status(), host.runUntil(host::online, 30000));

			// a server that stops answering: no heartbeat, offline; back online once it listens again
			host.server.stop();
			assertTrue(host.status(), host.runUntil(() -> host.status().startsWith(static_var.str_break_line), 20000));
			host.server.start(7890);
			assertTrue(host.status(), host.runUntil(host::online, 30000));
		} finally {
			host.stop();
		}
	}
}
