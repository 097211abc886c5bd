package com.lanvarix.phone;

import static org.junit.Assert.assertTrue;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the panel's own Wi-Fi the app connects straight to the panel, goes online and arms it. */
@RunWith(RobolectricTestRunner.class)
public class WifiModeTest {
	@Test
	public void onThePanelsWifiTheAppGoesOnlineAndArmsThePanel() throws Exception {
		AppHost host = new AppHost().startOnPanelWifi("123456", "123456", "13800000001");
		try {
			assertTrue(host.status(), host.runUntil(() -> host.online() && static_var.machine_type == host.server.type, 30000));
			host.click(R.id.btnImageButton_allarm);
			assertTrue(host.runUntil(() -> host.server.armState == 0, 10000));
		} finally {
			host.stop();
		}
	}
}
