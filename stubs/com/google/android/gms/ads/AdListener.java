// Stand-in for the Google Mobile Ads SDK's ad listener (an ad service, not rebuilt here).
// No stand-in ad ever fills, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
