/*
 * initialize ignores both of its arguments, whereas the SDK's version starts its ad services.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: there is no ad
 * network to set up, so initialize does nothing.
 */
public class MobileAds {
	public static void initialize(Context context, String appId) {
	}
}
