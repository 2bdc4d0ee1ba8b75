/*
 * Shows the foeq layout and answers each of six click handlers by starting the matching page
 * activity with an explicit intent; no state is kept between clicks.
 */
package com.ak.tv.show.movies.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * Menu of the six guide pages, Vri1Activity to Vri6Activity. The click handlers are matched by
 * name from the layout.
 */
public class FoeqActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must bind its six buttons to page1 to page6, in order; the menu test expects
		// child i to open the (i+1)th page.
		setContentView(R.layout.foeq);
	}

	/**
	 * Handlers must stay public, take one View and return void, or the layout's click binding
	 * cannot find them.
	 */
	public void page1(View view) {
		Intent i = new Intent(this,Vri1Activity.class);
		startActivity(i);
	}

	public void page2(View view) {
		Intent i = new Intent(this,Vri2Activity.class);
		startActivity(i);
	}

	public void page3(View view) {
		Intent i = new Intent(this,Vri3Activity.class);
		startActivity(i);
	}

	public void page4(View view) {
		Intent i = new Intent(this,Vri4Activity.class);
		startActivity(i);
	}

	public void page5(View view) {
		Intent i = new Intent(this,Vri5Activity.class);
		startActivity(i);
	}

	public void page6(View view) {
		Intent i = new Intent(this,Vri6Activity.class);
		startActivity(i);
	}
}
