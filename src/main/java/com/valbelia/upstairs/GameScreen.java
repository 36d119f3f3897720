/*
 * Runs one round of a step-climbing game on three scene2d stages: a fixed HUD stage with the left,
 * up and right buttons, a game stage whose camera follows the climbing role, and a dialog stage
 * that exists only while a pause or end dialog is shown. show builds the two fixed stages and
 * starts a three-tick countdown. Input is installed and the tenth-of-a-second clock started only
 * when the countdown ends. Each button press starts a move action, recycles the steps left behind
 * in a ring of nine, and sets isClick. render judges the landing once the action finishes and
 * routes any end through gameOver, which acts only if isOver was set beforehand.
 */
package com.valbelia.upstairs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.valbelia.upstairs.basic.CountActor;
import com.valbelia.upstairs.basic.Infos;
import com.valbelia.upstairs.basic.Materials;
import com.valbelia.upstairs.basic.RoleActor;
import com.valbelia.upstairs.basic.Stages;
import com.valbelia.upstairs.basic.Stages.gameState;
import com.valbelia.upstairs.basic.StepActor;
import com.valbelia.upstairs.basic.Styles;

import java.util.Random;

/**
 * Also serves as the last processor in the input multiplexer, where only keyUp does anything, for
 * the back key.
 */
public class GameScreen implements InputProcessor, Screen {
	MyGdxGame myGdxGame;

	/**
	 * Null whenever no dialog is up; render, keyUp and the time-limit check read that null as "the
	 * round is running".
	 */
	Stage stage_dialog;
	Stage stage_main;
	Stage stage_game;

	/**
	 * Set on stage_game only, so the HUD stays fixed while the steps and role scroll.
	 */
	OrthographicCamera camera;

	InputMultiplexer input;

	RoleActor atr_role;
	CountActor atr_count;
	Timer timer_usedTime;
	Timer.Task task_usedTime;
	StepActor[] atr_steps;

	Label label_time;
	Label label_ladder;
	int time_s;// 时间的秒部分
	int time_tenths;// 时间的十分之一秒部分

	/**
	 * Index into atr_steps of the step the role stands on, advancing cyclically from 8 back to 0;
	 * it is -1 before the first move, which is why up is refused until left or right has been
	 * pressed.
	 */
	int currStep = -1;
	/**
	 * Counts accepted moves: 97 places the goal marker and 100 finishes the round.
	 */
	int passSteps = 0;

	/**
	 * Set when a move is issued and cleared by render once the landing is judged, so each move is
	 * checked exactly once.
	 */
	boolean isClick = false;
	/**
	 * Marks that the round must end or pause; gameOver acts only while it is true and resets it
	 * after building the dialog.
	 */
	boolean isOver = false;

	public GameScreen() {
	}
	
