/*
 * Builds the only screen in code, with a list of every stored friend filling the space above an ad
 * banner, then schedules a fixed number of full-screen interstitials. One ADSNetwork, kept in a
 * field, supplies the banner and later shows each interstitial.
 */
package com.obreto.sd.memo.card.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obreto.sd.memo.card.commun.ADSNetwork;
import com.obreto.sd.memo.card.commun.AppConstantes;
import com.obreto.sd.memo.card.models.DataManager;
import com.obreto.sd.memo.card.models.MyfriendListAdapter;

public class MainActivity extends Activity {

	// AdMob's published test ad units
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";

	private ADSNetwork adsNetwork;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsNetwork = new ADSNetwork(this);
		ListView listView = new ListView(this);
		listView.setAdapter(new MyfriendListAdapter(this, new DataManager().findAllFriends()));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 gives the list whatever height the banner leaves, so the
		// banner stays on screen under a long list.
		layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(adsNetwork.banner());
		setContentView(layout);

		Handler handler = new Handler();
		// Every show is posted now, each delayed by i intervals: three shows at an interval of t
		// ms fire at t, 2t and 3t after creation.
		for (int i = 1; i <= AppConstantes.numberOfTimeToShowAds; i++) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					adsNetwork.showFullInterstitial();
				}
			}, i * AppConstantes.timeToShowAds);
		}
	}
}
