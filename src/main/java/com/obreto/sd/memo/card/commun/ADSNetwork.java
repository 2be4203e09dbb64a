/*
 * Loads and shows AdMob ads for a given Context. An interstitial is requested when the object is
 * built and requested again after each close or failed load, so a fresh one is usually waiting.
 * showFullInterstitial displays it later through the shared field. The two banner builders each
 * return a LinearLayout that wraps a newly requested AdView and share nothing but the context.
 */
package com.obreto.sd.memo.card.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.obreto.sd.memo.card.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADSNetwork {
	
	private InterstitialAd interstitialAd;
	private Context context;

	/**
	 * Any exception thrown while setting up the interstitial is caught and dropped, so building
	 * this object never fails because of ad setup.
	 */
	public ADSNetwork(Context context){
		this.context=context;
		try{
			findAd();
		}	
		catch(Exception e){
			
		}
	}
	
	private void findAd(){
		interstitialAd=new InterstitialAd(context);
		interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		// reload a new interstitial once the current one is closed or failed
		interstitialAd.setAdListener(new AdListener() {
		    @Override
		    public void onAdClosed() {
		        super.onAdClosed();
		        interstitialAd.loadAd(new AdRequest.Builder().build());
		        
		    }
		    
		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		        super.onAdFailedToLoad(errorCode);
		        interstitialAd.loadAd(new AdRequest.Builder().build());
		    }
		});
	}
	
	public void showFullInterstitial(){
		// If no ad has finished loading, nothing is shown and the request is not kept for later.
		if (interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}		
	
	@SuppressLint("NewApi")
	public LinearLayout banner(){
		LinearLayout ll=new LinearLayout(context);
		AdView adView=new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Wrap-content parameters with centre gravity keep the fixed-size banner at its natural
		// size.
		ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT,Gravity.CENTER);
		adView.setLayoutParams(lParams);
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		adView.setAdSize(AdSize.BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);
		return ll;
	}

	@SuppressWarnings("deprecation")
	public LinearLayout smartBanner(){
		LinearLayout ll=new LinearLayout(context);
		AdView adView=new AdView(context);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdUnitId(MainActivity.ADMOB_BANNER);
		// SMART_BANNER takes its width from the screen, and unlike banner() no layout parameters
		// are set here.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.loadAd(adRequest);
		ll.addView(adView);
		return ll;
	}
}
