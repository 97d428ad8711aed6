// Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not rebuilt here).
// It is a plain, empty View: it can stand in a layout, takes its size and unit id,
// and loadAd reaches no network, so no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
