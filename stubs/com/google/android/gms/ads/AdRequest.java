/*
 * Every request is empty, and addTestDevice drops its id, whereas the SDK's builder keeps test
 * device ids so those devices are served test ads.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: a request holds
 * nothing, since no ad network is asked.
 */
public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
