/*
 * Robolectric tests that start Main, open the MobclixView it launches, end the ad by a tap, the
 * back key or an offline load, and check the text Main shows once resumed.
 */
package com.garvitix.mobclix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalrevel.huntersepisodeone.Main;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	ActivityController<Main> main = Robolectric.buildActivity(Main.class).setup();

	MobclixView openAd() {
		main.pause();
		// Builds the ad screen from the intent Main itself started, not a fresh one.
		MobclixView ad = Robolectric.buildActivity(MobclixView.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
		// Runs tasks queued on the main looper, such as the load check MobclixAdView.getAd posts,
		// before the test asserts on the ad slot.
		shadowOf(ad.getMainLooper()).idle();
		return ad;
	}

	String mainTextAfter(MobclixView ad) {
		// The ad screen must have finished itself before Main is resumed and read.
		assertTrue(ad.isFinishing());
		ViewGroup content = main.resume().get().findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void tappedAdGivesGift() {
		MobclixView ad = openAd();
		assertEquals(View.VISIBLE, ad.adview.getVisibility());
		assertTrue(MobclixView.m_adDisplayed);
		ad.adview.performClick();
		assertTrue(MobclixView.m_adClicked);
		assertEquals("You received a free gift!", mainTextAfter(ad));
	}

	@Test
	public void backGivesNoGift() {
		MobclixView ad = openAd();
		ad.onBackPressed();
		assertEquals("No free gift this time.", mainTextAfter(ad));
	}

	@Test
	public void offlineHidesAdSlot() {
		// With no active network, the stub's getAd reports a failed load instead of success.
		shadowOf(main.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		MobclixView ad = openAd();
		assertEquals(View.GONE, ad.adview.getVisibility());
		// The ad parent's second child is expected to show in place of the hidden ad.
		assertEquals(View.VISIBLE, ((ViewGroup) ad.adview.getParent()).getChildAt(1).getVisibility());
		assertFalse(MobclixView.m_adDisplayed);
	}
}
