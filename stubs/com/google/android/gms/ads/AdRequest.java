// Stand-in for the AdMob SDK: shows no real ads; only what this app calls.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
