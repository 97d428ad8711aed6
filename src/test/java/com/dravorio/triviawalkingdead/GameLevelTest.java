/*
 * Drives the five level screens through Robolectric. Each test opens a level at the question index
 * passed in the "level_index" extra, taps letter tiles and reads the answer slots. It then checks
 * the dialogs, hint use, started intents and layout. Dialog clicks act on ShadowDialog's latest
 * dialog, so they depend on the order in which dialogs open. Delayed work runs only once idle
 * advances the main looper's clock.
 */
package com.dravorio.triviawalkingdead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dravorio.triviwalkingdead.util.HungerGames;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameLevelTest {

	/**
	 * setup takes the activity through create, start and resume, so its views are laid out before
	 * the test reads them.
	 */
	private static <T extends Activity> T open(Class<T> level, int index) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), level);
		i.putExtra("level_index", index);
		return Robolectric.buildActivity(level, i).setup().get();
	}

	/** Taps, for each letter, the first tile that shows it. */
	private static void tap(Activity level, String letters) {
		TableLayout tiles = (TableLayout) level.findViewById(R.id.table_button);
		// Tiles are matched by exact text, so letters are upper-cased first. A repeated letter
		// finds a second tile only because a tapped tile turns invisible and is then skipped.
		for (char c : letters.toUpperCase().toCharArray()) {
			tile(tiles, String.valueOf(c)).performClick();
		}
	}

	/**
	 * Scans rows, then the tiles within each row, and returns the first visible tile with that
	 * text. It throws an AssertionError naming the letter when none matches.
	 */
	private static View tile(TableLayout tiles, String letter) {
		for (int r = 0; r < tiles.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) tiles.getChildAt(r);
			for (int k = 0; k < row.getChildCount(); k++) {
				TextView tile = (TextView) row.getChildAt(k);
				if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(letter)) {
					return tile;
				}
			}
		}
		throw new AssertionError("no tile " + letter);
	}

	private static String slots(Activity level) {
		StringBuilder sb = new StringBuilder();
		for (int row : new int[] { R.id.table_text_midile, R.id.table_text_below }) {
			ViewGroup slots = (ViewGroup) level.findViewById(row);
			for (int k = 0; k < slots.getChildCount(); k++) {
				String s = ((TextView) slots.getChildAt(k)).getText().toString();
				sb.append(s.isEmpty() ? "_" : s);
			}
		}
		return sb.toString();
	}

	private static void click(int id) {
		ShadowDialog.getLatestDialog().findViewById(id).performClick();
	}

	/**
	 * getShownDialogs also keeps dialogs that were dismissed, so only those still showing are
	 * counted.
	 */
	private static long showing() {
		return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * A negative index skips the extra check, for screens such as the menu that are started
	 * without a question index.
	 */
	private static void assertStarted(Activity from, Class<?> level, int index) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(level.getName(), next.getComponent().getClassName());
		if (index >= 0) {
			assertEquals(index, next.getIntExtra("level_index", -1));
		}
	}

	/**
	 * The congratulation dialog must use the Animation style. Its OK starts nothing at once, and
	 * the next question starts after 400 ms of looper time.
	 */
	private static void assertCongratulatedThenNext(Activity level, Class<?> cls, int next) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(R.style.Animation, dialog.getWindow().getAttributes().windowAnimations);
		click(R.id.dialogButtonOK);
		assertNull(shadowOf(level).getNextStartedActivity());
		idle(400);
		assertStarted(level, cls, next);
	}

	@Test
	public void rightAnswerShowsSlotsAndTilesThenCongratulates() {
		GameLevelOne level = open(GameLevelOne.class, 0);

		assertEquals(HungerGames.questionArrayLevel1[0],
				((TextView) level.findViewById(R.id.textViewc)).getText().toString());
		assertEquals("_____", slots(level));
		TableLayout tiles = (TableLayout) level.findViewById(R.id.table_button);
		// For question 0 of level one, the test expects two tile rows, seven tiles in the first
		// and "S" as its first letter.
		assertEquals(2, tiles.getChildCount());
		assertEquals(7, ((ViewGroup) tiles.getChildAt(0)).getChildCount());
		assertEquals("S", ((TextView) ((ViewGroup) tiles.getChildAt(0)).getChildAt(0)).getText());

		// THREE holds two E's. The second E resolves to another tile because the first one has
		// been hidden.
		tap(level, "THREE");

		assertEquals("THREE", slots(level));
		assertCongratulatedThenNext(level, GameLevelOne.class, 1);
	}

	@Test
	public void wrongAnswerReopensTheSameQuestion() {
		GamelevelThree level = open(GamelevelThree.class, 2);

		// A wrong seven-letter word still gets a dialog with an OK button. That OK restarts
		// question 2 instead of moving on.
		tap(level, "MORALSE");

		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK));
		click(R.id.dialogButtonOK);
		assertStarted(level, GamelevelThree.class, 2);
	}

	@Test
	public void tappedSlotEmptiesAndItsTileComesBack() {
		GameLevelTwo level = open(GameLevelTwo.class, 0);
		TableLayout tiles = (TableLayout) level.findViewById(R.id.table_button);
		View l = tile(tiles, "L");

		l.performClick();
		tap(level, "I");
		assertEquals("LI__", slots(level));
		assertEquals(View.INVISIBLE, l.getVisibility());

		((ViewGroup) level.findViewById(R.id.table_text_midile)).getChildAt(0).performClick();
		assertEquals("_I__", slots(level));
		assertEquals(View.VISIBLE, l.getVisibility());

		tap(level, "LFE");
		assertEquals("LIFE", slots(level));
		View p = tile(tiles, "P");
		// With every slot filled, a further tap changes no slot and leaves the tile visible.
		p.performClick();
		assertEquals("LIFE", slots(level));
		assertEquals(View.VISIBLE, p.getVisibility());
		assertCongratulatedThenNext(level, GameLevelTwo.class, 1);
	}

	@Test
	public void twoWordAnswerLeavesAGapBeforeTheSecondWord() {
		GameLevelTwo level = open(GameLevelTwo.class, 1);
		LinearLayout top = (LinearLayout) level.findViewById(R.id.table_text_midile);
		LinearLayout below = (LinearLayout) level.findViewById(R.id.table_text_below);
		// A slot that starts a second word is expected to have a left margin of weidth_btn plus 8
		// pixels, while other slots have 6. At index 1 the gap falls on the fifth top slot.
		int gap = level.weidth_btn + 8;

		assertEquals(6, top.getChildCount());
		assertEquals(5, below.getChildCount());
		assertEquals(6, ((ViewGroup.MarginLayoutParams) top.getChildAt(3).getLayoutParams()).leftMargin);
		assertEquals(gap, ((ViewGroup.MarginLayoutParams) top.getChildAt(4).getLayoutParams()).leftMargin);

		level = open(GameLevelTwo.class, 5);
		top = (LinearLayout) level.findViewById(R.id.table_text_midile);
		below = (LinearLayout) level.findViewById(R.id.table_text_below);
		// At index 5 the top row holds seven slots, and the second word starts the lower row, so
		// the gap moves to its first slot.
		assertEquals(7, top.getChildCount());
		assertEquals(gap, ((ViewGroup.MarginLayoutParams) below.getChildAt(0).getLayoutParams()).leftMargin);
		assertEquals(6, ((ViewGroup.MarginLayoutParams) below.getChildAt(1).getLayoutParams()).leftMargin);
	}

	@Test
	public void levelsFourAndFiveAnswerOnTheirOwnArrays() {
		GameLevelFour four = open(GameLevelFour.class, 0);
		tap(four, "BETH");
		assertCongratulatedThenNext(four, GameLevelFour.class, 1);

		GameLevelFive five = open(GameLevelFive.class, 0);
		tap(five, "BRIAN");
		assertCongratulatedThenNext(five, GameLevelFive.class, 1);
	}

	@Test
	public void lastQuestionOpensTheLevelDoneDialog() {
		// Index 9 is level one's last question. After OK, l_password goes to the menu and
		// l_password22 goes to level two. On level five, l_password22 leads back to the menu.
		GameLevelOne one = open(GameLevelOne.class, 9);
		tap(one, "EIGHT");
		click(R.id.dialogButtonOK);
		click(R.id.l_password);
		assertStarted(one, MainLevel.class, -1);
		click(R.id.l_password22);
		assertStarted(one, GameLevelTwo.class, -1);

		GameLevelFive five = open(GameLevelFive.class, 9);
		tap(five, "MORGAN");
		click(R.id.dialogButtonOK);
		click(R.id.l_password22);
		assertStarted(five, MainLevel.class, -1);
	}

	@Test
	public void hintFillsTheAnswerOncePerLevel() {
		GameLevelOne level = open(GameLevelOne.class, 0);

		// The hint is first declined through password22, which closes the dialog. It is then
		// accepted through password.
		level.findViewById(R.id.imageView_cheat).performClick();
		click(R.id.password22);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		level.findViewById(R.id.imageView_cheat).performClick();
		click(R.id.password);
		idle(300);
		// Accepting stores cheathelp = 1 under SharePref_Cheat, fills the answer and hides the
		// tile table. After another 100 ms, exactly one dialog shows, and its OK opens the next
		// question.
		assertEquals(1, level.getSharedPreferences("SharePref_Cheat", 0).getInt("cheathelp", 0));
		assertEquals("THREE", slots(level));
		assertEquals(View.INVISIBLE, level.findViewById(R.id.table_button).getVisibility());

		idle(100);
		assertEquals(1, showing());
		click(R.id.thanks_dialogButtonOK);
		assertStarted(level, GameLevelOne.class, 1);

		// The test expects a reopened level one to hide both the hint icon and its label, while
		// level two still shows its hint.
		GameLevelOne again = open(GameLevelOne.class, 1);
		assertEquals(View.INVISIBLE, again.findViewById(R.id.imageView_cheat).getVisibility());
		assertEquals(View.INVISIBLE, again.findViewById(R.id.textView_cheat).getVisibility());
		assertEquals(View.VISIBLE,
				open(GameLevelTwo.class, 0).findViewById(R.id.imageView_cheat).getVisibility());
	}

	@Test
	public void hintOnTheLastQuestionEndsTheLevel() {
		// Index 10 is level two's last question. After the hint's thanks dialog, nothing starts
		// until the level-done dialog's l_password opens the menu.
		GameLevelTwo level = open(GameLevelTwo.class, 10);

		level.findViewById(R.id.imageView_cheat).performClick();
		click(R.id.password);
		idle(400);
		assertEquals(1, showing());
		click(R.id.thanks_dialogButtonOK);

		assertNull(shadowOf(level).getNextStartedActivity());
		click(R.id.l_password);
		assertStarted(level, MainLevel.class, -1);
	}

	@Test
	public void questionShowsOnAnExtraLargeScreen() {
		// Each level is expected to show its question at 26 sp on an xlarge screen. The class name
		// labels any failure, and 0.01 allows for float rounding.
		RuntimeEnvironment.setQualifiers("xlarge");
		for (Class<? extends Activity> cls : Arrays.asList(GameLevelOne.class, GameLevelTwo.class,
				GamelevelThree.class, GameLevelFour.class, GameLevelFive.class)) {
			TextView question = (TextView) open(cls, 0).findViewById(R.id.textViewc);
			assertEquals(cls.getName(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26,
					question.getResources().getDisplayMetrics()), question.getTextSize(), 0.01f);
		}
	}

	@Test
	public void backArrowLeavesAndBackKeyOnlyWarns() {
		GameLevelFour level = open(GameLevelFour.class, 0);

		level.findViewById(R.id.imageView1).performClick();
		assertStarted(level, MainLevel.class, -1);

		// The back key is consumed only to show a toast and returns false. Only the on-screen
		// arrow, imageView1, starts the menu.
		assertFalse(level.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("Please Use Upper Back", ShadowToast.getTextOfLatestToast());
	}
}
