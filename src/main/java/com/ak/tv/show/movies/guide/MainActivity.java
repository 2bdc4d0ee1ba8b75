package com.ak.tv.show.movies.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen that shows an interstitial as soon as one loads and opens TwwActivity after a
 * fixed delay.
 */
public class MainActivity extends ActionBarActivity {
	
	private InterstitialAd interstitial;
	private Thread background;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);	
		// The listener is attached after loadAd, so it only takes effect if the load has not
		// finished by the time it is set.
		interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        if (interstitial.isLoaded()) {
		            interstitial.show();
		        }
		    }
		});
		
		// open the next screen after a 13 second delay
		background = new Thread() {
		    public void run() {
		        try {
		        	// the wait runs on this thread, so the UI thread stays free
		        	sleep(13*1000);
		            Intent i = new Intent(getBaseContext(),TwwActivity.class);
		            startActivity(i);
		        } catch (Exception ignored){}
		    }
		};
		// The next screen opens after the delay whether or not the ad was shown or closed, unless
		// the splash is destroyed first.
		background.start();
		
	}

	@Override
	protected void onDestroy() {
		// the user left the splash: interrupting the wait ends the thread before it opens the next screen
		background.interrupt();
		super.onDestroy();
	}

}
