// Stand-in for the AdMob SDK: shows no real ads; only what this app calls.
package com.google.android.gms.ads;

/** An ad's size in dp; a width of -1 is the full width. */
public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	/**
	 * The height is fixed at 50 dp here, while AdMob's smart banner picks its height from the
	 * screen height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
