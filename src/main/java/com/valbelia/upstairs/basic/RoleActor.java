/*
 * Adds nothing to CountActor: the constructor only hands the region array up.
 */
package com.valbelia.upstairs.basic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The climber, drawn like CountActor: id 0 shows the standing region, id 1 the fall.
 */
public class RoleActor extends CountActor {

	public RoleActor(TextureRegion[] regions) {
		super(regions);
	}

}
