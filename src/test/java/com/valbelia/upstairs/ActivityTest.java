/*
 * Drives MainActivity through its showRanking entry and through AppTest's lifecycle controller,
 * then checks the outcome in the log lines of YjGameApi and the ad banner, in shown dialogs and in
 * the analytics preferences. submit and click idle the main looper after acting, so whatever
 * MainActivity queued has run before a test asserts. YjGameApi is one static instance, so a test
 * that signs a user in must sign out again, or later tests would find that user.
 */
package com.valbelia.upstairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;

import com.youjiasj.game.YjGameApi;
import com.youjiasj.oauth.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** What MainActivity does for the game: score submission and its lifecycle. */
public class ActivityTest extends AppTest {

	void submit(int score) {
		activity.showRanking(MainActivity.SUBSCORE, score);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void signedInScoreGoesToBoard683AtOnce() {
		YjGameApi.getInstance().signIn(new User("player"));
		try {
			submit(123);
		} finally {
			YjGameApi.getInstance().signIn(null);
		}
		// YjGameApi logs the board array and then the score, so "[683] 123" means board 683 got
		// 123.
		assertEquals("submitScoreUI [683] 123", logs("YjGameApi", "submitScoreUI").get(0));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void signInPromptSubmitsOrStopsAsking() {
		submit(45);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(logs("YjGameApi", "submitScoreUI").isEmpty());
		// The negative button still submits the held 45; the positive one drops 46 and turns the
		// prompt off, so 47 brings no new dialog and nothing more is submitted.
		click(prompt, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("submitScoreUI [683] 45", logs("YjGameApi", "submitScoreUI").get(0));

		submit(46);
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		click(second, AlertDialog.BUTTON_POSITIVE);
		submit(47);
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, logs("YjGameApi", "submitScoreUI").size());
	}

	@Test
	public void gameRunsOnAfterPauseAndResume() throws Exception {
		GameScreen game = play();
		SharedPreferences analytics = activity.getSharedPreferences("umeng_general_config", 0);
		// Analytics records, on its own thread, when the activity resumes and when it pauses.
		await(() -> analytics.getLong("a_start_time", 0) > 0);
		controller.pause();
		await(() -> analytics.getLong("a_start_time", -1) == 0);
		controller.resume();
		await(() -> analytics.getLong("a_start_time", 0) > 0);
		int tenths = onRender(() -> game.time_s * 10 + game.time_tenths);
		Thread.sleep(300);
		assertTrue(onRender(() -> game.time_s * 10 + game.time_tenths) > tenths);

		activity.finish();
		controller.pause().stop().destroy();
		// Clearing controller keeps AppTest.stop from finishing and destroying the activity a
		// second time.
		controller = null;
		assertEquals(1, logs("MobiSageAdBanner", "destoryAdView").size());
		assertEquals(1, logs("YjGameApi", "onDestory").size());
	}
}
