package com.ixroro.business.util;

import com.lanvarix.phone.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

// Runs the tasks one after another, in the order added, on one background thread.
public class AsynchronousTaskPool {
	private static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "AsynchronousTaskPool");
			thread.setDaemon(true);
			return thread;
		}
	});

	public static void addTask(final RunnableTask task) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					task.run();
				} catch (Exception e) {
					// a failing task must not stop the ones behind it
					Log.i("AsynchronousTaskPool," + task.name + ",exception error," + e);
				}
			}
		});
	}

	public static abstract class RunnableTask implements Runnable {
		public final String name;

		public RunnableTask(String name) {
			this.name = name;
		}
	}
}
