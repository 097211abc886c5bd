package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.widget.RadioButton;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsEventChoiceTest {

	@Test
	public void allSmsOffIsSetOnThePanelAndThenNoCommandGoesBySms() throws Exception {
		AppHost host = new AppHost();
		try {
			// the panel's SIM takes SMS commands
			host.server.simSms = true;
			host.start().enterSetup();
			// nothing in the app opens this screen; started as Android would
			setup_sms_choose_for_event screen = Robolectric.buildActivity(setup_sms_choose_for_event.class).setup().get();
			assertTrue(((RadioButton) screen.findViewById(R.id.radio_only_alarm)).isChecked());
			screen.findViewById(R.id.radio_all_sms).performClick();
			screen.findViewById(R.id.confirm_setup_sms).performClick();
			assertTrue(host.runUntil(() -> static_var.type_sms_choose_for_event == 0, 10000));
			assertEquals(0, host.server.smsChoice);

			// offline, an SOS would go by SMS to the panel (its SIM takes SMS, as the login said); with this choice
			// it does not
			host.server.stop();
			assertTrue(host.runUntil(() -> !host.online() && static_var.bool_sim_sms_surport, 30000));
			host.main.findViewById(R.id.btnImageButton_urgentalarm).performLongClick();
			assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		} finally {
			host.stop();
		}
	}
}
