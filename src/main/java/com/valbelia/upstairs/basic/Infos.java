/*
 * Holds shared constants: placeholder id and key strings, plus the 640 by 960 size that Stages
 * builds every stage at.
 */
package com.valbelia.upstairs.basic;

public class Infos {
	
	public static final String QUMIID = "YOUR_QUMI_ID";
	public static final String QUMIKEY = "YOUR_QUMI_KEY";
	public static final String MOBISAGEID = "YOUR_MOBISAGE_ID";
	
	// 屏幕比例
	public static float WIDTH = 640;
	public static float HEIGHT = 960;

}