	/**
	 * Loads the game-screen materials into the shared Materials instance; dispose releases them
	 * again.
	 */
	public GameScreen(MyGdxGame myGdxGame) {
		super();
		this.myGdxGame = myGdxGame;

		Materials.getInstance().initGameScreenMaterials();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// A move is judged only after its moveTo action has finished, so the role's X has reached
		// the target. Only a landing on the 100th step finishes the climb.
		if (isClick && atr_role.getActions().size == 0) {
			isClick = false;
			checkFail();

			if (!isOver && passSteps == 100) {
				isOver = true;

				gameOver(gameState.finishOver);

				passSteps = 0;
			}
		}

		// While isOver stays set after a failed landing, the camera holds still and the dialog
		// waits for the fall action to end.
		if (!isOver) {
			// Keeps the role 240 units below the centre of the view as it climbs.
			camera.position.y = atr_role.getY() + 240;
			camera.update();
		} else {
			if (atr_role.getActions().size == 0) {
				gameOver(gameState.failOver);
			}
		}

		// The time limit is 99.9 seconds. isOver must be set first because gameOver does nothing
		// unless it is true. gameOver stops the clock at 99.9, so its open dialog ends the check.
		if(time_s >= 99 && time_tenths == 9 && stage_dialog == null){
			isOver = true;
			gameOver(gameState.timeOver);
		}

		label_time.setText(time_s + "." + time_tenths);

		// No stage's act is called anywhere in render, so this line alone advances the move and
		// fall actions that render and the buttons wait on.
		atr_role.act(Gdx.graphics.getDeltaTime());

		stage_main.draw();
		stage_game.draw();
		if (stage_dialog != null) {
			stage_dialog.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Both stages must exist before count, since the countdown adds its actor to stage_main
		// and, when done, schedules the clock task built in initStage_main.
		initStage_main();
		initStage_game();
		count();
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// The dialog is torn down first if one is open; each stage's actors are removed before
		// that stage is disposed, then the references are dropped and the materials loaded in the
		// constructor are released.
		dispose_stageDialog();

		for (Actor actor : stage_main.getActors()) {
			actor.remove();
		}
		stage_main.dispose();

		for (Actor actor : stage_game.getActors()) {
			actor.remove();
		}
		stage_game.dispose();

		atr_role = null;
		atr_steps = null;
		label_time = null;
		label_ladder = null;
		camera = null;

		Materials.getInstance().disposeGameScreenMaterials();
	}

	private void dispose_stageDialog() {
		if (stage_dialog != null) {
			for (Actor actor : stage_dialog.getActors()) {
				actor.remove();
			}
			stage_dialog.dispose();
			stage_dialog = null;
		}
	}

	/**
	 * Builds the dialog for the given end and moves input to it. It does nothing unless the caller
	 * has set isOver first.
	 */
	private void gameOver(gameState state) {
		if (isOver) {
			Gdx.app.log("gameOver", state.toString());
			
			if (state == gameState.finishOver) {
				stage_dialog = Stages.getStage(time_s, time_tenths);
				// The score goes to the ranking in tenths of a second, e.g. 45.3 s gives 45 * 10 +
				// 3 = 453.
				myGdxGame.control.showRanking(MainActivity.SUBSCORE, time_s * 10 + time_tenths);
			} else {
				stage_dialog = Stages.getStage(state);
			}

			// Pause has only stopped the clock, so its task stays scheduled for continue to
			// restart; every real end stops and clears it and adds the other-games row.
			if (state != gameState.pause) {
				timer_usedTime.stop();
				timer_usedTime.clear();
				
				myGdxGame.control.showSomething(MainActivity.SHOW_QUMIPOSTAD);
				
				initMyGame();
			}

			// Input moves from the HUD to the dialog so the move buttons cannot be pressed beneath
			// it; this screen stays in the multiplexer for the back key.
			input.removeProcessor(stage_main);
			input.addProcessor(stage_dialog);
			Gdx.input.setInputProcessor(input);

			// Every dialog is expected to contain actors named back and try; only continue is
			// looked up conditionally, since only the pause dialog needs it.
			stage_dialog.getRoot().findActor("back")
					.addListener(new BtnListener());
			stage_dialog.getRoot().findActor("try")
					.addListener(new BtnListener());

			if (stage_dialog.getRoot().findActor("continue") != null) {
				stage_dialog.getRoot().findActor("continue")
						.addListener(new BtnListener());
			}

			// Cleared so render's per-frame checks, which call gameOver while isOver holds, do not
			// build a second dialog.
			isOver = false;
		}
	}

	/**
	 * Adds a label and a row of five 90-unit icons, 102 units apart along the dialog's bottom;
	 * each click hands its own MainActivity constant to myGdxGame.control.
	 */
	private void initMyGame() {
		Label lab = new Label("其他\n游戏", Styles.getLabelStyle(
				Materials.getInstance().cnfont, Color.WHITE, 1.2f));
		lab.setPosition(20, 15);
		stage_dialog.addActor(lab);
		
		Image img = new Image(Materials.getInstance().texture_ic_cliffwalker);
		img.setSize(90, 90);
		img.setPosition(132, 10);
		img.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				myGdxGame.control.showSomething(MainActivity.TOCLIFF);
			}
		});
		stage_dialog.addActor(img);
		
		img = new Image(Materials.getInstance().texture_ic_crossriver);
		img.setSize(90, 90);
		img.setPosition(234, 10);
		img.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				myGdxGame.control.showSomething(MainActivity.TOCROSS);
			}
		});
		stage_dialog.addActor(img);
		
		img = new Image(Materials.getInstance().texture_ic_links);
		img.setSize(90, 90);
		img.setPosition(336, 10);
		img.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				myGdxGame.control.showSomething(MainActivity.TOLINKS);
			}
		});
		stage_dialog.addActor(img);
		
		img = new Image(Materials.getInstance().texture_ic_waterslide);
		img.setSize(90, 90);
		img.setPosition(438, 10);
		img.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				myGdxGame.control.showSomething(MainActivity.TOWATER);
			}
		});
		stage_dialog.addActor(img);
		
		img = new Image(Materials.getInstance().texture_ic_pool);
		img.setSize(90, 90);
		img.setPosition(540, 10);
		img.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				myGdxGame.control.showSomething(MainActivity.TOPOOL);
			}
		});
		stage_dialog.addActor(img);
	}

	/**
	 * Shows frames 3, 2 and 1 in turn: the timer first fires after one second and then repeats
	 * every second, and each run advances the CountActor by one frame.
	 */
	private void count() {
		atr_count = new CountActor(new TextureRegion[] {
				Materials.getInstance().atlas_count.findRegion("count", 3),
				Materials.getInstance().atlas_count.findRegion("count", 2),
				Materials.getInstance().atlas_count.findRegion("count", 1) });
		atr_count.setSize(240, 240);
		atr_count.setPosition(200, 360);
		stage_main.addActor(atr_count);

		final Timer timer = new Timer();
		Task task = new Task() {
			private int count = 0;

			@Override
			public void run() {
				count++;
				atr_count.countDown();

				// On the third tick the countdown is torn down. Only now is the multiplexer
				// installed, so the buttons get no input before this point, and the clock starts
				// at once with a 0.1 s interval.
				if (count == 3) {
					cancel();
					timer.stop();

					atr_count.remove();
					atr_count = null;

					initInput();

					timer_usedTime.scheduleTask(task_usedTime, 0, 0.1f);
				}
			}
		};
		timer.scheduleTask(task, 1, 1);
	}

	private void initStage_main() {
		stage_main = new Stage(Infos.WIDTH, Infos.HEIGHT, false);

		Image img = new Image(Materials.getInstance().atlas_gameinfo
				.findRegion("gamebg"));
		img.setFillParent(true);
		stage_main.addActor(img);

		img = new Image(Materials.getInstance().atlas_gameinfo
				.findRegion("timer"));
		img.setSize(64, 64);
		img.setPosition(50, 790);
		stage_main.addActor(img);

		img = new Image(Materials.getInstance().atlas_gameinfo
				.findRegion("ladder"));
		img.setSize(64, 64);
		img.setPosition(320, 790);
		stage_main.addActor(img);

		img = new Image(Materials.getInstance().atlas_gameinfo
				.findRegion("pinkline"));
		img.setSize(640, 8);
		img.setPosition(0, 780);
		stage_main.addActor(img);

		img = new Image(Materials.getInstance().atlas_gameinfo
				.findRegion("pinkline"));
		img.setSize(640, 8);
		img.setPosition(0, 203);
		stage_main.addActor(img);

		Button btn = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_gameinfo.findRegion("pause"), 
				Materials.getInstance().atlas_gameinfo.findRegion("pause")));
		btn.setName("pause");
		btn.setSize(64, 64);
		btn.setPosition(550, 800);
		btn.addListener(new BtnListener());
		stage_main.addActor(btn);

		btn = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_gameinfo.findRegion("left"), 
				Materials.getInstance().atlas_gameinfo.findRegion("left")));
		btn.setName("left");
		btn.setSize(212, 192);
		btn.setPosition(2, 10);
		btn.addListener(new BtnListener());
		stage_main.addActor(btn);

		btn = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_gameinfo.findRegion("up"), 
				Materials.getInstance().atlas_gameinfo.findRegion("up")));
		btn.setName("up");
		btn.setSize(212, 192);
		btn.setPosition(214, 10);
		btn.addListener(new BtnListener());
		stage_main.addActor(btn);

		btn = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_gameinfo
				.findRegion("right"), Materials.getInstance().atlas_gameinfo
				.findRegion("right")));
		btn.setName("right");
		btn.setSize(212, 192);
		btn.setPosition(426, 10);
		btn.addListener(new BtnListener());
		stage_main.addActor(btn);

		label_time = new Label("0.0", Styles.getLabelStyle(
				Materials.getInstance().numfont, Color.WHITE, 0.8f));
		label_time.setPosition(150, 790);
		stage_main.addActor(label_time);

		label_ladder = new Label("0", Styles.getLabelStyle(
				Materials.getInstance().numfont, Color.WHITE, 0.8f));
		label_ladder.setPosition(420, 790);
		stage_main.addActor(label_ladder);

		// The clock task is only built here and is scheduled when the countdown ends; each run
		// adds a tenth and carries into the seconds, e.g. 12.9 becomes 13.0.
		timer_usedTime = new Timer();
		task_usedTime = new Task() {
			@Override
			public void run() {
				time_tenths++;
				if (time_tenths == 10) {
					time_s++;
					time_tenths = 0;
				}
			}
		};
	}

	/**
	 * stage_main comes before this screen so button touches reach the stage first; catching the
	 * back key lets keyUp receive it.
	 */
	private void initInput() {
		input = new InputMultiplexer();
		input.addProcessor(stage_main);
		input.addProcessor(this);
		Gdx.input.setInputProcessor(input);
		Gdx.input.setCatchBackKey(true);
	}

	/**
	 * The role starts at (150, 210) beside step 0, which spans X 200 to 264. A first right move
	 * lands at 214 and succeeds, and a first left move lands at 86 and fails.
	 */
	private void initStage_game() {
		stage_game = new Stage(Infos.WIDTH, Infos.HEIGHT, false);

		atr_role = new RoleActor(new TextureRegion[] {
				Materials.getInstance().atlas_role.findRegion("stand"),
				Materials.getInstance().atlas_role.findRegion("fail") });
		atr_role.setId(0);
		atr_role.setSize(34, 58);
		atr_role.setPosition(150, 210);
		stage_game.addActor(atr_role);

		atr_steps = new StepActor[9];// step 0,1 flip flop

		atr_steps[0] = new StepActor(new TextureRegion[] {
				Materials.getInstance().atlas_gameinfo.findRegion("step", 0),
				Materials.getInstance().atlas_gameinfo.findRegion("step", 1) });
		atr_steps[0].setId(0);
		atr_steps[0].setSize(64, 64);
		atr_steps[0].setPosition(200, 210);
		stage_game.addActor(atr_steps[0]);

		// Steps 1 to 8 get random ids and are chained above step 0, each one 64 units higher than
		// the last.
		for (int i = 1; i < 9; i++) {
			atr_steps[i] = new StepActor(new TextureRegion[] {
					Materials.getInstance().atlas_gameinfo.findRegion("step", 0),
					Materials.getInstance().atlas_gameinfo.findRegion("step", 1) });
			atr_steps[i].setId(new Random().nextInt(2));
			atr_steps[i].setSize(64, 64);
			loadSteps(i - 1, i);

			stage_game.addActor(atr_steps[i]);
		}

		camera = new OrthographicCamera(Infos.WIDTH, Infos.HEIGHT);
		camera.position.set(Infos.WIDTH / 2.0f, atr_role.getY() + 240, 0);
		stage_game.setCamera(camera);

	}

	/**
	 * Places step curr one row above step pre. When both ids are 0 it goes 64 to the right, when
	 * both are 1 it goes 64 to the left, and when the ids differ it is stacked straight above. If
	 * the sideways spot passes an edge, curr's id is flipped and it is stacked instead. Equal ids
	 * therefore always mean a sideways offset and different ids a stack, which the up button
	 * relies on. Example: pre at X 200 with id 0 and curr with id 0 gives X 264, Y pre + 64.
	 */
	private void loadSteps(int pre, int curr) {
		if (atr_steps[pre].getId() == 0 && atr_steps[curr].getId() == 0) {
			atr_steps[curr].setX(atr_steps[pre].getX() + 64);
			if (atr_steps[curr].getX() + atr_steps[curr].getWidth() > Infos.WIDTH) {
				atr_steps[curr].setId(1);
				atr_steps[curr].setX(atr_steps[pre].getX());
			}
		} else if (atr_steps[pre].getId() == 1 && atr_steps[curr].getId() == 1) {
			atr_steps[curr].setX(atr_steps[pre].getX() - 64);
			if (atr_steps[curr].getX() - atr_steps[curr].getWidth() < 0) {
				atr_steps[curr].setId(0);
				atr_steps[curr].setX(atr_steps[pre].getX());
			}
		} else {
			atr_steps[curr].setX(atr_steps[pre].getX());
		}

		atr_steps[curr].setY(atr_steps[pre].getY() + 64);
	}

	/**
	 * Runs before the move's action has advanced and before currStep moves on, so the role's Y is
	 * still the old one. Any step at or below role Y - 64 gets a new random id and is placed after
	 * its ring predecessor, with index 0 following 8. After the first move this includes the step
	 * being left. Example: the role at Y 274 on step 0 at Y 210 sends step 0 to step 8's Y 722
	 * plus 64, which is 786.
	 */
	private void reloadSteps() {
		for (int i = 0; i < 9; i++) {
			if (atr_steps[i].getY() <= atr_role.getY() - 64) {
				atr_steps[i].setId(new Random().nextInt(2));
				loadSteps(i == 0 ? 8 : i - 1, i);
			}
		}
	}

	/**
	 * Only X is compared: the landing fails when the role's left edge lies outside the step's
	 * span, e.g. role X 150 against a step spanning 264 to 328.
	 */
	private void checkFail() {
		if (atr_role.getX() > atr_steps[currStep].getX()
				+ atr_steps[currStep].getWidth()
				|| atr_role.getX() < atr_steps[currStep].getX()) {
			Gdx.app.log("tag", "fail");

			isOver = true;

			// The fall takes one second and ends at Y equal to minus the role's height; render
			// shows the failure dialog once that action is finished.
			atr_role.setId(1);// fail atlas region
			atr_role.addAction(Actions.moveTo(atr_role.getX(),
					-atr_role.getHeight(), 1));
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// The exit prompt is shown only while no dialog is up; returning false leaves the event to
		// other processors.
		if (keycode == Keys.BACK && stage_dialog == null) {
			myGdxGame.control.showSomething(MainActivity.SHOWEXIT);
		}

		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	public class BtnListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			super.clicked(event, x, y);

			// Buttons are told apart by actor name, which must match the names set when they are
			// built. Pause waits until a move is judged, and a fall ends in the failure dialog.
			if ("pause".equals(event.getListenerActor().getName()) && !isClick && !isOver) {
				// isOver is set first so gameOver acts; the clock is only stopped, not cleared, so
				// continue can restart it.
				isOver = true;

				timer_usedTime.stop();

				gameOver(gameState.pause);
			} else if ("continue".equals(event.getListenerActor().getName())) {
				// Input goes back from the dialog to the HUD before the dialog is disposed, then
				// the stopped clock resumes from where pause left it.
				input.removeProcessor(stage_dialog);
				input.addProcessor(stage_main);
				Gdx.input.setInputProcessor(input);

				dispose_stageDialog();

				timer_usedTime.start();
			} else if ("back".equals(event.getListenerActor().getName())) {
				// dispose runs before the next screen is created, so the shared game-screen
				// materials are released before a new GameScreen's constructor loads them again.
				dispose();
				myGdxGame.setScreen(new MainScreen(myGdxGame));
			} else if ("try".equals(event.getListenerActor().getName())) {
				dispose();
				myGdxGame.setScreen(new GameScreen(myGdxGame));
			} else if ("left".equals(event.getListenerActor().getName())) {
				// A new move is accepted only when the previous move's action has finished; left
				// and right always move diagonally by 64, and checkFail decides later whether a
				// step is there.
				if (atr_role.getActions().size == 0) {
					atr_role.addAction(Actions.moveTo(atr_role.getX() - 64,
							atr_role.getY() + 64, 0.2f));

					reloadSteps();

					currStep = currStep == 8 ? 0 : currStep + 1;

					isClick = true;

					label_ladder.setText("" + (++passSteps));
				}
			} else if ("up".equals(event.getListenerActor().getName())) {
				if (atr_role.getActions().size == 0) {
					int nextStep = currStep == 8 ? 0 : currStep + 1;

					// Up is accepted only from a real step whose next ring step has a different
					// id, which means it sits straight above; otherwise the press does nothing and
					// passSteps is unchanged.
					if (currStep != -1
							&& atr_steps[currStep].getId() != atr_steps[nextStep]
									.getId()) {
						atr_role.addAction(Actions.moveTo(atr_role.getX(),
								atr_role.getY() + 64, 0.2f));

						reloadSteps();

						currStep = nextStep;

						isClick = true;

						label_ladder.setText("" + (++passSteps));
					}
				}
			} else if ("right".equals(event.getListenerActor().getName())) {
				if (atr_role.getActions().size == 0) {
					atr_role.addAction(Actions.moveTo(atr_role.getX() + 64,
							atr_role.getY() + 64, 0.2f));

					reloadSteps();

					currStep = currStep == 8 ? 0 : currStep + 1;

					isClick = true;

					label_ladder.setText("" + (++passSteps));
				}
			}

			// At 97 moves the step three places ahead in the ring is the 100th, so the goal is
			// drawn on top of it, e.g. currStep 7 gives (7 + 3) % 9 = 1.
			if (passSteps == 97) {
				int goalStep = (currStep + 3) % 9;

				Image img = new Image(Materials.getInstance().atlas_gameinfo
						.findRegion("goal"));
				img.setSize(58, 112);
				img.setPosition(atr_steps[goalStep].getX() + 3, atr_steps[goalStep]
						.getY() + atr_steps[goalStep].getHeight());
				stage_game.addActor(img);
			}
		}
	}
}
