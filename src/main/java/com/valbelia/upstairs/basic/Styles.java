/*
 * Turns texture regions and fonts into the scene2d style objects that Stages gives its buttons and
 * labels.
 */
package com.valbelia.upstairs.basic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class Styles {

	public static Button.ButtonStyle getBtnStyle(TextureRegion btn_up,TextureRegion btn_down) {

		// A NinePatch made from a whole region has no split lines, so the full region stretches to
		// the button's size. The up drawable is passed again as the checked state.
		Drawable drawable_btn = new NinePatchDrawable(new NinePatch(btn_up));
		Drawable drawable_btn_click = new NinePatchDrawable(new NinePatch(btn_down));
		return new Button.ButtonStyle(drawable_btn,
				drawable_btn_click, drawable_btn);
	}

	public static Label.LabelStyle getLabelStyle(BitmapFont font,Color color, float fontScale) {
		Label.LabelStyle style = new Label.LabelStyle(font,color);
		// Changes the scale of the BitmapFont itself, so every label sharing that font takes the
		// newest scale. Stages always passes 1.
		style.font.setScale(fontScale);
		return style;
	}
	
	public static Window.WindowStyle getWindowStyle(TextureRegion bg) {
		// Creates a new default BitmapFont on each call, and nothing here disposes it.
		return new Window.WindowStyle(new BitmapFont(),Color.BLACK, new NinePatchDrawable(new NinePatch(bg)));
	}
}
