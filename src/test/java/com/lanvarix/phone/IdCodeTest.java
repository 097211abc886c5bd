/*
 * Walks from the main setup list to the standard centre's ID screen while the test server holds a
 * standard ID. Checks the values shown, then that an all-zero ID is refused and a new ID is
 * accepted. It then sets the private ID on the transfer centre's screen. The server fields hold
 * hex text, while the edit boxes show decimal.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.back;
import static com.lanvarix.phone.AppHost.dialogText;
import static com.lanvarix.phone.AppHost.spinner;
import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The panel's CID / ADM ID codes, shown in decimal from the panel's answer and sent as hex; a
 * placeholder ID is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCodeTest {

	@Test
	public void idCodesAreShownAndSetAndAPlaceholderIsRefused() throws Exception {
		AppHost host = new AppHost().start();
		try {
			// Hex 01E240 is decimal 123456, which is the value the ID box must show.
			host.server.idStandard = "01E240";
			tapRow(host.enterSetup(), 5);
			setup_alarm_center centre = host.open(setup_alarm_center.class);
			tapRow(centre, 0);
			setup_alarm_center_standard standard = host.open(setup_alarm_center_standard.class);
			tapRow(standard, 1);
			setup_id_cid ids = host.open(setup_id_cid.class);
			EditText id = ids.findViewById(R.id.edit_id_cid);
			assertEquals("123456", id.getText().toString());
			assertEquals("000000", ((EditText) ids.findViewById(R.id.edit_id_cid_private)).getText().toString());

			// All zeros is refused with a dialog, and the server's value stays unchanged.
			id.setText("000000");
			ids.findViewById(R.id.setup_id_cid).performClick();
			assertEquals(static_var.str_id_cid, dialogText());
			assertEquals("01E240", host.server.idStandard);

			id.setText("654321");
			ids.findViewById(R.id.setup_id_cid).performClick();
			// 654321 in decimal is 09FBF1 in six hex digits. The wait also needs the progress
			// spinner to be gone.
			assertTrue(host.runUntil(() -> "09FBF1".equals(host.server.idStandard) && !spinner(), 10000));

			// the transfer centre's screen sets the private ID
			back(ids);
			// Once the ID screen is closed, this returns to the centre list so its second row can
			// be opened.
			back(standard);
			tapRow(centre, 1);
			tapRow(host.open(setup_alarm_center_transfer.class), 1);
			setup_id_cid_transfer transferIds = host.open(setup_id_cid_transfer.class);
			((EditText) transferIds.findViewById(R.id.edit_id_cid_private)).setText("111111");
			transferIds.findViewById(R.id.setup_id_cid_private).performClick();
			// 111111 in decimal is 01B207 in hex.
			assertTrue(host.runUntil(() -> "01B207".equals(host.server.idPrivate) && !spinner(), 10000));
		} finally {
			host.stop();
		}
	}
}
