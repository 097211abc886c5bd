package com.lanvarix.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixroro.business.util.HttpsUtils;
import com.zalvodor.static_var;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

import standin.AlarmServer;
import standin.SimCardService;

/**
 * Android's part, played by Robolectric: starts the app from its launcher activity with the alarm-server and
 * SIM-service stand-ins on 127.0.0.1 and the app's settings pointing at them, and runs its main looper while
 * the app's own threads work. Used by the start and the tests.
 */
public class AppHost {
	/** The app connects to port 7890 when both server domains are set. */
	public final AlarmServer server = new AlarmServer();
	public final SimCardService sim = new SimCardService();
	public MainActivity_hb main;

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
