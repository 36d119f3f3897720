/*
 * Checks Save's ranking of times and the finish dialog Stages.getStage builds from them, calling
 * both directly on a cleared store. saveScore returns the place a time takes, 0 to 2, or 3 when it
 * misses the top three; the dialog stage is built on the render thread after the game screen's
 * materials are loaded.
 */
package com.valbelia.upstairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valbelia.upstairs.basic.Materials;
import com.valbelia.upstairs.basic.Save;
import com.valbelia.upstairs.basic.Stages;

import org.junit.Test;

/** The best three times, and how the finish dialog shows a time against them. */
public class SaveTest extends AppTest {

	@Test
	public void newTimesTakeTheirRanks() throws Exception {
		savedTimes().clear();
		assertEquals(0, Save.saveScore(20f));
		assertEquals(0, Save.saveScore(10f));
		assertEquals(1, Save.saveScore(15f));
		assertEquals(2, Save.saveScore(18f));
		// Trace: 20 first, then 10 ahead of it, 15 between them, 18 third; 30 falls outside 10, 15
		// and 18.
		assertEquals(3, Save.saveScore(30f));
		// A new best moves the old first and second down.
		assertEquals(0, Save.saveScore(5f));
		assertEquals(5f, Save.getScore(Save.No1), 0);
		assertEquals(10f, Save.getScore(Save.No2), 0);
		assertEquals(15f, Save.getScore(Save.No3), 0);
	}

	/** The rank image and gap label of the finish dialog for a time of time_s seconds. */
	void assertGap(int time_s, String image, String gap) {
		Stage stage = Stages.getStage(time_s, 0);
		// Actor 5 is the rank image and actor 6 the gap label.
		assertSame(Materials.getInstance().atlas_gover.findRegion(image),
				((TextureRegionDrawable) ((Image) stage.getActors().get(5)).getDrawable()).getRegion());
		assertEquals(gap, ((Label) stage.getActors().get(6)).getText().toString());
	}

	@Test
	public void finishDialogShowsTheGapForEachRank() throws Exception {
		savedTimes().clear();
		onRender(() -> {
			Materials.getInstance().initGameScreenMaterials();
			Save.saveScore(5f);
			Save.saveScore(10f);
			// Behind the first, the second and the third time (the new best is GameTest's).
			assertGap(7, "diff1", "-2.0s");
			// From 5 and 10, the gaps read 5 − 7, 7 − 9 and 9 − 40, so the times compared second
			// and third are the 7 and 9 of the calls before.
			assertGap(9, "diff2", "-2.0s");
			assertGap(40, "diff3", "-31.0s");
			return null;
		});
	}
}
