package com.lanvarix.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.database.Cursor;

import java.util.Locale;

import mars.sqlite3.db.DBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing Chinese on the language screen turns the app's strings and the stored zone texts
 * Chinese, and the app logs in again (the screen has no starter in the code, so the test opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {
	@Test
	public void choosingChineseTranslatesStatusAndStoredTexts() throws Exception {
		AppHost host = new AppHost().start();
		try {
			host.savePhoneParameters("123456", "123456", "13800000001");
			assertTrue(host.status(), host.runUntil(host::online, 30000));
			assertTrue(host.status(), host.status().startsWith("Online"));
			String online = chinese(R.string.res_on_line);

			language_switch screen = Robolectric.buildActivity(language_switch.class).setup().get();
			screen.language_switch_onclick(screen.findViewById(R.id.button_chinese));

			assertTrue(screen.isFinishing());
			assertTrue(host.status(), host.runUntil(() -> host.status().startsWith(online), 30000));
			try (Cursor c = new DBService(host.main).query("select remark_info from zone_number_info where zone_number=1", null)) {
				c.moveToFirst();
				assertEquals(chinese(R.string.res_no_remark_info), c.getString(0));
			}
		} finally {
			host.stop();
		}
	}

	private static String chinese(int id) {
		Configuration config = new Configuration(MainActivity_hb.Main_this.getResources().getConfiguration());
		config.setLocale(Locale.SIMPLIFIED_CHINESE);
		return MainActivity_hb.Main_this.createConfigurationContext(config).getString(id);
	}
}
