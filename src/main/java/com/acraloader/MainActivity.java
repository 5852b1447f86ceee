/*
 * Shows a plain text screen that opens MobclixView when first created, then on every resume
 * reports whether MobclixView.m_adClicked is set.
 */
package com.acraloader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.garvitix.mobclix.MobclixView;

// The app's start: opens the ad screen once, then shows the outcome of its last session.
public class MainActivity extends Activity {

	TextView textView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		textView = new TextView(this);
		setContentView(textView);
		// A null bundle means a fresh start rather than a restore, so the ad screen opens only
		// once and not again after rotation.
		if (savedInstanceState == null) {
			startActivity(new Intent(this, MobclixView.class));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs again when the ad screen closes, so the text reflects the flag as the ad left it.
		textView.setText(MobclixView.m_adClicked ? "You received a free gift!" : "No free gift this time.");
	}
}
