/*
 * Plays real games through taps and reads GameScreen's fields on the render thread to check the
 * countdown, moves, clock, pause, time over, miss and finish. way works out from the step
 * positions which arrow leads on, press taps it and climb waits for the judgement; tests that need
 * a late state set passSteps or the clock fields directly inside onRender instead of climbing
 * there. Times are compared in tenths, time_s * 10 + time_tenths, so a running clock shows as a
 * larger number after a 300 ms sleep.
 */
package com.valbelia.upstairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valbelia.upstairs.basic.Save;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The climb: countdown, moves, the clock, and the dialogs that end or pause a game. */
public class GameTest extends AppTest {

	/** The arrow that leads onto the next step. */
	String way(GameScreen game) throws Exception {
		return onRender(() -> {
			// atr_steps is used as a ring of nine: after step 8 the next is step 0.
			int next = game.currStep == 8 ? 0 : game.currStep + 1;
			// The role stands 14 px in from its step's left edge.
			float here = game.atr_role.getX() - 14;
			float there = game.atr_steps[next].getX();
			return there > here ? "right" : there < here ? "left" : "up";
		});
	}

	void press(String arrow) throws Exception {
		// The arrow buttons lie along y = 106 at x = 108, 320 and 532.
		tap(arrow.equals("left") ? 108 : arrow.equals("up") ? 320 : 532, 106);
	}

	/** Climbs one step and waits until the move has been judged. */
	void climb(GameScreen game) throws Exception {
		press(way(game));
		waitFor(() -> !game.isClick);
	}

	int tenths(GameScreen game) throws Exception {
		return onRender(() -> game.time_s * 10 + game.time_tenths);
	}

	String text(Stage stage, int index) {
		return ((Label) stage.getActors().get(index)).getText().toString();
	}

	@Test
	public void playCountsDownThenClimbs() throws Exception {
		tap(320, 480); // play
		waitFor(() -> screen() instanceof GameScreen);
		GameScreen game = (GameScreen) screen();
		// Regions 3, 2 and 1 in turn, a second apart, then the arrows answer.
		assertEquals(0, (int) onRender(() -> game.atr_count.getId()));
		// Each count region must hold for over 800 ms, measured from when the test first sees it.
		waitFor(() -> game.atr_count.getId() == 1);
		long two = System.currentTimeMillis();
		waitFor(() -> game.atr_count.getId() == 2);
		long one = System.currentTimeMillis();
		// No input is set while the count runs, so the arrows do nothing yet.
		assertNull(game.input);
		waitFor(() -> game.atr_count == null && game.input != null);
		long go = System.currentTimeMillis();
		assertTrue(one - two > 800 && go - one > 800);

		climb(game);
		climb(game);
		onRender(() -> {
			assertEquals(2, game.passSteps);
			assertEquals("2", game.label_ladder.getText().toString());
			assertEquals(0, game.atr_role.getId());
			// Step 0, left below, now lies above step 8.
			assertEquals(game.atr_steps[8].getY() + 64, game.atr_steps[0].getY(), 0);
			return null;
		});
		int tenths = tenths(game);
		Thread.sleep(300);
		assertTrue(tenths(game) > tenths);
		assertEquals(game.time_s + "." + game.time_tenths, onRender(() -> game.label_time.getText().toString()));
	}

	@Test
	public void missFallsToTheGameOverDialog() throws Exception {
		// With nothing stored, Save reads each time as 99.9, so a miss that saved a time would
		// show below.
		savedTimes().clear();
		GameScreen game = play();
		// A miss on the 100th step is no finish.
		onRender(() -> game.passSteps = 99);
		// From the start the first step lies to the right.
		press("left");
		// Pause is refused while the move is judged and while the role falls.
		tap(582, 832);
		waitFor(() -> game.atr_role.getId() == 1);
		tap(582, 832);
		waitFor(() -> game.stage_dialog != null);
		onRender(() -> {
			assertEquals(99.9f, Save.getScore(Save.No1), 0);
			assertEquals(1, game.atr_role.getId());
			assertEquals(-game.atr_role.getHeight(), game.atr_role.getY(), 0);
			assertNotNull(game.stage_dialog.getRoot().findActor("back"));
			// Background, image, back, try, the label and the five other-game icons.
			assertEquals(10, game.stage_dialog.getActors().size);
			return null;
		});
		// Runs the handler messages the game over sent before the pop-up ad log is counted.
		frames();
		assertEquals(1, logs("QuMiConnect", "showPopUpAd").size());
		openOtherGames();

		tap(443, 376); // try
		waitFor(() -> screen() instanceof GameScreen && screen() != game);
	}

