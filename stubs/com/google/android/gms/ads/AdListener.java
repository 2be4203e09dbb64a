// Stand-in for the AdMob SDK: shows no real ads; only what this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
