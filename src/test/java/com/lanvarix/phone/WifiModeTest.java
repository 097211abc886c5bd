package com.lanvarix.phone;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalvodor.static_var;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 3: on the panel's own Wi-Fi the app connects straight to the panel and logs in with 04 03. */
@RunWith(RobolectricTestRunner.class)
public class WifiModeTest {
	@Test
	public void onThePanelsWifiTheAppSends0403ToThePanel() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder()
				.setSsid("HB-WIFI-04660".getBytes(StandardCharsets.UTF_8)).build());
		try (ServerSocket panel = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			panel.setSoTimeout(10000);
			// the panel's address is a setting; static_var loads its strings through Main_this
			ActivityController<MainActivity_hb> controller = Robolectric.buildActivity(MainActivity_hb.class);
			MainActivity_hb.Main_this = controller.get();
			static_var.str_wifi_panel_ip = "127.0.0.1";
			static_var.wifi_panel_port = panel.getLocalPort();
			controller.setup();
			try (Socket s = panel.accept()) {
				s.setSoTimeout(10000);
				byte[] f = read(s.getInputStream());
				int len = Integer.parseInt(new String(f, 5, 4, StandardCharsets.US_ASCII), 16);
				// class bytes: 29 bytes into the private part, which follows LF, CRC, length, standard part, CR and its length
				assertArrayEquals(new byte[] { 0x04, 0x03 }, Arrays.copyOfRange(f, len + 41, len + 43));
			}
		}
	}

	/** Reads until the whole first frame is in. */
	private static byte[] read(InputStream in) throws Exception {
		byte[] b = new byte[4096];
		int n = 0;
		while (n < 12 || n < frameLength(b)) {
			int r = in.read(b, n, b.length - n);
			if (r < 0)
				break;
			n += r;
		}
		return Arrays.copyOf(b, n);
	}

	/** LF, CRC and length (9), standard part, CR and private length (3), private part, its CRC (4). */
	private static int frameLength(byte[] b) {
		int len = Integer.parseInt(new String(b, 5, 4, StandardCharsets.US_ASCII), 16);
		return len + 16 + ((b[len + 10] & 0xff) << 8 | b[len + 11] & 0xff);
	}
}
