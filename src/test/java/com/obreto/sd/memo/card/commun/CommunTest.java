/*
 * Robolectric tests of the commun package, run against the application context. ADSNetwork's two
 * banner containers must each wrap an AdView of the matching size, Commun.getFace must return a
 * font, and Commun.getPreferenceValue must read the default shared preferences by a type code.
 */
package com.obreto.sd.memo.card.commun;

import static org.junit.Assert.*;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void bannersHoldAdViewsOfTheirSize() {
		ADSNetwork adsNetwork = new ADSNetwork(context);
		AdView banner = (AdView) adsNetwork.banner().getChildAt(0);
		AdView smartBanner = (AdView) adsNetwork.smartBanner().getChildAt(0);
		// assertSame requires the shared AdSize constants to reach each AdView unchanged, not
		// copies of them.
		assertSame(AdSize.BANNER, banner.getAdSize());
		assertSame(AdSize.SMART_BANNER, smartBanner.getAdSize());
	}

	@Test
	public void getFaceLoadsTheAppFont() {
		assertNotNull(Commun.getFace(context));
	}

	@Test
	public void getPreferenceValueReadsByTypeCode() {
		// With the key missing, each code falls back on its own default: "s" gives an empty
		// string, "si" gives zero as text, and an unknown code gives null.
		assertEquals("", preference("k", "s"));
		assertEquals("0", preference("k", "si"));
		assertNull(preference("k", "x"));
		// commit writes synchronously, so the reads below see these values at once.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("i", 3).putBoolean("b", true)
				.putFloat("f", 1.5f).putLong("l", 7L).commit();
		// equals also compares the boxed types, so "i" must return an Integer and "l" a Long, not
		// just equal numbers.
		assertEquals(3, preference("i", "i"));
		assertEquals(true, preference("b", "b"));
		assertEquals(1.5f, preference("f", "f"));
		assertEquals(7L, preference("l", "l"));
	}

	private Object preference(String key, String type) {
		return Commun.getPreferenceValue(context, key, type);
	}
}
