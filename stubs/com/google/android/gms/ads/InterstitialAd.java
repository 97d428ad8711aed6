// Stand-in for the Google Mobile Ads SDK's interstitial ad (an ad service, not rebuilt here).
// loadAd reaches no network: no ad ever fills, so the listener is never called and show
// has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
