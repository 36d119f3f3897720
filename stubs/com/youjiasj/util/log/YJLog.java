/*
 * Stand-in for the youjia SDK's log switch, which can't be had here.
 */
package com.youjiasj.util.log;

import android.util.Log;

public class YJLog {

	public static void openDebugLog() {
		Log.i("YJLog", "openDebugLog");
	}
}
