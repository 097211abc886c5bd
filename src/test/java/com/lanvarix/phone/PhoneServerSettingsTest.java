package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone's own server domains/IPs and their mode (ip_domain, no starter). */
@RunWith(RobolectricTestRunner.class)
public class PhoneServerSettingsTest {

	@Test
	public void phoneServerDomainIsSavedAndUsedAndBadInputRefused() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.savePhoneParameters("123456", "123456", "13800000001");
			assertTrue(host.status(), host.runUntil(host::online, 30000));
			// nothing in the app opens ip_domain: it is started as Android would start it
			ip_domain screen = Robolectric.buildActivity(ip_domain.class).setup().get();
			SharedPreferences prefs = screen.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE);
			EditText domain1 = screen.findViewById(R.id.edit_domain_res1), domain2 = screen.findViewById(R.id.edit_domain_res2);

			// domain mode is chosen and kept at once
			screen.findViewById(R.id.radio_domain).performClick();
			assertEquals(static_var.str_domain_setup, prefs.getString("domain_or_ip_mode_choose", ""));
			// both domains empty is refused
			domain1.setText("");
			domain2.setText(" ");
			screen.findViewById(R.id.btn_confirm_domain1).performClick();
			assertEquals(static_var.str_two_domain_no_empty, dialogText());
			assertEquals("127.0.0.1", prefs.getString("edit_domain", ""));
			// a new first domain is kept, reported, and the app reconnects through it
			domain1.setText("localhost");
			domain2.setText("127.0.0.1");
			screen.findViewById(R.id.btn_confirm_domain1).performClick();
			assertEquals(static_var.str_confirm_success, dialogText());
			assertEquals("localhost", prefs.getString("edit_domain", ""));
			assertTrue(host.runUntil(() -> !host.online(), 5000));
			assertTrue(host.status(), host.runUntil(host::online, 30000));

			// IP mode: the address fields open, the domain ones close; a bad address is refused
			screen.findViewById(R.id.radio_ip_address).performClick();
			assertEquals(static_var.str_IP_setup, prefs.getString("domain_or_ip_mode_choose", ""));
			assertTrue(screen.findViewById(R.id.btn_confirm_ip1).isEnabled());
			assertFalse(domain1.isEnabled());
			String kept = prefs.getString("setup_edit_ip_nat1_self", "");
			((EditText) screen.findViewById(R.id.setup_edit_ip_nat1_self)).setText("300.1.1.1");
			screen.findViewById(R.id.btn_confirm_ip1).performClick();
			assertEquals(static_var.str_please_input_ip_address, dialogText());
			assertEquals(kept, prefs.getString("setup_edit_ip_nat1_self", ""));
		} finally {
			host.stop();
		}
	}
}
