package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.played;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The panel's Wi-Fi name and password (setup_wifi). */
@RunWith(RobolectricTestRunner.class)
public class PanelWifiTest {

	@Test
	public void panelWifiIsCheckedAndSent() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.loginInSetup();
			setup_wifi wifi = Robolectric.buildActivity(setup_wifi.class).setup().get();
			EditText name = wifi.findViewById(R.id.wifi_name), password = wifi.findViewById(R.id.wifi_password);
			// the set button (no id; its XML onClick is setupOnClick) follows the password field
			ViewGroup form = (ViewGroup) password.getParent();
			View set = form.getChildAt(form.indexOfChild(password) + 1);

			// an empty name or a password longer than 64 characters is refused with a hint
			name.setText(" ");
			password.setText("secret12");
			set.performClick();
			assertEquals(static_var.str_wifi_name_no_empty, dialogText());
			name.setText("HomeNet");
			password.setText("x".repeat(65));
			set.performClick();
			assertEquals(static_var.str_wifi_no_empty_or_morethan_sixteen, dialogText());

			// with a password it goes as an encrypted network; the panel's answer plays the success sound
			password.setText("secret12");
			set.performClick();
			assertTrue(host.runUntil(() -> "HomeNet".equals(host.server.wifiSsid) && played("wifi_setup_success"), 10000));
			assertEquals("secret12", host.server.wifiPassword);
			assertEquals("34", new String(host.server.wifiAuth));
			// with none, as an open one
			name.setText("Guest");
			password.setText("");
			set.performClick();
			assertTrue(host.runUntil(() -> "Guest".equals(host.server.wifiSsid), 10000));
			assertEquals("00", new String(host.server.wifiAuth));
		} finally {
			host.stop();
		}
	}
}
