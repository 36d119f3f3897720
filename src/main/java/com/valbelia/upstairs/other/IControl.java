/*
 * ActivityTest calls showRanking with the flag MainActivity.SUBSCORE to submit a score.
 */
package com.valbelia.upstairs.other;

/**
 * What the game asks of its Android host. The flags are MainActivity's message codes.
 */
public interface IControl {
	public void showSomething(int flag);

	public void showRanking(int flag, int score);
}
