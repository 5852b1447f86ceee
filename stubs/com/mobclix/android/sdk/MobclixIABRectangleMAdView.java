// Stand-in for the Mobclix ad SDK: the 300x250 ad.
package com.mobclix.android.sdk;

public class MobclixIABRectangleMAdView extends MobclixAdView {
	public MobclixIABRectangleMAdView(android.app.Activity activity) {
		super(activity);
	}
}
