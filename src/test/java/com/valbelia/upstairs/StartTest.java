/*
 * Checks the title stage once start has brought it up: its three named buttons and its actor
 * count, read on the render thread.
 */
package com.valbelia.upstairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

/** The start: MainActivity comes up on the title screen. */
public class StartTest extends AppTest {

	@Test
	public void titleScreenComesUp() throws Exception {
		MainScreen main = (MainScreen) screen();
		onRender(() -> {
			for (String button : new String[] { "play", "pscore", "gscore" }) {
				assertNotNull(button, main.stage_main.getRoot().findActor(button));
			}
			// The background, three buttons, the label and five other-game icons.
			assertEquals(10, main.stage_main.getActors().size);
			// With the background first and the three buttons next, the label is actor 4.
			Actor label = main.stage_main.getActors().get(4);
			assertEquals("其他\n游戏", ((Label) label).getText().toString());
			return null;
		});
	}
}
