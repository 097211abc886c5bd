package com.lanvarix.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixroro.business.util.HttpsUtils;
import com.lanvarix.progress.CustomProgressDialog;
import com.lanvarix.setup.SectioningListViewActivity;
import com.zalvodor.static_var;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import mars.sqlite3.db.DBService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowViewGroup;

import standin.AlarmServer;
import standin.SimCardService;

/**
 * Android's part, played by Robolectric: starts the app from its launcher activity with the alarm-server and
 * SIM-service stand-ins on 127.0.0.1 and the app's settings pointing at them, and runs its main looper while
 * the app's own threads work. Used by the start and the tests; holds the steps the tests share.
 */
public class AppHost {
	/** The app connects to port 7890 when both server domains are set. */
	public final AlarmServer server = new AlarmServer();
	public final SimCardService sim = new SimCardService();
	public MainActivity_hb main;
	/** Account, password and phone saved before the app starts, on the panel's Wi-Fi. */
	private String[] machine;

	/**
	 * Starts the app on the panel's own Wi-Fi: the SSID that the app looks for is reported, the stand-in's Wi-Fi
	 * listener plays the panel on the app's panel port, and the phone parameters are saved first, since there
	 * the app connects once, at its start.
	 */
	public AppHost startOnPanelWifi(String... machine) throws Exception {
		this.machine = machine;
		return start();
	}

