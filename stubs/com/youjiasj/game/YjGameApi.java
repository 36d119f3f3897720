/*
 * Stand-in for the youjia world leaderboard and sign-in service, which can't be had here: it shows
 * no board and logs each board opened and each score submitted. Nobody is signed in until signIn
 * is called, which only a test does.
 */
package com.youjiasj.game;

import android.app.Activity;
import android.util.Log;

import com.youjiasj.oauth.User;

import java.util.Arrays;

public class YjGameApi {
	private static final YjGameApi instance = new YjGameApi();
	private User user;

	public static YjGameApi getInstance() {
		return instance;
	}

	public void signIn(User user) {
		this.user = user;
	}

	public void init(Activity activity) {
		Log.i("YjGameApi", "init");
	}

	public User getCurrentUser() {
		return user;
	}

	public void openLeaderboardUI(int[] boards) {
		Log.i("YjGameApi", "openLeaderboardUI " + Arrays.toString(boards));
	}

	public void submitScoreUI(int[] boards, int score, boolean showUI) {
		Log.i("YjGameApi", "submitScoreUI " + Arrays.toString(boards) + " " + score);
	}

	public void onDestory() {
		Log.i("YjGameApi", "onDestory");
	}
}
