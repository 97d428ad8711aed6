/*
 * Sizes and refreshes the level picker's banner area. setLayoutForSmartBanner sets the container
 * height from the current window height. displaySmartBannerAdsForOrientationChange reruns that
 * sizing, swaps the banner for a new AdView and loads it. The activity must already have its
 * content view set, since the container is looked up at construction.
 */
package com.dravorio.triviawalkingdead;

import android.app.Activity;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class UtilityAdsAllLevels {

	LinearLayout adLayout;
	Activity activity;

	public UtilityAdsAllLevels(Activity activity) {
		this.activity = activity;
		adLayout =  (LinearLayout) activity
				.findViewById(R.id.ll_banner_alllevels);
		
	}

	/**
	 * SetLayout for Smart Banner as per screen height in dp.
	 */
	public void setLayoutForSmartBanner() {
		// Heights are compared in pixels. At density 2.0 the bounds are 800 and 1440 px, so a 1280
		// px tall window falls in the middle band and gets 50 dp, applied as 100 px.
		int _400dpInPx = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 400, activity.getResources()
						.getDisplayMetrics());
		int _720dpInPx = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 720, activity.getResources()
						.getDisplayMetrics());

		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		// The size follows the current rotation, so turning the device changes which dimension
		// counts as the height.
		display.getSize(size);
		int screenHInPx = size.y;

		int adsLayoutHeightInDp;
		if (screenHInPx < _400dpInPx) {
			adsLayoutHeightInDp = 32;
		} else if (screenHInPx >= _400dpInPx && screenHInPx <= _720dpInPx) {
			adsLayoutHeightInDp = 50;
		} else {
			adsLayoutHeightInDp = 90;
		}

		adLayout.getLayoutParams().height = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, adsLayoutHeightInDp, activity
						.getResources().getDisplayMetrics());
		adLayout.requestLayout();
	}

	/**
	 * Replaces the banner with a new SMART BANNER ad view and loads it,
	 * for use after an orientation change.
	 */
	public void displaySmartBannerAdsForOrientationChange() {
		setLayoutForSmartBanner();

		AdView mAdView = new AdView(activity);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		mAdView.setLayoutParams(rl);
		// Reusing the layout's id lets the next call find and remove this view the same way it
		// removes the original.
		mAdView.setId(R.id.adView_alllevels);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		// Size and unit id are both set before loadAd is called.
		mAdView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));

		adLayout
				.removeView(activity.findViewById(R.id.adView_alllevels));
		adLayout.addView(mAdView);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

}
