/*
 * Checks remote pairing on the remote controller screen against the host's server. Remote 2 starts
 * paired and remote 1 is matched. A delete pressed straight after the match is ignored. Once the
 * buttons have been disabled and then enabled again, the delete goes through. The server's remotes
 * array holds one flag per remote, four in all, with index 0 for remote 1.
 */
package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalvodor.static_var;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteControllerTest {

	@Test
	public void remotesAreMatchedAndDeletedAndASecondPressWithinSixSecondsIsIgnored() throws Exception {
		AppHost host = new AppHost();
		try {
			// Seeded before start, so the screen loads remote 2 as already matched.
			host.server.remotes[1] = true;
			// Row 3 of the parameter menu is the remote control row.
			tapRow(host.start().enterSetup(), 3);
			setup_remote_controller remotes = host.open(setup_remote_controller.class);
			TextView remote1 = remotes.findViewById(R.id.match_or_not_1);
			assertEquals(static_var.str_no_match, remote1.getText().toString());
			assertEquals(static_var.str_already_match, ((TextView) remotes.findViewById(R.id.match_or_not_2)).getText().toString());

			remotes.findViewById(R.id.remote_match_1).performClick();
			// pressed again at once: ignored, so the panel keeps the match
			remotes.findViewById(R.id.remote_delete_1).performClick();
			assertTrue(host.runUntil(() -> remote1.getText().equals(static_var.str_already_match), 10000));
			// Only remote 1 changed, so the ignored delete left its match in place.
			assertArrayEquals(new boolean[] { true, true, false, false }, host.server.remotes);

			// after the countdown the buttons take presses again
			assertTrue(host.runUntil(() -> !remotes.findViewById(R.id.remote_delete_1).isEnabled(), 5000));
			// The buttons come back enabled after the countdown, with a longer limit than the wait
			// for them to be disabled.
			assertTrue(host.runUntil(() -> remotes.findViewById(R.id.remote_delete_1).isEnabled(), 15000));
			remotes.findViewById(R.id.remote_delete_1).performClick();
			assertTrue(host.runUntil(() -> remote1.getText().equals(static_var.str_no_match), 10000));
			assertArrayEquals(new boolean[] { false, true, false, false }, host.server.remotes);
		} finally {
			host.stop();
		}
	}
}
