package com.ak.tv.show.movies.guide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app with Robolectric as its host, as a launcher would:
 * mvn -q test -Dtest=Launch -Dtap="Menu,Getting Started"
 * Starts the manifest's launcher activity, then each activity that the app starts, and prints
 * each screen with the app's log lines. Where the app starts nothing by itself, it clicks the
 * next button that -Dtap names (labels separated by commas).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ShadowLog.clear();
		Deque<String> taps = new ArrayDeque<>();
		for (String label : System.getProperty("tap", "").split(",")) {
			if (!label.isBlank()) {
				taps.add(label.trim());
			}
		}
		while (intent != null) {
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + activity.getClass().getSimpleName());
			print(activity.getWindow().getDecorView());
			for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
				// the host's own lines left out
				if (!item.tag.equals("LifecycleMonitor")) {
					System.out.println("log " + item.tag + ": " + item.msg);
				}
			}
			ShadowLog.clear();
			// wait for what the activity's own threads start, such as the splash's delayed start
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (!before.contains(thread) && !thread.isDaemon()) {
					thread.join(20000);
				}
			}
			intent = shadowOf(activity).getNextStartedActivity();
			if (intent == null && !taps.isEmpty()) {
				String label = taps.poll();
				Button button = find(activity.getWindow().getDecorView(), label);
				if (button == null) {
					System.out.println("no button " + label);
					return;
				}
				System.out.println("-> tap " + label);
				button.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Button) {
			System.out.println("[" + ((Button) view).getText() + "]");
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static Button find(View view, String label) {
		if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button button = find(((ViewGroup) view).getChildAt(i), label);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}
}
