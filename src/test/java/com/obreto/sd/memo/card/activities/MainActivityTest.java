/*
 * Robolectric tests of MainActivity's screen and ad schedule. JUnit makes a new instance per test,
 * so the field initialisers run in order each time: two friends are saved before the activity
 * starts, which lets its list show them. The layout field is the LinearLayout that MainActivity
 * set as content, with the ListView at child 0 and the banner at child 1. The helpers find views
 * inside visible rows and advance the main looper's clock, so that delayed posts and toasts run.
 */
package com.obreto.sd.memo.card.activities;

import static com.obreto.sd.memo.card.commun.AppConstantes.numberOfTimeToShowAds;
import static com.obreto.sd.memo.card.commun.AppConstantes.timeToShowAds;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.obreto.sd.memo.card.R;
import com.obreto.sd.memo.card.models.DataManager;
import com.obreto.sd.memo.card.models.Myfriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final DataManager dataManager = new DataManager();
	private final Long adaId = dataManager.saveMyFriend(new Myfriend("Ada", "Lovelace", false));
	private final Long alanId = dataManager.saveMyFriend(new Myfriend("Alan", "Turing", true));
	/**
	 * setupActivity runs onCreate, so the interstitial posts are already queued and wait until
	 * idleFor advances the clock.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	/**
	 * android.R.id.content is the frame that holds the view given to setContentView, so its child
	 * 0 is MainActivity's LinearLayout.
	 */
	private final ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

	@Test
	public void showsFriendsBannerAndScheduledInterstitial() {
		assertEquals("Ada Lovelace", ((TextView) row(0, R.id.tvFriendName)).getText().toString());
		assertEquals("Alan Turing", ((TextView) row(1, R.id.tvFriendName)).getText().toString());
		assertTrue(layout.getChildAt(1).getHeight() > 0); // the banner's AdView

		// Both fields are private, so they are read by reflection to count the shows.
		InterstitialAd interstitial = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "adsNetwork"), "interstitialAd");
		// Half an interval shows nothing, and the second half reaches the first post, which runs
		// exactly at its deadline.
		idleFor(timeToShowAds / 2);
		assertEquals(0, interstitial.getShownCount());
		idleFor(timeToShowAds / 2);
		assertEquals(1, interstitial.getShownCount());
		// Idling twice the whole schedule runs every remaining post, so the count stopping at
		// numberOfTimeToShowAds proves no extra shows happen.
		idleFor(2L * timeToShowAds * numberOfTimeToShowAds);
		assertEquals(numberOfTimeToShowAds, interstitial.getShownCount());
	}

	@Test
	public void favouriteButtonFlipsStoredFlagAndRedrawsRows() {
		((ListView) layout.getChildAt(0)).getAdapter().getView(0, null, layout);
		assertFalse(layout.isLayoutRequested());
		// Ada was saved inactive, so her click adds her and shows the added message, and both rows
		// then show favori_on, since Alan was saved active.
		click(0, R.string.message_friend_added);
		assertTrue(dataManager.findMyFriend(adaId).active);
		assertBackgrounds(R.drawable.favori_on, R.drawable.favori_on);

		// Alan was active, so the same click removes him, and only his row turns to favori_off.
		click(1, R.string.message_friend_removed);
		assertFalse(dataManager.findMyFriend(alanId).active);
		assertBackgrounds(R.drawable.favori_on, R.drawable.favori_off);
	}

	/**
	 * Runs every main-looper post due within the given time, and idleFor(0) runs only what is
	 * already due.
	 */
	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Clicks the row's favourite button and lets queued work run, then compares the newest toast
	 * with the given string resource.
	 */
	private void click(int position, int message) {
		row(position, R.id.btnFriendFavori).performClick();
		idleFor(0);
		assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * position picks a child of the ListView, which is a visible row, so it matches the adapter
	 * position only while the list is scrolled to the top.
	 */
	private View row(int position, int id) {
		return ((ViewGroup) layout.getChildAt(0)).getChildAt(position).findViewById(id);
	}

	/**
	 * Checks the buttons from row 0 down against the drawable resource each background was created
	 * from.
	 */
	private void assertBackgrounds(int... drawables) {
		for (int i = 0; i < drawables.length; i++) {
			assertEquals(drawables[i], shadowOf(row(i, R.id.btnFriendFavori).getBackground()).getCreatedFromResId());
		}
	}
}
