package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.SmsManager;
import android.widget.TextView;

import com.zalvodor.static_var;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;

/** Jobs 9 and 10: the SOS button (long press), over the net and by SMS while the panel is offline; clear alarm. */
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
			host.savePhoneParameters("123456", "123456", "13800000001");
			assertTrue(host.status(), host.runUntil(() -> host.online() && static_var.machine_type == 4, 30000));

			// SOS: the phone confirms, the panel answers with the urgent alarm, which is logged and sounds
			host.main.findViewById(R.id.btnImageButton_urgentalarm).performLongClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(static_var.str_sos_success, dialogMessage());
			assertTrue(host.runUntil(() -> log(host).startsWith(static_var.str_machine + ":" + static_var.str_120_var), 10000));
			assertTrue(player(host).isPlaying());
			assertEquals(4, static_var.sound_type);

			// clear alarm silences it
			host.main.findViewById(R.id.btnImageButton_clearalarm).performClick();
			assertFalse(player(host).isPlaying());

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

	static String dialogMessage() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
	}

	static String log(AppHost host) {
		return ((TextView) host.main.findViewById(R.id.editText_alarm_info)).getText().toString();
	}

	/** The player of the main screen's alarm sounds. */
	static MediaPlayer player(AppHost host) throws Exception {
		Field f = MainActivity_hb.MusicPlay.class.getDeclaredField("m_MediaPlayer");
		f.setAccessible(true);
		return (MediaPlayer) f.get(host.main.m_MusicPlay);
	}
}
