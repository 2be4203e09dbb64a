// Stand-in for the AdMob SDK: shows no real ads; only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;
	private boolean loaded;
	private int shownCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * AdMob calls onAdClosed only when the user dismisses the ad, but here it runs inside show().
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			shownCount++;
			adListener.onAdClosed();
		}
	}

	public int getShownCount() {
		return shownCount;
	}
}
