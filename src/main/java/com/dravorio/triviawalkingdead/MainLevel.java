/*
 * Shows a full-screen level picker. onCreate inflates the layout, sizes and loads the bottom
 * banner through UtilityAdsAllLevels, and gives each of the five level images a listener that
 * starts that level's activity with a slide animation. The back image returns to MainPage. The
 * same utility object is reused in onConfigurationChanged to rebuild the banner.
 */
package com.dravorio.triviawalkingdead;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainLevel extends Activity {
	private ImageView img_level1, img_level2, img_level3, img_level4,
			img_level5, img_back;
	private InterstitialAd mInterstitialAd;
	UtilityAdsAllLevels utility;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Permits everything on the calling main thread, so StrictMode reports no disk or network
		// access made from it.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		setContentView(R.layout.activity_gamelevel);
		
		// Built after setContentView because its constructor finds the banner container by id, and
		// that lookup returns null before the layout is inflated.
		utility = new UtilityAdsAllLevels(this);
		utility.setLayoutForSmartBanner();
		
		AdView mAdView = (AdView) findViewById(R.id.adView_alllevels);
		AdRequest adRequestBanner = new AdRequest.Builder().build();
		mAdView.loadAd(adRequestBanner);

		img_level1 = (ImageView) findViewById(R.id.game_levelone);
		img_level2 = (ImageView) findViewById(R.id.game_leveltwo);
		img_level3 = (ImageView) findViewById(R.id.game_levelthree);
		img_level4 = (ImageView) findViewById(R.id.game_levelfour);
		img_level5 = (ImageView) findViewById(R.id.game_levelfive);

		img_back = (ImageView) findViewById(R.id.game_imageView_back);

		// Only levels three to five get unlocked artwork here. Levels one and two keep the
		// layout's background, and every image gets a click listener regardless.
		img_level3.setBackgroundResource(R.drawable.game_level_three_unlock);
		img_level4.setBackgroundResource(R.drawable.game_level_four_unlock);
		img_level5.setBackgroundResource(R.drawable.game_level_five_unlock);

		img_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				 Intent i = new Intent(MainLevel.this, MainPage.class);
				 // If MainPage is already in the task, CLEAR_TOP closes the activities above it,
				 // this one included, instead of stacking another page.
				 i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(i);
				 // Called right after startActivity so the slide pair replaces the default
				 // transition.
				 overridePendingTransition(R.anim.right_slide_in,
				 R.anim.right_slide_out);
			}
		});

		img_level1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						GameLevelOne.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

			}
		});

		img_level2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						GameLevelTwo.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
				
			}
		});

		img_level3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						GamelevelThree.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);

			}
		});

		img_level4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						GameLevelFour.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
				
				
			}
		});

		img_level5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(getApplicationContext(),
						GameLevelFive.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
				
				
			}
		});

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Runs only when the activity handles the change itself instead of being recreated. It
		// resizes the banner for the new window height and loads a replacement ad.
		utility.displaySmartBannerAdsForOrientationChange();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called, so the default back handling that Activity.onKeyDown
		// starts is skipped. Back only shows this toast, and every key is reported as not handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			Toast.makeText(getApplicationContext(), "Please Use Upper Back",
					Toast.LENGTH_LONG).show();
		}
		return false;
	}

	
}
