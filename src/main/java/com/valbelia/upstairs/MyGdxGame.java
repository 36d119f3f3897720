/*
 * Keeps the platform bridge the screens use to reach the activity, loads the shared materials,
 * then opens the title screen.
 */
package com.valbelia.upstairs;

import com.badlogic.gdx.Game;
import com.valbelia.upstairs.basic.Materials;
import com.valbelia.upstairs.other.IControl;

public class MyGdxGame extends Game {
	public IControl control;

	public MyGdxGame(IControl control) {
		this.control = control;
	}
	@Override
	public void create() {
		Materials.getInstance().initBasicMaterials();
		setScreen(new MainScreen(this));
	}
}
