package com.lanvarix.phone;

import static com.lanvarix.phone.AppHost.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvarix.two_dimension.activity.CaptureActivity;
import com.videogo.LoginActivity_branch;
import com.zalvodor.static_var;

import mars.sqlite3.db.DBService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens that work on the phone alone: video, QR scan, privacy policy, feedback, legacy IP screen, boot password. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	@Test
	public void phoneOnlyScreensShowWhatTheyShould() throws Exception {
		AppHost host = new AppHost().start();
		try {
			video(host);
			host.main.findViewById(R.id.btnImageButton_phone_para).performClick();
			host.open(CustomTabActivity_phone.class);
			alarm_machine_para para = MainActivity_hb.this_alarm_machine_para;
			qrScan(host, para);
			privacyPolicy(host, para);
			feedback(host, para);
			ipPara();
			bootPassword(host);
		} finally {
			host.stop();
		}
	}

	/** The video button opens the video sign-in; choosing the other video app opens it and keeps the choice. */
	private void video(AppHost host) throws Exception {
		host.main.findViewById(R.id.btnImageButton_vedio).performClick();
		assertEquals(host.main.getString(R.string.progress_video_unavailable), text(host.open(LoginActivity_branch.class)));

		// nothing in the app opens the choice screen; started as Android would
		float_dlg choice = Robolectric.buildActivity(float_dlg.class).setup().get();
		choice.findViewById(R.id.radio_zhongwei).performClick();
		button(choice, host.main.getString(R.string.res_confirm)).performClick();
		assertEquals(host.main.getString(R.string.progress_video_unavailable), ShadowToast.getTextOfLatestToast());
		assertEquals(static_var.str_zhongweishiji,
				host.main.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE).getString("choose_vedio", ""));
		assertTrue(choice.isFinishing());
	}

	/** The scan button opens the scanner. */
	private void qrScan(AppHost host, alarm_machine_para para) throws Exception {
		button(para, para.getString(R.string.label_scan_qr)).performClick();
		assertEquals(para.getString(R.string.progress_camera_unavailable), text(host.open(CaptureActivity.class)));
	}

	/** The policy text, and "read" closes it. */
	private void privacyPolicy(AppHost host, alarm_machine_para para) throws Exception {
		button(para, para.getString(R.string.label_privacy_policy)).performClick();
		alarm_privacy_policy policy = host.open(alarm_privacy_policy.class);
		assertTrue(((TextView) policy.findViewById(R.id.txtview_privacy)).getText().toString().startsWith("本应用非常重视用户隐私政策"));
		button(policy, null).performClick();
		assertEquals("隐私政策阅读完毕", dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(policy.isFinishing());
	}

	/** Empty feedback is refused; any text is thanked for and the screen closes. */
	private void feedback(AppHost host, alarm_machine_para para) throws Exception {
		button(para, para.getString(R.string.label_feedback)).performClick();
		alarm_feedback feedback = host.open(alarm_feedback.class);
		View send = button(feedback, null);
		send.performClick();
		assertEquals("请输入您的反馈意见", dialogText());
		assertFalse(feedback.isFinishing());
		((EditText) feedback.findViewById(R.id.add_content)).setText("works well");
		send.performClick();
		assertEquals("意见反馈成功", dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
		assertTrue(feedback.isFinishing());
	}

	/** The legacy IP screen of the unreachable menu item shows and saves the stored server addresses. */
	private void ipPara() {
		ip_para screen = Robolectric.buildActivity(ip_para.class).setup().get();
		EditText ip1 = screen.findViewById(R.id.ip_1);
		assertEquals("127.0.0.1", ip1.getText().toString());
		ip1.setText("127.0.0.2");
		((EditText) screen.findViewById(R.id.port_1)).setText("7891");
		screen.findViewById(R.id.setup).performClick();
		Cursor row = new DBService(screen).query("select ip1,port1,ip_using,port_using from ip_para", null);
		row.moveToFirst();
		assertEquals("127.0.0.2 7891 127.0.0.2 7891",
				row.getString(0) + " " + row.getString(1) + " " + row.getString(2) + " " + row.getString(3));
	}

	/** The boot password screen refuses a short or wrong password and opens the main screen on the right one. */
	private void bootPassword(AppHost host) throws Exception {
		// nothing in the app opens it; started as Android would
		hb_input_user_password_boot_interface boot = Robolectric.buildActivity(hb_input_user_password_boot_interface.class)
				.setup().get();
		EditText password = boot.findViewById(R.id.edit_user_password);
		View confirm = boot.findViewById(R.id.setup_user_password);
		password.setText("12345");
		confirm.performClick();
		assertEquals("用户密码不得为空！", dialogText());
		password.setText("654321");
		confirm.performClick();
		assertEquals("密码输入错误!", dialogText());
		assertFalse(boot.isFinishing());
		password.setText("123456");
		confirm.performClick();
		assertTrue(boot.isFinishing());
		host.started(MainActivity_hb.class);
	}

	/** The text a stand-in screen shows. */
	private static String text(Activity screen) {
		return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
	}

	/** The button with the given text, or the screen's only button when text is null. */
	private static View button(Activity screen, String text) {
		View found = find(screen.getWindow().getDecorView(), text);
		assertTrue("no button " + text, found != null);
		return found;
	}

	private static View find(View view, String text) {
		if (view instanceof android.widget.Button && (text == null || text.equals(((TextView) view).getText().toString()))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
