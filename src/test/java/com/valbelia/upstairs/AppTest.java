/*
 * Base for every test: start brings MainActivity up under Robolectric, waits for the title screen
 * and lets it draw, and stop finishes the activity after each test. Game state is read or changed
 * only inside onRender, which runs on the render thread between frames, and waitFor and await poll
 * a condition with a 15 s limit. Input goes in as Android events on the libGDX view: tap turns
 * stage points into touch coordinates, back sends the BACK key, and both end in frames, which also
 * runs MainActivity's queued handler messages.
 */
package com.valbelia.upstairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.valbelia.upstairs.basic.Save;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Starts MainActivity as Robolectric hosts it, with the GPU stand-in running its frames, and drives
 * the game as a player would: taps and BACK go to the game view, MainActivity's handler runs when
 * the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final boolean ARM = "aarch64".equals(System.getProperty("os.arch"));

	static {
		// libGDX 0.9.9 ships no arm64 natives; the Android side still loads without them.
		GdxNativesLoader.disableNativesLoading = ARM;
	}

	/**
	 * Null once a test has torn the activity down itself, as ActivityTest does.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() throws Exception {
		assumeFalse("libGDX 0.9.9 has no arm64 natives for textures and stages", ARM);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The title screen counts as ready once its input field is set.
		waitFor(() -> screen() instanceof MainScreen && ((MainScreen) screen()).input != null);
		// A stage maps touches through its camera, which its first draw sets up: a player sees the
		// title screen drawn before touching it.
		frames();
	}

	@After
	public void stop() {
		if (controller != null) {
			// Finishing lets libGDX dispose the game, and its Timer thread with it.
			activity.finish();
			controller.pause().stop().destroy();
		}
	}

	/** Opens a game from the title screen and waits for its countdown to end. */
	GameScreen play() throws Exception {
		tap(320, 480); // play
		return started();
	}

	/** Waits until a game is on and its countdown has ended. */
	GameScreen started() {
		waitFor(() -> screen() instanceof GameScreen && ((GameScreen) screen()).input != null);
		return (GameScreen) screen();
	}

	static final String[] STORE_PAGES = { "366089", "371059", "379335", "395871", "417026" };

	/**
	 * On the title screen or an end dialog, taps the five other-game icons in turn: each opens its
	 * store page.
	 */
	void openOtherGames() throws Exception {
		for (int i = 0; i < 5; i++) {
			// The icons sit 102 px apart along y = 55: x = 177, 279, 381, 483 and 585.
			tap(177 + 102 * i, 55);
			// Each call takes the next recorded intent, so every tap is checked against its own.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://www.mumayi.com/android-" + STORE_PAGES[i] + ".html", intent.getDataString());
		}
	}

	/** The best times, as Save keeps them. */
	static Preferences savedTimes() throws Exception {
		// Save keeps its Preferences in a private static field, read here by reflection so tests
		// can clear or seed the stored times.
		Field field = Save.class.getDeclaredField("preferences");
		field.setAccessible(true);
		return (Preferences) field.get(null);
	}

	static List<String> logs(String tag, String start) {
		List<String> found = new ArrayList<>();
		// Keeps the messages of one tag that begin with start, in logging order; none gives an
		// empty list.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(start)) {
				found.add(item.msg);
			}
		}
		return found;
	}

	MyGdxGame game() {
		return (MyGdxGame) activity.getApplicationListener();
	}

	Screen screen() {
		return game().getScreen();
	}

	/** Runs on the render thread before the next frame and returns what it gives. */
	<T> T onRender(Callable<T> callable) throws Exception {
		FutureTask<T> task = new FutureTask<>(callable);
		activity.postRunnable(task);
		// A failed assertion or exception in the callable comes back wrapped in an
		// ExecutionException, and a render thread that runs no tasks gives a TimeoutException
		// after 10 s; either fails the test.
		return task.get(10, TimeUnit.SECONDS);
	}

	/** Waits, in real time, until the condition holds. */
	static void await(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (!condition.call()) {
				// assertTrue's AssertionError is no Exception, so it passes the catch below
				// unwrapped.
				assertTrue("timed out", System.currentTimeMillis() < end);
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the condition holds between two frames. */
	void waitFor(Callable<Boolean> condition) {
		// Each poll reads the game on the render thread, so no check sees a frame half done.
		await(() -> onRender(condition));
	}

	/** Taps stage point (x, y) and waits until the frame after has handled it. */
	void tap(float x, float y) throws Exception {
		View view = ((AndroidGraphics) activity.getGraphics()).getView();
		long now = SystemClock.uptimeMillis();
		// Android touch y runs down from the top while stage y runs up, so with the 640x960
		// surface tap(582, 832) touches at y = 128.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 960 - y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 960 - y, 0));
		frames();
	}

	void back() throws Exception {
		View view = ((AndroidGraphics) activity.getGraphics()).getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames();
	}

	/** Lets two frames pass, then runs what they sent to MainActivity's handler. */
	void frames() throws Exception {
		// Tasks posted to libGDX run at the start of a frame, so the second one returning means
		// the frame that took the events has finished.
		onRender(() -> null);
		onRender(() -> null);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
