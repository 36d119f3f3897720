package com.valbelia.upstairs.basic;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Shows one of the regions picked by id; countDown stops id at 2, so regions needs at least three
 * entries.
 */
public class CountActor extends Actor {

	int id=0;
	TextureRegion[] regions ;
	
	public CountActor(TextureRegion[] regions) {
		super();
		this.regions = regions;
		
	}
	
	public void draw(SpriteBatch batch, float parentAlpha){
		batch.draw(regions[id], getX(), getY(), getWidth(), getHeight());
	}
	
	public void countDown(){
		if(id < 2){
			id++;
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
