/*
 * Lazily created singleton that loads and holds the atlases, textures and fonts the screens draw
 * with. The constructor loads nothing, so each field stays null until the init method that fills
 * it has run. Stages reads atlas_gover, region_back and font, so initGameScreenMaterials must run
 * before any stage is built. Each init method loads a group of assets, and the matching dispose
 * method frees that group.
 */
package com.valbelia.upstairs.basic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Materials {

	private static final String pack_title = "data/titlePack";
	private static final String pack_gameinfo = "data/gameinfoPack";
	private static final String pack_gover = "data/goverPack";
	private static final String pack_count = "data/countPack";
	private static final String png_back = "data/back.png";
	private static final String pack_role = "data/playerPack";

	private static final String fnt_font = "font/font.fnt";
	private static final String fnt_cnfont = "font/cnfont.fnt";
	private static final String fnt_numfont = "font/numfont.fnt";

	private static final String fnt_pngfont = "font/font.png";
	private static final String fnt_pngcnfont = "font/cnfont.png";
	private static final String fnt_pngnumfont = "font/numfont.png";

	public TextureAtlas atlas_title;
	public TextureAtlas atlas_gameinfo;
	public TextureAtlas atlas_gover;
	public TextureAtlas atlas_count;
	public TextureAtlas atlas_role;
	public TextureRegion region_back;

	public BitmapFont font;
	public BitmapFont cnfont;
	public BitmapFont numfont;

	//初始化UI界面时加载
	public Texture texture_ic_pool;
	public Texture texture_ic_cliffwalker;
	public Texture texture_ic_waterslide;
	public Texture texture_ic_crossriver;
	public Texture texture_ic_links;
	
	private static final String ic_crossriver = "otherIcon/crossriver.png";
	private static final String ic_cliffwalker = "otherIcon/cliffwalker.png";
	private static final String ic_links = "otherIcon/links.png";
	private static final String ic_waterslide = "otherIcon/waterslide.png";
	private static final String ic_poolescape = "otherIcon/poolescape.png";

	private static Materials instance;

	/**
	 * Creates the instance on the first call and returns the same one afterwards; there is no
	 * synchronization.
	 */
	public static Materials getInstance() {
		if (instance == null) {
			instance = new Materials();
		}
		return instance;
	}

	/**
	 * Loads the number and Chinese fonts and five icon textures; neither dispose method in this
	 * class frees them.
	 */
	public void initBasicMaterials(){
		numfont = new BitmapFont(Gdx.files.internal(fnt_numfont),
				Gdx.files.internal(fnt_pngnumfont), false);
		cnfont = new BitmapFont(Gdx.files.internal(fnt_cnfont),
				Gdx.files.internal(fnt_pngcnfont), false);

		texture_ic_cliffwalker = new Texture(Gdx.files.internal(ic_cliffwalker));
		texture_ic_crossriver = new Texture(Gdx.files.internal(ic_crossriver));
		texture_ic_links = new Texture(Gdx.files.internal(ic_links));
		texture_ic_waterslide = new Texture(Gdx.files.internal(ic_waterslide));
		texture_ic_pool = new Texture(Gdx.files.internal(ic_poolescape));
	}
	
	public void initMainScreenMaterials(){
		atlas_title = new TextureAtlas(Gdx.files.internal(pack_title));
		// Takes the 208 by 72 area at the top-left of back.png, the same size Stages gives its
		// back buttons. initGameScreenMaterials builds an identical region, and each call replaces
		// whatever region_back held before.
		region_back = new TextureRegion(new Texture(
				Gdx.files.internal(png_back)), 0, 0, 208, 72);
	}

	public void initGameScreenMaterials() {
		atlas_gameinfo = new TextureAtlas(Gdx.files.internal(pack_gameinfo));
		atlas_gover = new TextureAtlas(Gdx.files.internal(pack_gover));
		atlas_count = new TextureAtlas(Gdx.files.internal(pack_count));
		atlas_role = new TextureAtlas(Gdx.files.internal(pack_role));

		region_back = new TextureRegion(new Texture(
				Gdx.files.internal(png_back)), 0, 0, 208, 72);

		font = new BitmapFont(Gdx.files.internal(fnt_font),
				Gdx.files.internal(fnt_pngfont), false);

	}
	
	/**
	 * Disposes the texture currently behind region_back and then clears the field. A second call
	 * with no init in between throws NullPointerException, because region_back is null by then.
	 */
	public void disposeMainScreenMaterials(){
		atlas_title.dispose();
		region_back.getTexture().dispose();
		region_back = null;
	}
	
	/**
	 * The atlas and font fields are not nulled, so they still refer to disposed objects until
	 * initGameScreenMaterials runs again.
	 */
	public void disposeGameScreenMaterials(){
		atlas_gameinfo.dispose();
		atlas_gover.dispose();
		atlas_role.dispose();
		atlas_count.dispose();
		
		region_back.getTexture().dispose();
		region_back = null;
		font.dispose();
	}

}
