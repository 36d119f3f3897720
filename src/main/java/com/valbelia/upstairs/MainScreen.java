/*
 * Title screen. On show it builds a stage with a background, three named buttons and a row of
 * icons that ask the activity, through myGdxGame.control, to open other pages. Input goes through
 * a multiplexer holding the stage and this screen, so the back key reaches keyUp. The high-score
 * button builds a second stage on demand that shows three saved scores and swaps it into the
 * multiplexer in place of the main stage. Its back button swaps the main stage back in and
 * disposes the dialog stage. A null stage_dialog means no dialog is open, and render and keyUp
 * both check this.
 */
package com.valbelia.upstairs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valbelia.upstairs.basic.Infos;
import com.valbelia.upstairs.basic.Materials;
import com.valbelia.upstairs.basic.Save;
import com.valbelia.upstairs.basic.Styles;

public class MainScreen implements InputProcessor, Screen {
	InputMultiplexer input;
	MyGdxGame myGdxGame;
	Stage stage_main;
	Stage stage_dialog;
	
	/**
	 * The materials are loaded here, before show builds stages that read atlas_title; dispose
	 * releases them again.
	 */
	public MainScreen(MyGdxGame myGdxGame) {
		this.myGdxGame = myGdxGame;
		//载入此界面所需的材质
		Materials.getInstance().initMainScreenMaterials();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);// 清屏
		//画场景2D
		stage_main.draw();
		// The dialog stage is drawn after the main stage, so it covers it while open.
		if(stage_dialog!=null){
			stage_dialog.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Order matters: initMyGame adds actors to stage_main, and initInput registers stage_main,
		// so both need it built first.
		initStage_main();
		initMyGame();
		//处理器设定
		initInput();
		Gdx.app.log("show", input.getProcessors().toString());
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
		// The dialog stage goes first, then the main stage. The main-screen materials are released
		// last, after no actor draws them.
		dispose_stageDialog();
		for(Actor a:stage_main.getActors()){
			a.remove();
		}
		stage_main.dispose();
		Materials.getInstance().disposeMainScreenMaterials();
	}
	
