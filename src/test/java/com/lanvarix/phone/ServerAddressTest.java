/*
 * Checks the panel's server address screens, setup_ip_prot and setup_domain_port, which are both
 * started directly after the host logs in to setup. Each of these gets a hint and sends nothing: a
 * bad IP, a bad port, a domain with a disallowed character, or an empty NAT domain. A valid centre
 * entry reaches the server and closes the spinner. The server keeps addresses and ports in
 * parallel arrays; the centre entry lands at index 2 while index 0 stays empty.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.spinner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The panel's server IPs/ports (setup_ip_prot) and domains/ports (setup_domain_port). */
@RunWith(RobolectricTestRunner.class)
public class ServerAddressTest {

	@Test
	public void panelServerAddressesAreCheckedSentAndStored() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// Logged in before either screen is built, so the centre settings below can reach the
			// server.
			host.loginInSetup();

			// 18: a bad address or a bad port is refused with a hint and nothing is sent
			setup_ip_prot ip = Robolectric.buildActivity(setup_ip_prot.class).setup().get();
			// The last part, 300, is above 255, so this address is refused.
			type(ip, R.id.setup_edit_ip_nat1, "192.168.1.300");
			type(ip, R.id.setup_edit_ip_port1, "7000");
			ip.findViewById(R.id.setup_ip_nat_btn1).performClick();
			assertEquals(static_var.str_please_input_ip_address, dialogText());
			// A non-digit part is refused with the same address hint.
			type(ip, R.id.setup_edit_ip_nat1, "192.168.1.x");
			ip.findViewById(R.id.setup_ip_nat_btn1).performClick();
			assertEquals(static_var.str_please_input_ip_address, dialogText());
			type(ip, R.id.setup_edit_ip_nat1, "192.168.1.30");
			// 70000 is above the highest TCP port, 65535, so the port hint shows even though the
			// address is now valid.
			type(ip, R.id.setup_edit_ip_port1, "70000");
			ip.findViewById(R.id.setup_ip_nat_btn1).performClick();
			assertEquals(static_var.str_please_input_ip_port, dialogText());
			// the centre server is set: the panel takes it and its answer closes the spinner
			type(ip, R.id.setup_edit_ip_centre, "10.0.0.5");
			type(ip, R.id.setup_edit_port_centre, "7001");
			ip.findViewById(R.id.setup_ip_centre_btn).performClick();
			// The spinner shows at once and stays until the panel's answer arrives.
			assertTrue(spinner());
			assertTrue(host.runUntil(() -> "10.0.0.5".equals(host.server.ips[2]) && !spinner(), 10000));
			assertEquals(7001, host.server.ipPorts[2]);
			// Only the centre slot changed, so the NAT slot at index 0 is still empty.
			assertEquals("", host.server.ips[0]);
			// The centre port is also kept on the phone, in the setup_para preferences.
			assertEquals("7001", ip.getSharedPreferences("setup_para", Context.MODE_PRIVATE)
					.getString("setup_edit_port_centre", ""));

			// 19: a centre domain with a character outside the allowed set, or an empty NAT domain, is refused
			setup_domain_port dp = Robolectric.buildActivity(setup_domain_port.class).setup().get();
			// The underscore is the character this check refuses.
			type(dp, R.id.setup_edit_domain_centre, "my_host.example");
			dp.findViewById(R.id.setup_domain_centre_btn).performClick();
			assertEquals("存在非法字符，请重新输入！", dialogText());
			// An empty NAT domain is refused even with a valid port.
			type(dp, R.id.setup_edit_domain_nat1, "");
			type(dp, R.id.setup_edit_domain_port1, "7003");
			dp.findViewById(R.id.setup_domain_nat_btn1).performClick();
			assertEquals(static_var.str_server_domain_no_empty, dialogText());
			type(dp, R.id.setup_edit_domain_centre, "srv.example.com");
			type(dp, R.id.setup_edit_port_centre_domain, "7002");
			dp.findViewById(R.id.setup_domain_centre_btn).performClick();
			assertTrue(spinner());
			assertTrue(host.runUntil(() -> "srv.example.com".equals(host.server.domains[2]) && !spinner(), 10000));
			// Domain ports are kept apart from the IP ports, in their own array.
			assertEquals(7002, host.server.domainPorts[2]);
			assertEquals("", host.server.domains[0]);
			// a 'j' is as good as any other letter
			type(dp, R.id.setup_edit_domain_centre, "jp.example.com");
			// Only the domain is retyped; the port field still holds 7002 from before.
			dp.findViewById(R.id.setup_domain_centre_btn).performClick();
			assertTrue(host.runUntil(() -> "jp.example.com".equals(host.server.domains[2]) && !spinner(), 10000));
		} finally {
			host.stop();
		}
	}

	/**
	 * Replaces the whole text of the field with the given id; that view must be an EditText, or
	 * the cast fails.
	 */
	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}
}
