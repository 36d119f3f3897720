/*
 * Keeps the three best completion times in the "upstairs" Preferences under No1 to No3, where a
 * lower time ranks higher and a missing entry reads as 99.9.
 */
package com.valbelia.upstairs.basic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Save {
	public static final String No1 = "No1";
	public static final String No2 = "No2";
	public static final String No3 = "No3";

	/**
	 * Obtained when the class loads, so Gdx.app must already exist the first time Save is used.
	 */
	static Preferences preferences = Gdx.app.getPreferences("upstairs");

	/*
	 * usedTime:游戏完成时间 返回0为刷新第一名，1为第二名，2为第三名，3为未上榜
	 */
	public static int saveScore(float usedTime) {
		int result = 3;
		preferences.flush();
		float No1usedTime = preferences.getFloat(No1, 99.9f);
		float No2usedTime = preferences.getFloat(No2, 99.9f);
		float No3usedTime = preferences.getFloat(No3, 99.9f);

		// Returns the rank reached, 0 to 2, or 3 when the time makes no rank. With stored times
		// 10, 20 and 30, a time of 15 fails this test and passes the next. It then writes No2=15
		// and No3=20, drops 30 and returns 1.
		if (usedTime < No1usedTime || No1usedTime == 0) {
			preferences.putFloat(No1, usedTime);
			preferences.putFloat(No2, No1usedTime);
			preferences.putFloat(No3, No2usedTime);
			result = 0;
		} else if ((usedTime >= No1usedTime && usedTime < No2usedTime)
				|| No2usedTime == 0) {
			preferences.putFloat(No2, usedTime);
			preferences.putFloat(No3, No2usedTime);
			result = 1;
		} else if ((usedTime >= No2usedTime && usedTime < No3usedTime)
				|| No2usedTime == 0) {
			preferences.putFloat(No3, usedTime);
			result = 2;
		} else {
			result = 3;
		}
		return result;
	}

	public static float getScore(String NoID) {
		preferences.flush();
		return preferences.getFloat(NoID, 99.9f);
	}
}
