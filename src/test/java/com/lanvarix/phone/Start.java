package com.lanvarix.phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): runs the app under Robolectric for -Dseconds=N seconds (default 8) against the stand-ins,
 * then prints the main screen and writes target/start-screen.png.
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dseconds=N] [-Dmachine=ACCT,PSW,PHONE]
 * [-Dwifi=true] [-Dpress=BUTTON]
 * With -Dmachine, the phone parameters are first saved as the phone-parameter screen saves them. With -Dwifi too,
 * the phone is on the panel's own Wi-Fi and they are stored before the app starts. -Dpress presses the main-screen
 * button with that text after the N seconds and waits 3 more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		String[] machine = System.getProperty("machine", "").split(",");
		boolean wifi = Boolean.getBoolean("wifi") && machine.length == 3;
		AppHost host = wifi ? new AppHost().startOnPanelWifi(machine) : new AppHost().start();
		if (machine.length == 3 && !wifi) {
			host.savePhoneParameters(machine[0], machine[1], machine[2]);
		}
		host.runUntil(() -> false, Integer.getInteger("seconds", 8) * 1000L);
		List<Button> buttons = new ArrayList<>();
		buttons(host.main.getWindow().getDecorView(), buttons);
		for (Button button : buttons) {
			if (button.getText().toString().equals(System.getProperty("press"))) {
				System.out.println("pressed: " + button.getText());
				button.performClick();
				host.runUntil(() -> false, 3000);
			}
		}
		System.out.println("status: " + host.status());
		System.out.println("log:\n" + host.log());
		for (Button button : buttons) {
			System.out.println("button: " + button.getText());
		}
		System.out.println("stand-in panel: " + new String[] { "armed", "stay", "disarmed" }[host.server.armState]);
		View root = host.main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start-screen.png");
		host.stop();
	}

	private static void buttons(View view, List<Button> found) {
		if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
			found.add((Button) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttons(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}
}
