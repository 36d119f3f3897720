/*
 * Builds the scene2d overlay stages shown when a run ends or pauses, each drawn over a full-size
 * "tranbg" image. The buttons are named "back", "try" or "continue", so a caller can tell them
 * apart by name. Every image and button comes from Materials, so its game-screen assets must be
 * loaded first. The finish overload also records the run's time through Save.
 */
package com.valbelia.upstairs.basic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class Stages {

	/**
	 * Builds a new Stage on every call. finishOver has no case here, so it yields only the
	 * background.
	 */
	public static Stage getStage(gameState state) {
		Stage stage = new Stage(Infos.WIDTH, Infos.HEIGHT, false);

		Image img_bg = new Image(
				Materials.getInstance().atlas_gover.findRegion("tranbg"));
		img_bg.setFillParent(true);
		stage.addActor(img_bg);

		switch (state) {
		// The timeOver and failOver layouts match and differ only in the headline region.
		case timeOver:
			Image img_timeOver = new Image(
					Materials.getInstance().atlas_gover.findRegion("timeover"));
			img_timeOver.setSize(492, 306);
			img_timeOver.setPosition(74, 327);
			stage.addActor(img_timeOver);

			Button btn_back2 = new Button(
					Styles.getBtnStyle(Materials.getInstance().region_back,
							Materials.getInstance().region_back));
			btn_back2.setName("back");
			btn_back2.setSize(208, 72);
			btn_back2.setPosition(96, 340);
			stage.addActor(btn_back2);

			Button btn_try2 = new Button(Styles.getBtnStyle(Materials
					.getInstance().atlas_gover.findRegion("try"), Materials
					.getInstance().atlas_gover.findRegion("try")));
			btn_try2.setName("try");
			btn_try2.setSize(208, 72);
			btn_try2.setPosition(339, 340);
			stage.addActor(btn_try2);
			break;
		case failOver:
			Image img_failOver = new Image(
					Materials.getInstance().atlas_gover.findRegion("gameover"));
			img_failOver.setSize(492, 306);
			img_failOver.setPosition(74, 327);
			stage.addActor(img_failOver);

			Button btn_back3 = new Button(
					Styles.getBtnStyle(Materials.getInstance().region_back,
							Materials.getInstance().region_back));
			btn_back3.setName("back");
			btn_back3.setSize(208, 72);
			btn_back3.setPosition(96, 340);
			stage.addActor(btn_back3);

			Button btn_try3 = new Button(Styles.getBtnStyle(Materials
					.getInstance().atlas_gover.findRegion("try"), Materials
					.getInstance().atlas_gover.findRegion("try")));
			btn_try3.setName("try");
			btn_try3.setSize(208, 72);
			btn_try3.setPosition(339, 340);
			stage.addActor(btn_try3);
			break;

		case pause:
			Image img_pause = new Image(
					Materials.getInstance().atlas_gover.findRegion("pausebg"));
			img_pause.setSize(400, 500);
			img_pause.setPosition(120, 230);
			stage.addActor(img_pause);

			Button btn_resume = new Button(Styles.getBtnStyle(Materials
					.getInstance().atlas_gover.findRegion("continue"),
					Materials.getInstance().atlas_gover.findRegion("continue")));
			btn_resume.setName("continue");
			btn_resume.setSize(208, 72);
			btn_resume.setPosition(216, 460);
			stage.addActor(btn_resume);

			Button btn_restart = new Button(Styles.getBtnStyle(Materials
					.getInstance().atlas_gover.findRegion("restart"),
					Materials.getInstance().atlas_gover.findRegion("restart")));
			// Named "try" like the retry buttons, so a caller can handle restart and retry with
			// one name check.
			btn_restart.setName("try");
			btn_restart.setSize(208, 72);
			btn_restart.setPosition(216, 360);
			stage.addActor(btn_restart);

			Button btn_back4 = new Button(
					Styles.getBtnStyle(Materials.getInstance().region_back,
							Materials.getInstance().region_back));
			btn_back4.setName("back");
			btn_back4.setSize(208, 72);
			btn_back4.setPosition(216, 260);
			stage.addActor(btn_back4);
			break;
		}

		return stage;
	}

	/**
	 * Building this stage saves the time, so building it twice for one run records that time
	 * twice.
	 */
	public static Stage getStage(int time_s, int time_tenths) {
		Stage stage = new Stage(Infos.WIDTH, Infos.HEIGHT, false);

		Image img_bg = new Image(
				Materials.getInstance().atlas_gover.findRegion("tranbg"));
		img_bg.setFillParent(true);
		stage.addActor(img_bg);

		Image img_finishover = new Image(Materials.getInstance().atlas_gover
				.findRegion("gamefinish"));
		img_finishover.setSize(600, 700);
		img_finishover.setPosition(20, 130);
		stage.addActor(img_finishover);

		Button btn_back1 = new Button(
				Styles.getBtnStyle(Materials.getInstance().region_back,
						Materials.getInstance().region_back));
		btn_back1.setName("back");
		btn_back1.setSize(208, 72);
		btn_back1.setPosition(66, 150);
		stage.addActor(btn_back1);

		Button btn_try1 = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_gover
				.findRegion("try"), Materials.getInstance().atlas_gover
				.findRegion("try")));
		btn_try1.setName("try");
		btn_try1.setSize(208, 72);
		btn_try1.setPosition(366, 150);
		stage.addActor(btn_try1);

		// time_tenths counts tenths of a second, e.g. 12 and 3 give 12.3.
		float time = time_s + (float) time_tenths / 10;
		// The label is placed from its width right after construction. A label 100 wide, for
		// example, goes at x = (640 - 100) / 2 = 270.
		Label l_usedTime = new Label(time + "s", Styles.getLabelStyle(
				Materials.getInstance().font, Color.BLACK, 1));
		l_usedTime.setPosition((stage.getWidth() - l_usedTime.getWidth()) / 2,
				530);
		stage.addActor(l_usedTime);

		// Rank 0 has already moved the old best into No2, so No2 - time is the improvement: an old
		// best of 20 and a new 15 show 5.0s. Ranks 1 to 3 subtract the time from a stored time at
		// or below it, so they show zero or a negative value: No1 = 10 and a time of 15 show
		// -5.0s. round(x * 100) / 100f keeps two decimals, so 4.996 becomes 5.0.
		int id = Save.saveScore(time);
		Image i_diff;
		Label l_diff;
		switch (id) {
		case 0:
			i_diff = new Image(Materials.getInstance().atlas_gover
					.findRegion("newscore"));
			l_diff = new Label(Math
					.round((Save.getScore(Save.No2) - time) * 100) / 100f + "s",
					Styles.getLabelStyle(Materials.getInstance().font,
							Color.BLACK, 1f));

			break;
		case 1:
			i_diff = new Image(Materials.getInstance().atlas_gover
					.findRegion("diff1"));

			l_diff = new Label(Math
					.round((Save.getScore(Save.No1) - time) * 100) / 100f + "s",
					Styles.getLabelStyle(Materials.getInstance().font,
							Color.BLACK, 1f));

			break;
		case 2:
			i_diff = new Image(Materials.getInstance().atlas_gover
					.findRegion("diff2"));
			l_diff = new Label(Math
					.round((Save.getScore(Save.No2) - time) * 100) / 100f + "s",
					Styles.getLabelStyle(Materials.getInstance().font,
							Color.BLACK, 1f));
			break;

		case 3:
			i_diff = new Image(Materials.getInstance().atlas_gover
					.findRegion("diff3"));
			l_diff = new Label(Math
					.round((Save.getScore(Save.No3) - time) * 100) / 100f + "s",
					Styles.getLabelStyle(Materials.getInstance().font,
							Color.BLACK, 1f));
			break;

		default:
			i_diff = new Image(Materials.getInstance().atlas_gover
					.findRegion("newscore"));
			l_diff = new Label("0.0s", Styles.getLabelStyle(
					Materials.getInstance().font, Color.BLACK, 1));
			break;
		}
		// All four rank images share one 400 by 60 slot above the difference label.
		i_diff.setSize(400, 60);
		i_diff.setPosition(120, 450);
		stage.addActor(i_diff);

		l_diff.setPosition((stage.getWidth() - l_diff.getWidth()) / 2, 320);
		stage.addActor(l_diff);

		return stage;
	}
	
	/**
	 * Selects the layout built by getStage(gameState). The finish screen is built by the int
	 * overload instead.
	 */
	public static  enum gameState{
		timeOver,failOver,finishOver,pause
	}
}
