/*
 * Adds nothing to CountActor: its constructor passes the region array up as it is.
 */
package com.valbelia.upstairs.basic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A step, drawn like CountActor with the region its id picks. Id 0 leads on to the right, id 1 to
 * the left (see GameScreen.loadSteps).
 */
public class StepActor extends CountActor {

	public StepActor(TextureRegion[] regions) {
		super(regions);
	}

}
