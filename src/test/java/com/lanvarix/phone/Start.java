package com.lanvarix.phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): runs the app under Robolectric for -Dseconds=N seconds (default 8) against the stand-ins,
 * then prints the main screen and writes target/start-screen.png.
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dseconds=N] [-Dmachine=ACCT,PSW,PHONE]
 * With -Dmachine, the phone parameters are first saved as the phone-parameter screen saves them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		AppHost host = new AppHost().start();
		String[] machine = System.getProperty("machine", "").split(",");
		if (machine.length == 3) {
			host.savePhoneParameters(machine[0], machine[1], machine[2]);
		}
		host.runUntil(() -> false, Integer.getInteger("seconds", 8) * 1000L);
		System.out.println("status: " + host.status());
		System.out.println("log:\n" + host.log());
		printButtons(host.main.getWindow().getDecorView());
		View root = host.main.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start-screen.png");
		host.stop();
	}

	private static void printButtons(View view) {
		if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
			System.out.println("button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
