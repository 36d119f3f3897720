/*
 * Stand-in for the QuMi pop-up ad SDK, which can't be had here: it shows no ad and logs what it is
 * asked for.
 */
package com.valbelia.greedycat;

import android.content.Context;
import android.util.Log;

public class QuMiConnect {
	private static QuMiConnect instance;
	private final String appId;

	private QuMiConnect(String appId) {
		this.appId = appId;
	}

	public static void ConnectQuMi(Context context, String appId, String appSecret) {
		instance = new QuMiConnect(appId);
		Log.i("QuMiConnect", "connect " + appId);
	}

	public static QuMiConnect getQumiConnectInstance(Context context) {
		return instance;
	}

	public void initPopAd(Context context) {
		Log.i("QuMiConnect", "initPopAd " + appId);
	}

	public void showPopUpAd(Context context) {
		Log.i("QuMiConnect", "showPopUpAd " + appId);
	}
}
