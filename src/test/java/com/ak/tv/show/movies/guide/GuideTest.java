/*
 * Robolectric tests that walk the app's screens: splash timing and its interstitial, the home
 * screen's model text and button, the menu's button order, and each page's asset text.
 */
package com.ak.tv.show.movies.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	private static final Class<?>[] PAGES = {Vri1Activity.class, Vri2Activity.class, Vri3Activity.class,
			Vri4Activity.class, Vri5Activity.class, Vri6Activity.class};

	@Test
	public void splashShowsInterstitialAndOpensHomeAfterItsDelay() throws Exception {
		long start = System.currentTimeMillis();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The InterstitialAd stub logs one line under "Ads" per show, so this checks the splash
		// showed its ad once during setup.
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		// a second splash that the user leaves at once opens nothing
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		// Marks when the second splash is gone; the last check waits 14 s past this point.
		long left = System.currentTimeMillis();

		Intent next = shadowOf(activity).getNextStartedActivity();
		// Polls in real time, 100 ms a step, for at most 30 s; if nothing arrives, next stays null
		// and the class-name check throws.
		while (next == null && System.currentTimeMillis() - start < 30000) {
			Thread.sleep(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 13000);
		assertEquals(TwwActivity.class.getName(), next.getComponent().getClassName());
		// Sleeps until 14 s after the second splash ended, e.g. left = start+500 and now =
		// start+13200 gives 1300 ms; Math.max keeps the sleep non-negative.
		Thread.sleep(Math.max(0, left + 14000 - System.currentTimeMillis()));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void homeShowsDeviceModelAndItsButtonOpensMenu() {
		// Set before setup so the activity sees this model when it creates its views.
		ShadowBuild.setModel("Test Model 7");
		TwwActivity activity = Robolectric.buildActivity(TwwActivity.class).setup().get();
		TextView tv1 = activity.findViewById(R.id.tv1);
		assertEquals("Test Model 7", tv1.getText().toString());

		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Positional: the third child of the layout root is taken as the button, so reordering the
		// layout breaks this.
		content.getChildAt(2).performClick();
		assertEquals(FoeqActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachMenuButtonOpensItsOwnPage() {
		FoeqActivity activity = Robolectric.buildActivity(FoeqActivity.class).setup().get();
		ViewGroup menu = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(PAGES.length, menu.getChildCount());
		for (int i = 0; i < PAGES.length; i++) {
			menu.getChildAt(i).performClick();
			assertEquals(PAGES[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// Each click must have started exactly one activity, leaving none queued.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void eachPageShowsItsOwnAsset() throws Exception {
		for (int i = 0; i < PAGES.length; i++) {
			Activity page = Robolectric.buildActivity(PAGES[i].asSubclass(Activity.class)).setup().get();
			StringBuilder expected = new StringBuilder();
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(page.getAssets().open("po" + (i + 1) + ".txt"), "UTF8"));
			for (String line; (line = reader.readLine()) != null;) {
				// Every line, the last included, gets '\n', so the view's text must end with a
				// newline too.
				expected.append(line).append('\n');
			}
			reader.close();
			// Guards against an empty asset matching an empty view.
			assertFalse(expected.length() == 0);
			assertEquals(expected.toString(), ((TextView) page.findViewById(R.id.textView)).getText().toString());
		}
	}
}
