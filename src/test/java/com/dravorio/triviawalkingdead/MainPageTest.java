/*
 * Checks that tapping play on the main page starts the level menu.
 */
package com.dravorio.triviawalkingdead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

	@Test
	public void playOpensTheLevelMenu() {
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();

		page.findViewById(R.id.main_play).performClick();

		// getNextStartedActivity returns the intent the click tried to start, so the test can read
		// its target class.
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(MainLevel.class.getName(), next.getComponent().getClassName());
	}
}
