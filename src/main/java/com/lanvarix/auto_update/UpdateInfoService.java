package com.lanvarix.auto_update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.lanvarix.phone.Log;
import com.melmetro.Cmd_fun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Checks a published version against the installed one and downloads its APK to external storage.
public class UpdateInfoService {
	private Context context;
	private UpdateInfo info;

	public UpdateInfoService(Context context, UpdateInfo info) {
		this.context = context;
		this.info = info;
	}

	// true when the published version name differs from the installed one
	public boolean isNeedUpdate() {
		try {
			String str_local = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return !info.getDescription().equals(str_local);
		} catch (Exception e) {
			Log.i("isNeedUpdate,,,,,,,,,,,,,exception error");
			return false;
		}
	}

	// Saves the APK as <description>.apk on external storage, showing the progress in pd. When it is
	// complete, pref b_app_download_complete is set, which installs it on the next onResume.
	public void downLoadFile(final String url, final ProgressDialog pd, final Handler h) {
		pd.setMax(100);
		pd.show();
		new Thread() {
			@Override
			public void run() {
				boolean bool_complete = false;
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(30000);
					long len_total = conn.getContentLengthLong();
					File file = new File(Environment.getExternalStorageDirectory(), info.getDescription() + ".apk");
					try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
						byte[] buf = new byte[8192];
						long len_read = 0;
						int percent_last = 0;
						int n;
						while ((n = in.read(buf)) != -1) {
							out.write(buf, 0, n);
							len_read += n;
							final int percent = len_total > 0 ? (int) (len_read * 100 / len_total) : 0;
							if (percent != percent_last) {
								percent_last = percent;
								h.post(new Runnable() {
									@Override
									public void run() {
										pd.setProgress(percent);
									}
								});
							}
						}
					}
					bool_complete = true;
				} catch (Exception e) {
					Log.i("downLoadFile,,,,,,,,,,,,,exception error," + e);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
				if (bool_complete) {
					Cmd_fun.preference_save_boolean("b_app_download_complete", true);
				}
				h.post(new Runnable() {
					@Override
					public void run() {
						pd.dismiss();
					}
				});
			}
		}.start();
	}
}
