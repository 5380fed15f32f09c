/*
 * Unlike the SDK's AdView, this class fetches and draws no ad, so the banner stays blank and only
 * the log records the loadAd and destroy calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: an empty banner
 * view that logs, under the tag "Ads", that it was requested and destroyed.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner requested");
	}

	public void destroy() {
		Log.i("Ads", "banner destroyed");
	}
}
