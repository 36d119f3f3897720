/*
 * Drives the title screen's buttons and the BACK key through AppTest's taps, then checks the
 * stage, the logs, the started intents or the Android exit prompt that result.
 */
package com.valbelia.upstairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The title screen's jobs. */
public class TitleTest extends AppTest {
	@Test
	public void otherGamesOpenTheirStorePages() throws Exception {
		openOtherGames();
	}

	@Test
	public void bestTimesCoverTheButtonsUntilBack() throws Exception {
		Preferences times = savedTimes();
		times.clear();
		// Only No1 is stored; No2 and No3 read as 99.9, as checked below.
		times.putFloat("No1", 12.3f);
		MainScreen main = (MainScreen) screen();
		tap(320, 340); // best times
		onRender(() -> {
			for (int i = 0; i < 3; i++) {
				// The three times are actors 1 to 3 of the dialog stage.
				Label label = (Label) main.stage_dialog.getActors().get(i + 1);
				assertEquals(i == 0 ? "12.3s" : "99.9s", label.getText().toString());
			}
			return null;
		});
		// "play" lies under the dialog.
		tap(320, 480);
		assertSame(main, screen());

		// back at (320, 186) removes the dialog, and play answers again.
		tap(320, 186); // back
		assertNull(main.stage_dialog);
		tap(320, 480);
		assertTrue(screen() instanceof GameScreen);
	}

	@Test
	public void worldRankingOpensBoard683() throws Exception {
		tap(320, 200); // world ranking
		// YjGameApi logs the board array of each board opened.
		assertEquals("openLeaderboardUI [683]", logs("YjGameApi", "openLeaderboardUI").get(0));
	}

	@Test
	public void backAsksBeforeLeaving() throws Exception {
		back();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否要退出游戏?", shadowOf(prompt).getMessage());
		// The positive button only closes the prompt; the negative one moves the task to the back.
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(shadowOf(activity).isTaskMovedToBack());

		back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}
}
