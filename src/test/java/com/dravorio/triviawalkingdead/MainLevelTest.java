/*
 * Checks the level menu: each of its five tiles starts the matching level screen, and launching
 * that intent shows the level's first question. Leaving the menu goes only through the arrow,
 * while the back key just warns.
 */
package com.dravorio.triviawalkingdead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dravorio.triviwalkingdead.util.HungerGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainLevelTest {

	@Test
	public void eachTileOpensItsLevelAtTheFirstQuestion() {
		// The tile ids, level classes and question arrays pair up by index.
		int[] tiles = { R.id.game_levelone, R.id.game_leveltwo, R.id.game_levelthree,
				R.id.game_levelfour, R.id.game_levelfive };
		Class<?>[] levels = { GameLevelOne.class, GameLevelTwo.class, GamelevelThree.class,
				GameLevelFour.class, GameLevelFive.class };
		String[][] questions = { HungerGames.questionArrayLevel1, HungerGames.questionArrayLevel2,
				HungerGames.questionArrayLevel3, HungerGames.questionArrayLevel4,
				HungerGames.questionArrayLevel5 };

		for (int n = 0; n < tiles.length; n++) {
			// A fresh menu for each tile ensures getNextStartedActivity returns this tile's intent
			// alone.
			MainLevel menu = Robolectric.buildActivity(MainLevel.class).setup().get();
			menu.findViewById(tiles[n]).performClick();

			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(levels[n].getName(), started.getComponent().getClassName());
			// The started intent is passed into the built level, so the level reads whatever
			// extras the menu set. The cast is unchecked because the array holds Class<?>.
			@SuppressWarnings("unchecked")
			Activity level = Robolectric.buildActivity((Class<Activity>) levels[n], started)
					.setup().get();
			assertEquals(questions[n][0],
					((TextView) level.findViewById(R.id.textViewc)).getText().toString());
		}
	}

	@Test
	public void backArrowReturnsToMainPageAndBackKeyOnlyWarns() {
		MainLevel menu = Robolectric.buildActivity(MainLevel.class).setup().get();

		menu.findViewById(R.id.game_imageView_back).performClick();
		Intent back = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainPage.class.getName(), back.getComponent().getClassName());
		// The return to MainPage must carry FLAG_ACTIVITY_CLEAR_TOP.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// The back key returns false, shows the toast and leaves the menu running.
		assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("Please Use Upper Back", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
	}
}
