package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.SmsManager;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;

/** The SOS button (long press), over the net and by SMS while the panel is offline; clear alarm. */
@RunWith(RobolectricTestRunner.class)
public class UrgentAndClearAlarmTest {
	@Test
	public void sosSoundsTheAlarmClearSilencesItAndOfflineSosGoesBySms() throws Exception {
		// every sound asset plays for a minute
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		AppHost host = new AppHost();
		host.server.simSms = true;
		host.start();
		try {
			host.login();

			// SOS: the phone confirms, the panel answers with the urgent alarm, which is logged and sounds
			host.main.findViewById(R.id.btnImageButton_urgentalarm).performLongClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(static_var.str_sos_success, dialogText());
			assertTrue(host.runUntil(() -> host.log().startsWith(static_var.str_machine + ":" + static_var.str_120_var), 10000));
			assertTrue(host.player().isPlaying());
			assertEquals(4, static_var.sound_type);

			// clear alarm silences it
			host.main.findViewById(R.id.btnImageButton_clearalarm).performClick();
			assertFalse(host.player().isPlaying());

			// with the panel offline, SOS goes by SMS to the panel's number
			host.server.stop();
			assertTrue(host.runUntil(() -> !host.online() && static_var.bool_sim_sms_surport, 30000));
			assertTrue(host.runUntil(() -> !host.main.reverse_ctrl_limit.get_reverse_control_limit_boolean_urgentalarm(), 5000));
			host.main.findViewById(R.id.btnImageButton_urgentalarm).performLongClick();
			ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
			assertEquals("123456", sms.getDestinationAddress());
			assertEquals("#123456|1120 00 000", sms.getText());
		} finally {
			host.stop();
		}
	}
}