	@Test
	public void timeOverEndsTheGameOnce() throws Exception {
		GameScreen game = play();
		onRender(() -> {
			// 99.8 s is one tick short of the 99.9 s shown at time over.
			game.time_s = 99;
			game.time_tenths = 8;
			return null;
		});
		waitFor(() -> game.stage_dialog != null);
		Stage dialog = game.stage_dialog;
		int processors = onRender(() -> game.input.getProcessors().size);
		// Ten more rounds of frames must neither build a new dialog nor add input processors, so
		// time over is handled once.
		for (int i = 0; i < 10; i++) {
			frames();
		}
		onRender(() -> {
			assertSame(dialog, game.stage_dialog);
			assertEquals(processors, game.input.getProcessors().size);
			assertEquals("99.9", game.label_time.getText().toString());
			assertNotNull(dialog.getRoot().findActor("try"));
			return null;
		});
		assertEquals(1, logs("QuMiConnect", "showPopUpAd").size());

		tap(200, 376); // back
		waitFor(() -> screen() instanceof MainScreen);
	}

	@Test
	public void finishSavesTheTimeAndSubmitsTheScore() throws Exception {
		Preferences times = savedTimes();
		times.clear();
		GameScreen game = play();
		// 96 plus the climb below gives 97, so the goal appears three steps short of the 100th.
		onRender(() -> game.passSteps = 96);
		climb(game);
		// The goal stands on the 100th step, three ahead.
		Actor goal = onRender(() -> game.stage_game.getActors().peek());
		// The goal is the last actor added, the one peek gives.
		assertEquals(11, (int) onRender(() -> game.stage_game.getActors().size));
		for (int i = 0; i < 3; i++) {
			climb(game);
		}
		waitFor(() -> game.stage_dialog != null);
		onRender(() -> {
			// The goal stands 3 px right of the step the climber finished on.
			assertEquals(game.atr_steps[game.currStep].getX() + 3, goal.getX(), 0);
			// The time shown is saved first, and goes to MainActivity in tenths.
			float time = Save.getScore(Save.No1);
			assertEquals(time + "s", text(game.stage_dialog, 4));
			// The old first, the 99.9 a cleared store reads, has moved to second.
			assertEquals(99.9f, Save.getScore(Save.No2), 0);
			// Rounded tenths as an int: 12.34 s gives 123.
			assertEquals(Math.round(time * 10), MainActivity.score);
			// A first place shows the gap to the time it beat.
			assertEquals(Math.round((99.9f - time) * 100) / 100f + "s", text(game.stage_dialog, 6));
			return null;
		});
		frames();
		// Nobody is signed in, so MainActivity asks first.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, logs("QuMiConnect", "showPopUpAd").size());
	}

	@Test
	public void upAndMovesDuringAMoveAreRefused() throws Exception {
		GameScreen game = play();
		// Up is refused from the start and wherever the next step is not straight above.
		press("up");
		assertEquals(0, (int) onRender(() -> game.passSteps));
		climb(game);
		// Climbs on until the next step is offset, so the up press below is a wrong move and not
		// the very first one.
		while (way(game).equals("up")) {
			climb(game);
		}
		int steps = game.passSteps;
		float y = game.atr_role.getY();
		press("up");
		onRender(() -> {
			assertEquals(steps, game.passSteps);
			assertEquals(0, game.atr_role.getActions().size);
			assertEquals(y, game.atr_role.getY(), 0);
			return null;
		});

		// A second tap while the role still moves is refused.
		String way = way(game);
		press(way);
		press(way);
		waitFor(() -> !game.isClick);
		assertEquals(steps + 1, (int) onRender(() -> game.passSteps));
		assertEquals(0, game.atr_role.getId());
	}

	@Test
	public void clockRollsNineTenthsIntoTheNextSecond() throws Exception {
		GameScreen game = play();
		onRender(() -> {
			// From 4.8 s, two ticks take the clock to 5.0, and no polled frame may see time_tenths
			// at 10 on the way.
			game.time_s = 4;
			game.time_tenths = 8;
			return null;
		});
		waitFor(() -> {
			assertTrue(game.time_tenths < 10);
			return game.time_s == 5;
		});
	}

	@Test
	public void pauseStopsTheClockUntilContinue() throws Exception {
		// Managed textures counted on the title screen, before any game has loaded its own.
		int textures = onRender(Texture::getNumManagedTextures);
		GameScreen game = play();
		back();
		// BACK during a game brings up an Android dialog; resetting forgets it, so the next check
		// sees only new ones.
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		ShadowAlertDialog.reset();

		tap(582, 832); // pause
		assertNotNull(game.stage_dialog.getRoot().findActor("continue"));
		int tenths = tenths(game);
		Thread.sleep(300);
		assertEquals(tenths, tenths(game));
		// BACK does nothing while a dialog of the game is open.
		back();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		tap(320, 496); // continue
		assertNull(game.stage_dialog);
		Thread.sleep(300);
		assertTrue(tenths(game) > tenths);
		climb(game);

		tap(582, 832); // pause
		// The pause dialog's buttons stand at y = 496 (continue), 396 (restart) and 296 (back).
		tap(320, 396); // restart
		GameScreen restarted = started();
		assertNotSame(game, restarted);
		tap(582, 832); // pause
		tap(320, 296); // back
		waitFor(() -> screen() instanceof MainScreen);
		// The games left behind have released their textures.
		assertEquals(textures, (int) onRender(Texture::getNumManagedTextures));
	}
}
