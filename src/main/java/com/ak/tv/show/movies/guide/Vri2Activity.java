/*
 * Loads a banner ad and an interstitial that shows itself once loaded, then reads the text asset
 * po2.txt line by line on the UI thread and shows the full text in one text view.
 */
package com.ak.tv.show.movies.guide;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Vri2Activity extends ActionBarActivity{
	String result;
	StringBuilder sb;
	InputStream is;
	TextView textView;
	BufferedReader reader;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vri2);
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest interstitialRequest = new AdRequest.Builder().build();
		interstitial.loadAd(interstitialRequest);	
		// The ad is shown from this callback whenever loading ends, so it can appear over the text
		// at any moment after onCreate.
		interstitial.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        if (interstitial.isLoaded()) {
		            interstitial.show();
		        }
		    }
		});
		try 
		 {
          result="";
          sb=new StringBuilder();
          is = getAssets().open("po2.txt");
          reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
          
          if (is != null) {         
         
              // readLine strips each line ending and "\n" restores one per line, so "a\r\nb"
              // becomes "a\nb\n".
              while ((result = reader.readLine()) != null) {
                  sb.append(result + "\n"); 
              } 
        	  }
          // An IOException from opening or reading po2.txt skips straight to the catch, so the
          // text view keeps its layout text.
          textView = findViewById(R.id.textView);
          textView.setText(sb);
          	
          is.close();
		 } 
		 	catch (IOException e) 
		 	{
		 		
		 	}		
	}
}
