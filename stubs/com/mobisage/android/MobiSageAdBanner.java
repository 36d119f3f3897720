/*
 * Stand-in for the MobiSage ad SDK's banner, which can't be had here: an empty view that shows no
 * ad and logs its release.
 */
package com.mobisage.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class MobiSageAdBanner extends View {

	public MobiSageAdBanner(Activity activity, String publisherId, String keyword, String customData) {
		super(activity);
		Log.i("MobiSageAdBanner", "banner for " + publisherId);
	}

	public void destoryAdView() {
		Log.i("MobiSageAdBanner", "destoryAdView");
	}
}
