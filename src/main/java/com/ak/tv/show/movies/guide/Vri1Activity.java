/*
 * Loads a banner ad, then reads the text asset po1.txt line by line on the UI thread inside
 * onCreate and shows the whole text in one text view.
 */
package com.ak.tv.show.movies.guide;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Vri1Activity extends ActionBarActivity{
	String result;
	StringBuilder sb;
	InputStream is;
	TextView textView;
	BufferedReader reader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vri1);
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		try 
		 {
          result="";
          sb=new StringBuilder();
          is = getAssets().open("po1.txt");
          reader = new BufferedReader(new InputStreamReader(is, "UTF8"));
          
          if (is != null) {         
         
              // readLine drops each line ending, so the appended "\n" puts exactly one back;
              // "a\r\nb" is shown as "a\nb\n".
              while ((result = reader.readLine()) != null) {
                  sb.append(result + "\n"); 
              } 
        	  }
          // If opening or reading the asset throws IOException, control jumps to the catch and
          // this text is never set.
          textView = findViewById(R.id.textView);
          textView.setText(sb);
          	
          is.close();
		 } 
		 	catch (IOException e) 
		 	{
		 		
		 	}		
	}
}
