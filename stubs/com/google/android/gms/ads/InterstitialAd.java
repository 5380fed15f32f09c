/*
 * In the SDK, loadAd fetches in the background and show opens a full-screen ad. Here isLoaded
 * turns true inside loadAd itself and show starts nothing, and the ad unit id is ignored.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: with no ad
 * network, a loaded ad is ready at once, and showing it logs one line under the tag "Ads".
 */
public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("Ads", "interstitial shown");
		loaded = false;
	}
}
