/*
 * Shows one 300x250 rectangle ad at top center and a prompt text at the bottom, in a landscape
 * activity whose layout is built in code. The static fields expose the running instance and the
 * ad's outcome to other code. onCreate resets them, the ad listener callbacks set the two flags,
 * and onDestroy clears the instance reference. A tap on the ad records the click and closes the
 * activity.
 */
package com.garvitix.mobclix;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobclix.android.sdk.Mobclix;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixIABRectangleMAdView;

public class MobclixView extends Activity implements MobclixAdViewListener {

	/**
	 * Refers to the live instance from onCreate until onDestroy, and is null at other times.
	 */
	public static MobclixView m_activity = null;
	public static boolean m_adClicked = false;
	public static boolean m_adDisplayed = false;

	MobclixIABRectangleMAdView adview;
	
	// Builds the activity layout programmatically
	private void createActivityLayout() {
		// Root RelativeLayout, fills parent
		RelativeLayout layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams rel_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		layout.setLayoutParams(rel_params);
		
		// Rectangle ad view, top center
		RelativeLayout.LayoutParams adviewParams = new RelativeLayout.LayoutParams(300, 250);
		// Together, these two rules pin the ad to the top edge and center it horizontally.
		adviewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adviewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adview = new MobclixIABRectangleMAdView(this);
		adview.setLayoutParams(adviewParams);
		layout.addView(adview);
		adview.getAd();
		adview.addMobclixAdViewListener(this);
		
		// TextView at the bottom, below ad
		RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Only the bottom alignment is set, so on short screens the text can overlap the ad.
		textViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		TextView textView = new TextView(this);
		textView.setText("Tap the ad to receive a free gift!");
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
		textView.setLayoutParams(textViewParams);
		layout.addView(textView);

		// Set content view to the root layout
		setContentView(layout);
	}

	public String keywords() {
		return null;
	}

	public String query() {
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The flags are reset on each creation, so they describe only the current showing and not
		// an earlier one.
		m_activity = this;
		m_adClicked = false;
		m_adDisplayed = false;
		
		super.onCreate(savedInstanceState);

		Mobclix.onCreate(this);
		
		// Create the layout of this activity
		createActivityLayout();		
        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	@Override
	public void onDestroy() {
		// Clearing the static reference keeps the destroyed activity from being reached through
		// m_activity.
		m_activity = null;
		super.onDestroy();
	}

	@Override
	public void onSuccessfulLoad(MobclixAdView adview) {
		adview.setVisibility(View.VISIBLE);
		// The flag is set only here, so after a failed load it stays false.
		m_adDisplayed = true;
	}

	@Override
	public void onFailedLoad(MobclixAdView adview, int errorCode) {
		// GONE rather than INVISIBLE, so the failed ad takes up no layout space.
		adview.setVisibility(View.GONE);
	}

	@Override
	public void onAdClick(MobclixAdView clickedView) {
		// The flag is recorded before finish(), so code that checks it after the activity closes
		// sees the click.
		m_adClicked = true;
		finish();
	}
	
	@Override
	public boolean onOpenAllocationLoad(MobclixAdView loadedView, int openAllocationCode) {
		return false;
	}
	
	@Override
	public void onCustomAdTouchThrough(MobclixAdView touchedView, String string) {
	}
}
