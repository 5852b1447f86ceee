// Stand-in for the Mobclix ad SDK: a solid block that loads while the device has a connected network.
package com.mobclix.android.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import java.util.ArrayList;

public class MobclixAdView extends View {
	final ArrayList<MobclixAdViewListener> listeners = new ArrayList<MobclixAdViewListener>();

	public MobclixAdView(Activity activity) {
		super(activity);
		setBackgroundColor(Color.YELLOW);
		setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				for (MobclixAdViewListener l : listeners) l.onAdClick(MobclixAdView.this);
			}
		});
	}

	public void addMobclixAdViewListener(MobclixAdViewListener listener) {
		listeners.add(listener);
	}

	public void getAd() {
		post(new Runnable() {
			public void run() {
				// Unlike the real SDK, which fetches an ad from its servers, this stub loads
				// nothing and only checks for a connected network.
				NetworkInfo info = getContext().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
				boolean online = info != null && info.isConnected();
				for (MobclixAdViewListener l : listeners) {
					if (online) l.onSuccessfulLoad(MobclixAdView.this);
					else l.onFailedLoad(MobclixAdView.this, -1);
				}
			}
		});
	}
}