	public AppHost start() throws Exception {
		server.start(7890);
		sim.start(0);
		HttpsUtils.str_base_url = "http://127.0.0.1:" + sim.port();
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("setup_para_domain", Context.MODE_PRIVATE).edit()
				.putString("edit_domain", "127.0.0.1").putString("edit_domain2", "127.0.0.1").commit();
		ActivityController<MainActivity_hb> controller = Robolectric.buildActivity(MainActivity_hb.class);
		// static_var loads its strings through Main_this, so it is set before the settings are
		MainActivity_hb.Main_this = controller.get();
		static_var.str_ip_fallback = "127.0.0.1";
		static_var.str_wifi_panel_ip = "127.0.0.1";
		if (machine != null) {
			WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
			shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("HB-WIFI-04660".getBytes(StandardCharsets.UTF_8)).build());
			server.startWifi(static_var.wifi_panel_port);
			// the row that the phone-parameter screen updates; that screen needs the main screen to run
			try (DBService db = new DBService(app)) {
				db.getWritableDatabase().execSQL("update machine_para set machine_acct=?,machine_psw=?,phone_acct=?,phone_level=2", machine);
			}
		}
		main = controller.setup().get();
		return this;
	}

	/** Runs the main looper for ms milliseconds of real time, or until done is true. */
	public boolean runUntil(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
			if (done.getAsBoolean()) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}

	/** Saves the phone parameters as the phone-parameter screen saves them. */
	public alarm_machine_para savePhoneParameters(String machineAcct, String machinePsw, String phoneAcct) {
		alarm_machine_para screen = Robolectric.buildActivity(alarm_machine_para.class).setup().get();
		((EditText) screen.findViewById(R.id.machine_acct2)).setText(machineAcct);
		((EditText) screen.findViewById(R.id.machine_psw)).setText(machinePsw);
		((EditText) screen.findViewById(R.id.phone_acct)).setText(phoneAcct);
		((EditText) screen.findViewById(R.id.phone_level)).setText("2");
		screen.setupOnClick(null);
		return screen;
	}

	/** The main screen's status line. */
	public String status() {
		return ((TextView) main.findViewById(R.id.textView_net_status)).getText().toString();
	}

	public boolean online() {
		return status().startsWith(static_var.str_on_line);
	}

	public void stop() {
		server.stop();
		sim.stop();
	}

	// ---- steps the tests share ----

	/** Saves the phone parameters and waits until the app is online and knows the panel's type. */
	public void login() throws InterruptedException {
		savePhoneParameters("123456", "123456", "13800000001");
		assertTrue(status(), runUntil(() -> online() && static_var.machine_type == server.type, 30000));
	}

	/** Logs in and puts the stand-in's panel in parameter setup, where entering setup leaves it. */
	public void loginInSetup() throws InterruptedException {
		login();
		synchronized (server) {
			server.setupMode = true;
		}
	}

	/** Logs in, presses the setup button, gives the setup password and returns the parameter menu. */
	public SectioningListViewActivity enterSetup() throws InterruptedException {
		login();
		return setupMenu();
	}

	/** Presses the setup button, gives the setup password and returns the parameter menu. */
	public SectioningListViewActivity setupMenu() throws InterruptedException {
		main.findViewById(R.id.btnImageButton_parasetup).performClick();
		confirm(latestDialog(), "123456");
		SectioningListViewActivity menu = open(SectioningListViewActivity.class);
		assertTrue(runUntil(() -> !spinner(), 10000));
		return menu;
	}

	/** The screens shown so far, so that those the app finishes can be destroyed as Android does. */
	private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	/** Waits until the app starts the screen and shows it (Android's part), as the person then sees it. */
	public <T extends Activity> T open(Class<T> screen) throws InterruptedException {
		ActivityController<T> shown = Robolectric.buildActivity(screen, started(screen)).setup();
		screens.add(shown);
		return shown.get();
	}

	/** Waits until the app starts the screen (other starts are passed over) and returns its intent. */
	public Intent started(Class<? extends Activity> screen) throws InterruptedException {
		Intent[] found = new Intent[1];
		assertTrue("screen not started: " + screen.getSimpleName(), runUntil(() -> {
			destroyFinished();
			Intent i;
			while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
					found[0] = i;
				}
			}
			return found[0] != null;
		}, 20000));
		return found[0];
	}

	/** The person leaves the screen with Back. */
	public static void back(Activity screen) {
		screen.onBackPressed();
		destroyFinished();
	}

	private static void destroyFinished() {
		for (Iterator<ActivityController<? extends Activity>> i = screens.iterator(); i.hasNext();) {
			ActivityController<? extends Activity> shown = i.next();
			if (shown.get().isFinishing()) {
				shown.pause().stop().destroy();
				i.remove();
			}
		}
	}

	/** Taps the button of a row of the screen's menu list. */
	public static void tapRow(Activity screen, int row) {
		ListView list = screen.findViewById(R.id.event_alarm_List);
		list.getAdapter().getView(row, null, list).findViewById(R.id.view_btn).performClick();
	}

	/** The title of a row of the screen's menu list. */
	public static String rowTitle(Activity screen, int row) {
		ListView list = screen.findViewById(R.id.event_alarm_List);
		return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.view_btn)).getText().toString();
	}

	/** The zone numbers a zone list shows. */
	public static List<String> rows(ListView list) {
		List<String> zones = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++) {
			zones.add(cell(list, i, R.id.zone_number));
		}
		return zones;
	}

	/** The text of one cell of a list row. */
	public static String cell(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** Taps a list row. */
	public static void tap(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
	}

	public static Dialog latestDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull(d);
		return d;
	}

	/** Types into the dialog's field (if it shows one) and presses its confirm button. */
	public static void confirm(Dialog dialog, String text) {
		if (text != null) {
			((EditText) dialog.findViewById(R.id.message)).setText(text);
		}
		dialog.findViewById(R.id.positiveButton).performClick();
	}

	/** The message of the newest hint dialog still showing. */
	public static String dialogText() {
		Dialog d = ShadowDialog.getLatestDialog();
		TextView message = d == null || !d.isShowing() ? null : d.findViewById(R.id.message);
		return message == null ? "" : message.getText().toString();
	}

	/** Whether the app's wait spinner is showing. */
	public static boolean spinner() {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof CustomProgressDialog && d.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/** Presses a button of the main screen. */
	public void click(int id) {
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The colour of a main-screen button. */
	public int colour(int id) {
		return ((GradientDrawable) main.findViewById(id).getBackground()).getColor().getDefaultColor();
	}

	/** The main screen's log box. */
	public String log() {
		return ((TextView) main.findViewById(R.id.editText_alarm_info)).getText().toString();
	}

	/** How many history rows hold the event in the zone. */
	public int historyRows(String event, String zone) {
		try (Cursor c = new DBService(main).query("select _id from event_alarm_info where event_type=? and defence_area_number=?",
				new String[] { event, zone })) {
			return c.getCount();
		}
	}

	/** The player of the main screen's alarm sounds. */
	public MediaPlayer player() throws Exception {
		Field f = MainActivity_hb.MusicPlay.class.getDeclaredField("m_MediaPlayer");
		f.setAccessible(true);
		return (MediaPlayer) f.get(main.m_MusicPlay);
	}

	/** The app logs each sound file as it plays it. */
	public static boolean played(String sound) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith(sound));
	}

	/*
	 * The tab screens run on Android's own TabHost, TabSpec and TabActivity (robolectric.properties names these
	 * shadows in place of Robolectric's, which add no tabs); a tab's screen is started as Robolectric starts
	 * activities, since its ActivityThread can't launch one inside another.
	 */
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	/** Starts each tab's screen once, as Android's LocalActivityManager does, and hands TabHost its window. */
	@Implements(LocalActivityManager.class)
	public static class TabContent {
		final Map<String, Activity> started = new HashMap<>();

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			if (!started.containsKey(id)) {
				started.put(id, Robolectric.buildActivity(screen, intent).create().start().resume().get());
			}
			return started.get(id).getWindow();
		}
	}
}
