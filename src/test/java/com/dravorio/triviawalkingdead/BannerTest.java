/*
 * Checks, under Robolectric, that the level menu and a level screen size their banner strip in
 * pixels from the screen's height in dp. It also checks that a rotation handled by the live
 * activity puts a fresh AdView into that strip. Qualifiers are set through RuntimeEnvironment
 * before each activity is built, so every build sees the screen being tested.
 */
package com.dravorio.triviawalkingdead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

	/**
	 * Converts dp to pixels with the activity's own display metrics, truncating toward zero, so
	 * expected values match the integer heights in layout params.
	 */
	private static int px(Activity a, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				a.getResources().getDisplayMetrics());
	}

	/** Turns the device and checks that the strip holds a new AdView of the same id, sized again. */
	private static void assertTurnReplacesBanner(Class<? extends Activity> cls, int strip, int ad) {
		// A 470 dp tall portrait screen is expected to give the 50 dp strip. The 320 dp tall
		// landscape screen below gives 32 dp.
		RuntimeEnvironment.setQualifiers("w320dp-h470dp-port");
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
		Activity screen = controller.get();
		ViewGroup banner = (ViewGroup) screen.findViewById(strip);
		View old = screen.findViewById(ad);
		assertEquals(px(screen, 50), banner.getLayoutParams().height);

		RuntimeEnvironment.setQualifiers("w470dp-h320dp-land");
		controller.configurationChange();

		// The same instance must survive the change, so the asserts below check a banner replaced
		// in place and not a rebuilt screen.
		assertSame(screen, controller.get());
		View now = screen.findViewById(ad);
		assertTrue(now instanceof AdView);
		// A different AdView object that is the strip's only child, under the same id, shows the
		// old banner was taken out before the new one went in.
		assertNotSame(old, now);
		assertSame(banner, now.getParent());
		assertEquals(1, banner.getChildCount());
		assertEquals(px(screen, 32), banner.getLayoutParams().height);
	}

	@Test
	public void turningTheDeviceReplacesTheBanner() {
		assertTurnReplacesBanner(MainLevel.class, R.id.ll_banner_alllevels, R.id.adView_alllevels);
		assertTurnReplacesBanner(GamelevelThree.class, R.id.ll_banner_level1, R.id.adView_level1);
	}

	@Test
	public void bannerHeightFollowsTheScreenHeight() {
		// Screens pair by index with expected heights: 380 dp tall gives 32, 600 gives 50, 800
		// gives 90. Each assert uses the screen string as its message, which names any failing
		// case.
		String[] screens = { "w320dp-h380dp", "w320dp-h600dp", "w480dp-h800dp" };
		int[] heights = { 32, 50, 90 };
		for (int n = 0; n < screens.length; n++) {
			RuntimeEnvironment.setQualifiers(screens[n]);
			MainLevel menu = Robolectric.buildActivity(MainLevel.class).setup().get();
			assertEquals(screens[n], px(menu, heights[n]),
					menu.findViewById(R.id.ll_banner_alllevels).getLayoutParams().height);
		}
	}
}
