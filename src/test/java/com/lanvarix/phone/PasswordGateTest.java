package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bottom bar's phone-parameter button asks for the password; only the right one opens the tabs. */
@RunWith(RobolectricTestRunner.class)
public class PasswordGateTest {
	@Test
	public void onlyTheRightPasswordOpensThePhoneParameters() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// a setup screen with the bottom bar (Robolectric's TabHost cannot start the tab screens that have it too)
			setup_id_cid screen = Robolectric.buildActivity(setup_id_cid.class).setup().get();

			assertEquals(static_var.str_password_no_empty_or_lessthan_six, enter(screen, "12345"));
			assertNull(shadowOf(screen).getNextStartedActivity());
			assertEquals(static_var.str_password_input_error, enter(screen, "654321"));
			assertNull(shadowOf(screen).getNextStartedActivity());

			// the password is the initial setup password
			assertNull(enter(screen, static_var.init_psw_setup));
			assertEquals(CustomTabActivity_phone.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		} finally {
			host.stop();
		}
	}

	/** Presses the bar's phone-parameter button, types the password and confirms; returns the hint shown, or null. */
	private static String enter(setup_id_cid screen, String password) {
		screen.findViewById(R.id.btnImageButton_phone_para_adb_id).performClick();
		Dialog gate = ShadowDialog.getLatestDialog();
		((EditText) gate.findViewById(R.id.message)).setText(password);
		gate.findViewById(R.id.positiveButton).performClick();
		Dialog hint = ShadowDialog.getLatestDialog();
		if (hint == gate) {
			return null;
		}
		gate.dismiss();
		hint.dismiss();
		return ((TextView) hint.findViewById(R.id.message)).getText().toString();
	}
}
