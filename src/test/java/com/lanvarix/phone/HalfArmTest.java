package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The half-arm button, refused on a type-4 panel, toggling segment 3 on a type-8 (three-segment) panel. */
@RunWith(RobolectricTestRunner.class)
public class HalfArmTest {
	/** Segment 3's button: armed red, disarmed green. */
	static final int SEGMENT3_ARMED = 0xFFD63E63, SEGMENT3_DISARMED = 0xFF3F8630;

	@Test
	public void halfArmIsRefusedOnTypeFourAndTogglesSegmentThreeOnTypeEight() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.login();

			// a type-4 panel has no half-arm
			host.click(R.id.btnImageButton_harfarm);
			assertEquals(static_var.str_sms_disable, dialogText());

			// the panel becomes an armed type-8 panel; the phone logs in again and shows its state
			host.server.type = 8;
			host.server.armState = 0;
			host.server.pushOffline();
			assertTrue(host.runUntil(() -> host.online() && static_var.machine_type == 8
					&& host.log().startsWith(static_var.str_machine + ":" + static_var.str_3400_var + "\n区段"), 30000));

			// segment 3 armed: the button disarms it, after the user password
			host.click(R.id.btnImageButton_harfarm);
			ShadowActivity.IntentForResult asked = shadowOf(host.main).getNextStartedActivityForResult();
			input_user_password screen = Robolectric.buildActivity(input_user_password.class, asked.intent).setup().get();
			((EditText) screen.findViewById(R.id.edit_user_password)).setText("123456");
			screen.findViewById(R.id.setup_user_password).performClick();
			shadowOf(host.main).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
			assertTrue(host.runUntil(() -> host.server.armState == 2 && host.colour(R.id.btnImageButton_harfarm) == SEGMENT3_DISARMED, 10000));

			// pressed again, it arms segment 3
			assertTrue(host.runUntil(() -> !host.main.reverse_ctrl_limit.get_reverse_control_limit_boolean(), 5000));
			host.click(R.id.btnImageButton_harfarm);
			assertTrue(host.runUntil(() -> host.server.armState == 0 && host.colour(R.id.btnImageButton_harfarm) == SEGMENT3_ARMED, 10000));
		} finally {
			host.stop();
		}
	}
}
