/*
 * Shows the device model name in a text view, loads a banner ad and an interstitial that is shown
 * the moment it finishes loading, and opens FoeqActivity when gogo is called.
 */
package com.ak.tv.show.movies.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TwwActivity extends ActionBarActivity {
	TextView tv1;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tww);
		
		tv1=findViewById(R.id.tv1);
		// Build.MODEL holds the device's model name as its maker set it.
		tv1.setText(android.os.Build.MODEL);
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);	
		// Because onAdLoaded calls show, the interstitial covers this screen as soon as it is
		// ready.
		interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        if (interstitial.isLoaded()) {
		            interstitial.show();
		        }
		    }
		});
	}
	/**
	 * The single View parameter matches the signature Android needs for a click handler named in a
	 * layout.
	 */
	public void gogo(View view) {
		Intent i = new Intent(this,FoeqActivity.class);
        startActivity(i);
	}
}