	private void dispose_stageDialog() {
		if(stage_dialog!=null){
			for(Actor a:stage_dialog.getActors()){
				a.remove();
			}
			stage_dialog.dispose();
			// Setting this to null is what render and keyUp read as "dialog closed".
			stage_dialog=null;
		}
	}
	private void initStage_main() {
		//创建舞台和添加场景
		stage_main = new Stage(Infos.WIDTH, Infos.HEIGHT, false);
		//背景
		Image img = new Image(
				Materials.getInstance().atlas_title.findRegion("title"));
		img.setFillParent(true);
		stage_main.addActor(img);
		//开始游戏
		Button btn = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_title.findRegion("btnStart"), Materials.getInstance().atlas_title.findRegion("btnStart")));
		// All three buttons share BtnListener, which picks the action by this name.
		btn.setName("play");
		btn.setSize(280, 120);
		// The buttons stack at y 420, 280 and 140; each is 120 tall, so each 140 step leaves a
		// 20-unit gap.
		btn.setPosition(180, 420);
		btn.addListener(new BtnListener());
		stage_main.addActor(btn);
		//最高记录
		Button btn1 = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_title.findRegion("pscore"), Materials.getInstance().atlas_title.findRegion("pscore")));
		btn1.setName("pscore");
		btn1.setSize(280, 120);
		btn1.setPosition(180, 280);
		btn1.addListener(new BtnListener());
		stage_main.addActor(btn1);
		//全球排行
		Button btn2 = new Button(Styles.getBtnStyle(Materials.getInstance().atlas_title.findRegion("gscore"), Materials.getInstance().atlas_title.findRegion("gscore")));
		btn2.setName("gscore");
		btn2.setSize(280, 120);
		btn2.setPosition(180, 140);
		btn2.addListener(new BtnListener());
		stage_main.addActor(btn2);
		
	}
	private void initStage_dialog(){
		//创建舞台和添加场景
		stage_dialog = new Stage(Infos.WIDTH, Infos.HEIGHT, false);
		//背景
		Image img1 = new Image(Materials.getInstance().atlas_title.findRegion("hscorebg"));
		// The panel spans y 130 to 730 (130 + 600), behind the score labels and the back button.
		img1.setSize(640, 600);
		img1.setPosition(0, 130);
		stage_dialog.addActor(img1);
		//numberlabel
		Label labnum1=new Label(Save.getScore(Save.No1)+"s",Styles.getLabelStyle(Materials.getInstance().numfont, Color.WHITE, 0.8f));
		labnum1.setPosition(300, 495);
		stage_dialog.addActor(labnum1);
		Label labnum2=new Label(Save.getScore(Save.No2)+"s",Styles.getLabelStyle(Materials.getInstance().numfont, Color.WHITE, 0.8f));
		labnum2.setPosition(300, 380);
		stage_dialog.addActor(labnum2);
		Label labnum3=new Label(Save.getScore(Save.No3)+"s",Styles.getLabelStyle(Materials.getInstance().numfont, Color.WHITE, 0.8f));
		labnum3.setPosition(300, 275);
		stage_dialog.addActor(labnum3);
		//返回
		Button btnback=new Button(Styles.getBtnStyle(Materials.getInstance().region_back, Materials.getInstance().region_back));
		// BtnListener matches this "back" name to close the dialog.
		btnback.setName("back");
		btnback.setSize(208, 72);
		btnback.setPosition(216, 150);
		btnback.addListener(new BtnListener());
		stage_dialog.addActor(btnback);
	}
	private void initMyGame(){
		// The "\n" splits the label onto two lines to fit the space left of the icons.
		Label lab=new Label("其他\n游戏",Styles.getLabelStyle(Materials.getInstance().cnfont, Color.WHITE, 1.2f));
		lab.setPosition(20, 15);
		stage_main.addActor(lab);
		//跳转其他游戏
		//悬崖 http://www.mumayi.com/android-366089.html
		Image imgcliffwalker = new Image(
				Materials.getInstance().texture_ic_cliffwalker);
		imgcliffwalker.setSize(90, 90);
		// The icons sit at x 132, 234, 336, 438 and 540: a 102 step, which is a 12-unit gap after
		// each 90-wide icon, with the last ending at 630.
		imgcliffwalker.setPosition(132, 10);
		imgcliffwalker.addListener(new ClickListener(){
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The click only sends a code; MainActivity's handler logs the event and opens the
				// matching page.
				myGdxGame.control.showSomething(MainActivity.TOCLIFF);
			}
		});
		stage_main.addActor(imgcliffwalker);
		//穿越河流 http://www.mumayi.com/android-371059.html
		Image imgcrossriver = new Image(
				Materials.getInstance().texture_ic_crossriver);
		imgcrossriver.setSize(90, 90);
		imgcrossriver.setPosition(234, 10);
		imgcrossriver.addListener(new ClickListener(){
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				myGdxGame.control.showSomething(MainActivity.TOCROSS);
			}
		});
		stage_main.addActor(imgcrossriver);
		//http://www.mumayi.com/android-379335.html
		Image imglinks = new Image(
				Materials.getInstance().texture_ic_links);
		imglinks.setSize(90, 90);
		imglinks.setPosition(336, 10);
		imglinks.addListener(new ClickListener(){
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				myGdxGame.control.showSomething(MainActivity.TOLINKS);
			}
		});
		stage_main.addActor(imglinks);
		//http://www.mumayi.com/android-395871.html
		Image imgwaterslide = new Image(
				Materials.getInstance().texture_ic_waterslide);
		imgwaterslide.setSize(90, 90);
		imgwaterslide.setPosition(438, 10);
		imgwaterslide.addListener(new ClickListener(){
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				myGdxGame.control.showSomething(MainActivity.TOWATER);
			}
		});
		stage_main.addActor(imgwaterslide);
		//池塘逃生 http://www.mumayi.com/android-417026.html
		Image imgpool = new Image(
				Materials.getInstance().texture_ic_pool);
		imgpool.setSize(90, 90);
		imgpool.setPosition(540, 10);
		imgpool.addListener(new ClickListener(){
			 @Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				myGdxGame.control.showSomething(MainActivity.TOPOOL);
			}
		});
		stage_main.addActor(imgpool);
		
			
	}
	private void initInput() {
		input = new InputMultiplexer();
		// The stage comes first so its buttons get events first; every handler in this screen
		// returns false, so events still pass through.
		input.addProcessor(stage_main);
		input.addProcessor(this);
		Gdx.input.setInputProcessor(input);
		// Catching BACK keeps the system from closing the activity, so keyUp can ask for the exit
		// prompt instead.
		Gdx.input.setCatchBackKey(true);
	}
	
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}


	@Override
	public boolean keyUp(int keycode) {
		// This screen stays in the multiplexer while the dialog is open, so the null check is what
		// stops the exit prompt from showing over the scores.
		if(keycode==Input.Keys.BACK&&stage_dialog==null){
			myGdxGame.control.showSomething(MainActivity.SHOWEXIT);
		}
		return false;
	}


	@Override
	public boolean keyTyped(char character) {
		return false;
	}


	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}


	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}


	@Override
	public boolean touchDragged(int x, int y, int pointer) {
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

	
	/**
	 * A single listener type serves every button by matching the actor's name.
	 */
	private class BtnListener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y) {
			super.clicked(event, x, y);
			if("play".equals(event.getListenerActor().getName())){
				// This screen's stages and materials are released before GameScreen is created.
				dispose();
				myGdxGame.setScreen(new GameScreen(myGdxGame));
			}else
			if("pscore".equals(event.getListenerActor().getName())){
				//按下最高记录的响应
				initStage_dialog();
				// After the swap the multiplexer holds this screen and then the dialog stage, and
				// the input processor is set again.
				input.removeProcessor(stage_main);
				input.addProcessor(stage_dialog);
				Gdx.input.setInputProcessor(input);
			}else
			if("gscore".equals(event.getListenerActor().getName())){
				//按下全球排行的响应
				myGdxGame.control.showSomething(MainActivity.SHOWRANKING);
			}else
			if("back".equals(event.getListenerActor().getName())){
				//按下返回的响应
				input.removeProcessor(stage_dialog);
				// The main stage is re-added after this screen, so the order now differs from the
				// one initInput set.
				input.addProcessor(stage_main);
				Gdx.input.setInputProcessor(input);
				// The dialog stage is disposed only after it leaves the multiplexer, so no further
				// input reaches it.
				dispose_stageDialog();
			}
			
				
		}
	
	}

}
