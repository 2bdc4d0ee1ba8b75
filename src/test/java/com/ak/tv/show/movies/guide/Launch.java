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
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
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
		// This is null if the manifest has no launcher activity, and then nothing runs.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ShadowLog.clear();
		Deque<String> taps = new ArrayDeque<>();
		// With no "tap" property there are no taps. Blank labels are dropped and the rest are
		// trimmed.
		for (String label : System.getProperty("tap", "").split(",")) {
			if (!label.isBlank()) {
				taps.add(label.trim());
			}
		}
		while (intent != null) {
			// Records the threads alive before setup so that the ones this activity starts can be
			// told apart below.
			Set<Thread> before = Thread.getAllStackTraces().keySet();
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			// Runs posted main-thread work, such as the interstitial's load callback, before
			// printing.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + activity.getClass().getSimpleName());
			for (View view : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
				if (view instanceof TextView && view.isShown()) {
					System.out.println(view instanceof Button ? "[" + ((Button) view).getText() + "]" : ((TextView) view).getText());
				}
			}
			for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
				// the host's own lines left out
				if (!item.tag.equals("LifecycleMonitor")) {
					System.out.println("log " + item.tag + ": " + item.msg);
				}
			}
			// Clearing here keeps each screen's log lines to its own.
			ShadowLog.clear();
			// wait for what the activity's own threads start, such as the splash's delayed start
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				// Daemon threads are skipped, and each new thread gets at most 20 s.
				if (!before.contains(thread) && !thread.isDaemon()) {
					thread.join(20000);
				}
			}
			intent = shadowOf(activity).getNextStartedActivity();
			if (intent == null && !taps.isEmpty()) {
				String label = taps.poll();
				View button = null;
				for (View view : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
					// If several buttons share the label, the last one in layout order wins.
					if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
						button = view;
					}
				}
				if (button == null) {
					System.out.println("no button " + label);
					// A label with no matching button ends the run.
					return;
				}
				System.out.println("-> tap " + label);
				button.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				// The loop ends once nothing was started and no taps remain.
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
	}

	/** The view and all the views inside it, in layout order. */
	private static List<View> views(View view, List<View> views) {
		views.add(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				views(((ViewGroup) view).getChildAt(i), views);
			}
		}
		return views;
	}
}
