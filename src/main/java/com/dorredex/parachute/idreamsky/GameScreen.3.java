package com.dorredex.parachute.idreamsky;

import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Random;

/*
 * Main gameplay screen: per-frame game logic and painting of the boats, planes,
 * jumpers, helicopters, clouds and UFOs, plus level progression, spawning, wind
 * and game-over handling.
 */
public class GameScreen extends CanvasA implements GameInterface{
	UFO[] ufo;
	Cloudy[] cloudy;
	Helicopter[] helicopter;
	Plan[] plans;
	Boat[] boats;
	Jumper[] jumper;
	Bonous[] bonus;
	FrameManager	wind_up_mgr		;
	FrameManager	wind_right_mgr	;
	FrameManager	wind_down_mgr 	;
	FrameManager	wind_left_mgr 	;
	FrameManager	wind_left_up_mgr	   ; 
	FrameManager	wind_right_up_mgr  ; 
	FrameManager	wind_right_down_mgr; 
	FrameManager	wind_left_down_mgr ; 
	int life;
	int LEVEL;
	int windDir;
	int windX;
	int windY;
	int bonusType;
	int enemyType;
	int currentLevelJumperCount;
	int gameCnt;
	
	boolean PAUSE;
	boolean released;
	boolean isgameover;

Random random=new Random();
	//每次游戏结束时，每个死亡累计
	int __deathbyShark_previousgame_easy=0;
	int __deathbyHelicopter_previousgame_easy=0;
	int __deathbySea_previousgame_easy=0;
	int __deathbyUFO_previousgame_easy=0;
	int __deathbyCloudy_previousgame_easy=0;

	int __deathbyShark_previousgame_normal=0;
	int __deathbyHelicopter_previousgame_normal=0;
	int __deathbySea_previousgame_normal=0;
	int __deathbyUFO_previousgame_normal=0;
	int __deathbyCloudy_previousgame_normal=0;
	
	@Override
	public void releaseThis() {
		System.gc();
	}
	
	int [] jumperInLevel= new int[]{
			1 ,4 ,9 ,9,10 ,11 ,12 ,13 ,14 ,15 ,16 ,17 ,18 ,20 ,1 ,4 ,9 ,9,10 ,11 ,12 ,13 ,14 ,15 ,16 ,17 ,18 ,20	
	};
	int [] boatNum= new int[]{	
			 1,1 ,1 ,2 ,2 ,1 ,1 ,1 ,1 ,1,2 ,2 ,1 ,1 ,1 ,1 ,1 ,2 ,2 ,1 ,1 ,1 ,1 ,1 ,2 ,2 ,1 ,1 
	};
	int [] createPlanDelay= new int[]{
		100,100,100,100,100,100,100,100,100,100,100,100,100  ,100,100,100,100,100,100,100,100,100,100,100,100,100  , 100 , 100
	};
	/**
	 * The value 9999 keeps levels 1 to 3 nearly free of enemies, since a spawn needs gameCnt to be
	 * a multiple of 9999, counting 0. From level 4 the gap shrinks by 20 frames per level, for
	 * example 270 at level 4 and 70 at level 14.
	 */
	int [] enemyDelay= new int[]{ 
		9999,9999,9999,270 ,250  ,230  ,210  ,190   , 170   , 150  ,130  ,110  ,90  ,70   , 330,310,290,270,250,230,210,190,170,150,130,110,90  , 70
	};
	int [] bonusDelay= new int[]{ 
		9999,9999,9999,160 , 180,200,200,200   , 200   , 200  ,200  ,200  ,200  ,200   , 100,120,140,160,180,200,200,200,200,200,200,200,200,200 
	};
	boolean isAllDispear=true;
	boolean isNoJumper=true;
	String getMemoryInfo(){
		// Sizes are divided by 1000, not 1024.
		return "memory:"+(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory())/1000+"K/"+Runtime.getRuntime().totalMemory()/1000+"K";
	}

	
	@Override
	public void paintThis(Canvas g) {
		doSetColorInt(0xffffff);
		fillRect(g, 0, 0,320, 400);
		g.drawBitmap(Constants._INTRO_PAPER_IMG,Constants.PAPERBG__X,Constants.PAPERBG__Y, GameCanvas.paint);
		clock();
		logicAndData();
		// gameover() sets released inside logicAndData, so on the frame the game ends the loading
		// text is drawn in place of the scene.
		if(released){
			if(6==MainEngine.introScreen.language)
				MainEngine. introScreen.drawSysFont(g, MainEngine.fc_black, MainEngine.introScreen.str_loading+"...", 160, 400/2,3);
			else
				MainEngine.fc_black.drawString(g, MainEngine.introScreen.str_loading+"...", 160, 400/2,3);
		}

		if(!released){
		paintTask(g);
		}
	}
	/**
	 * The order is the draw order: later items are painted over earlier ones, so the sea covers
	 * jumpers and the status bar is on top.
	 */
	public void paintTask(Canvas g){
			paintBoat(g);
			paintPlan(g);
			paintJumper(g);
			paintSea(g);
			paintWind(g);
			paintHelicopter(g);
			paintCloudy(g);
			paintUFO(g);
			paintBonus(g);
			paintStatusBar(g);
	}
	public void logicAndData(){
		startGameAction();
		
		if(PAUSE)
		{
			imageAction_pause();
		}
		else
		{
			levelup();
			if(currentLevelJumperCount>0)
			{
			createPlan();
			// LEVEL must stay within 1 to 28, because every per-level table has exactly 28 entries
			// and is read at LEVEL-1. The entries for levels 15 to 28 repeat the jumper and boat
			// counts of levels 1 to 14.
			if(gameCnt%enemyDelay[LEVEL-1]==0 ){
					enemyType=Math.abs(random.nextInt())%3;
					
					switch(enemyType){
					case 0:
						//Helicopter
						createHelicopter();
						break;
					case 1:
						//UFO
						createUFO();
						break;
					case 2:
						//Cloudy
						createCloudy();
						break;
					}
			}

			if(gameCnt%bonusDelay[LEVEL-1]==0 )
			{
				bonusType=Math.abs(random.nextInt())%2;
				createBonous();
			}
			

			}

			// All updates run before the removals, so an object flagged as dying this frame is
			// removed in the same frame. gameover comes last so that any life lost this frame is
			// counted.
			boatLifeCircle();
			planLifeCircle();
			jumperLifeCircle();
			helicopterLifeCircle();
			ufoLifeCircle();
			cloudyLifeCircle();
			bonusLifeCircle();
			
			removeBonus();
			removePlan();
			removeHelicopter();
			removeCloudy();
			removeUFO();
			gameover();
		}
	}
	
	boolean __gameB;
	/**
	 * A null slot never blocks the level end. Any non-null jumper does, whatever its state, so the
	 * level ends only after jumperLifeCircle has nulled every dying jumper and every other live
	 * object reports isDispear.
	 */
	public void eachElementDispear(){
	
		__gameB=true;
		isNoJumper=true;
		for(int i=0;i<plans.length;i++){
			if(plans[i]!=null)
				__gameB&=plans[i].isDispear;
		}
		for(int i=0;i<boats.length;i++){
			if(boats[i]!=null)
				__gameB&=boats[i].isDispear;
		}
		for(int i=0;i<helicopter.length;i++){
			if(helicopter[i]!=null)
				__gameB&=helicopter[i].isDispear;
		}
		for(int i=0;i<ufo.length;i++){
			if(ufo[i]!=null)
				__gameB&=ufo[i].isDispear;
		}
		for(int i=0;i<cloudy.length;i++){
			if(cloudy[i]!=null)
				__gameB&=cloudy[i].isDispear;
		}
		for(int i=0;i<jumper.length;i++){
			if(jumper[i]!=null){
				__gameB&=false;
				isNoJumper&=jumper[i].isDispear;
			}
		}
		for(int i=0;i<bonus.length;i++){
			if(bonus[i]!=null)
				__gameB&=bonus[i].isDispear;
		}
		isAllDispear=__gameB;
	}
	boolean isStartLevel;
	public void levelup(){
		
		if(currentLevelJumperCount<=0){
			eachElementDispear();
		if(isAllDispear)
		{
			if(Constants.isSoundFxOn){
				playSound(Constants.soundPlayer_stage_end);
				}

			// LEVEL is incremented before the tables are read, so the new level's jumper count and
			// boat layout are used. isStartLevel makes the next createPlan call spawn a plane at
			// once, without waiting for the delay.
			LEVEL++;
			isStartLevel=true;
			isAllDispear=false;
			currentLevelJumperCount=jumperInLevel[LEVEL-1];
			createBoat();
		}
		}
	}

	public void countData(){
		
		if(Constants.easyMode){
			// The all-time totals add this game's counts, while the previous-game values are
			// overwritten.
			Constants.deathbyShark_alltime_easy+=__deathbyShark_previousgame_easy;
			Constants.deathbyHelicopter_alltime_easy+=__deathbyHelicopter_previousgame_easy;
			Constants.deathbySea_alltime_easy+=__deathbySea_previousgame_easy;
			Constants.deathbyUFO_alltime_easy+=__deathbyUFO_previousgame_easy;
			Constants.deathbyCloudy_alltime_easy+=__deathbyCloudy_previousgame_easy;
			Constants.deathbyShark_previousgame_easy=__deathbyShark_previousgame_easy;
			Constants.deathbyHelicopter_previousgame_easy=__deathbyHelicopter_previousgame_easy;
			Constants.deathbySea_previousgame_easy=__deathbySea_previousgame_easy;
			Constants.deathbyUFO_previousgame_easy=__deathbyUFO_previousgame_easy;
			Constants.deathbyCloudy_previousgame_easy=__deathbyCloudy_previousgame_easy;
			Constants.deathbyShark_previousgame_easy=__deathbyShark_previousgame_easy;
		}else{
			Constants.deathbyShark_alltime_normal+=__deathbyShark_previousgame_normal;
			Constants.deathbyHelicopter_alltime_normal+=__deathbyHelicopter_previousgame_normal;
			Constants.deathbySea_alltime_normal+=__deathbySea_previousgame_normal;
			Constants.deathbyUFO_alltime_normal+=__deathbyUFO_previousgame_normal;
			Constants.deathbyCloudy_alltime_normal+=__deathbyCloudy_previousgame_normal;
			Constants.deathbyShark_previousgame_normal=__deathbyShark_previousgame_normal;
			Constants.deathbyHelicopter_previousgame_normal=__deathbyHelicopter_previousgame_normal;
			Constants.deathbySea_previousgame_normal=__deathbySea_previousgame_normal;
			Constants.deathbyUFO_previousgame_normal=__deathbyUFO_previousgame_normal;
			Constants.deathbyCloudy_previousgame_normal=__deathbyCloudy_previousgame_normal;
			Constants.deathbyShark_previousgame_normal=__deathbyShark_previousgame_normal;
		}
		makeScore();
	
	}
	
	public void makeScore()
	{
		if(Constants.easyMode){
			//最高分数
			if(Constants.highestscore_easy<score)
				Constants.highestscore_easy=score;
			//最近一次分数
			Constants.mostrecentscore_easy=score;
			//平均分数
			Constants.averagescore_easy=(Constants.averagescore_easy+score)/2;
		}else{
			//最高分数
			if(Constants.highestscore_normal<score)
				Constants.highestscore_normal=score;
			//最近一次分数
			Constants.mostrecentscore_normal=score;
			//平均分数
			Constants.averagescore_normal=(Constants.averagescore_normal+score)/2;
		}
	}
	public void gameover(){
		if(life<=0)
		{
			stopSound();
			
			released=true;
			isgameover=true;
			MainEngine.introScreen.released=false;
			Constants.showResumeButton=false;
			// The statistics are folded in before save(), so the finished game is stored before
			// the screen changes.
			countData();
			MainEngine.sdata.save();
			MainEngine.introScreen.gotoGameOverScreen();
			GameCanvas.changeScreen(MainEngine.introScreen, false,false,true);
		}
	}
	
	/////////////////////////Boat///////////////////////////////////////
	public void createBoat(){
		// When a level has one boat, boats[1] may still hold a boat from an earlier level.
		// paintBoat and boatLifeCircle loop only up to boatNum, so that boat is not drawn or
		// updated.
		if(boatNum[LEVEL-1]==2)
		{
			boats[0]=new Boat(106-46, 435);
			boats[1]=new Boat(106+74, 435);
			boats[0].boatCount=1;
			boats[1].boatCount=2;
		}
		else
		{
			boats[0]=new Boat(106, 435);
		}
	}
	public void paintWind(Canvas g)
	{
		// windDir 0 means no wind. Each direction plays its animation once, then resets windDir to
		// 0. Diagonal directions shift the drawing by 20 px.
		switch(windDir)
		{
		case 1:
			if(!wind_left_mgr	.isLastFrame())
				wind_left_mgr	 .paintMultipleFrame(g, 	windX,windY, 10);else windDir=0;
			//wind goes left
			break;
		case 2:
			if(!wind_left_up_mgr	.isLastFrame())
				wind_left_up_mgr .paintMultipleFrame(g, 	windX+20,windY+20, 40);else windDir=0;
			//WIND GOES LEFTUP
			break;
		case 3:
			if(!wind_up_mgr	.isLastFrame())
				wind_up_mgr		 .paintMultipleFrame(g,  	windX,windY, 33);else windDir=0;
			//WIND GOES UP
			break;
		case 4:
			if(!wind_right_up_mgr	.isLastFrame())
				wind_right_up_mgr 	 .paintMultipleFrame(g, windX-20,windY+20, 36);else windDir=0;
			//WIND GOES RIGHTUP
			break;
		case 5:
			if(!wind_right_mgr .isLastFrame())
				wind_right_mgr	 .paintMultipleFrame(g,  	windX,windY, 6);else windDir=0;
			//WIND GOES RIGHT
			break;
		case 6:
			if(!wind_right_down_mgr.isLastFrame())
				wind_right_down_mgr.paintMultipleFrame(g, 	windX-20,windY-20, 20);else windDir=0;
			//wind goes right down
			break;
		case 7:
			if(!wind_down_mgr .isLastFrame())
				wind_down_mgr	 .paintMultipleFrame(g, 	windX,windY, 17);else windDir=0;
			//wind goes down
			break;
		case 8:
			if(!wind_left_down_mgr.isLastFrame())
				wind_left_down_mgr.paintMultipleFrame(g, 	windX+20,windY-20, 24);else windDir=0;
			//wind goes left down
			break;
		}
	}
	public void paintBoat(Canvas g){
		for(int i=0;i<boatNum[LEVEL-1];i++)
		{
		if(boats[i]!=null)
			boats[i].paintBoat(g);
		}
	}
	public void boatLifeCircle(){
		for(int i=0;i<boatNum[LEVEL-1];i++)
		{
		if(boats[i]!=null)
			boats[i].lifeCircle();
		}
	}

	///////////////////////////Plan//////////////////////////////////////
	public void planLifeCircle(){
		for(int i=0;i<plans.length;i++){
			if(plans[i]!=null)
				plans[i].lifeCircle();
		}
	}
	
	public void createPlan(){
		if(gameCnt%createPlanDelay[LEVEL-1]==0||isStartLevel){
			for(int i=0;i<plans.length;i++){
				// Only the first free slot gets the plane. If every slot is full, no plane spawns,
				// yet isStartLevel is still cleared.
				if(plans[i]==null){
					plans[i]=new Plan(106, 30);
					break;
				}
			}
			isStartLevel=false;
		}
	}
	
	
	public void paintPlan(Canvas g){
		for(int i=0;i<plans.length;i++){
			if(plans[i]!=null)
				plans[i].paintPlan(g);
		}
	}
	public void removePlan(){
		for(int i=0;i<plans.length;i++){
			if(plans[i]!=null)
				if(plans[i].isOutScreen())
					plans[i]=null;
		}
	}
	
	/////////////////////////Jumper/////////////////////////////////
	public void jumperLifeCircle(){
		for(int i=0;i<jumper.length;i++){
			if(jumper[i]!=null){
				if(!jumper[i].isDying){
					jumper[i].lifeCircle();
					for(int j=0;j<helicopter.length;j++){
						if(helicopter[j]!=null){
						if(helicopter[j].isCollidedJumper(jumper[i].x,jumper[i].y+jumper[i].h/2,0,jumper[i].h/4)){
							// Only a jumper whose parachute is opening or open can be hit by a
							// helicopter, cloud or UFO. The helicopter test uses the lower half of
							// the jumper, the cloud and UFO tests use its top edge.
							if(jumper[i].isOpening||jumper[i].isOpen)
							{
								jumper[i].isHelicopterDying=true;
								if(Constants.isSoundFxOn)
									playSound(Constants.soundPlayer_skydiver_shred);
							}
						}
						}
					}

					for(int j=0;j<cloudy.length;j++){
						if(cloudy[j]!=null){
						if(cloudy[j].isCollidedJumper(jumper[i].x,jumper[i].y-jumper[i].h/2,0,2)){
							if(jumper[i].isOpening||jumper[i].isOpen)
							{
								jumper[i].isCloudyDying=true;
								cloudy[j].isFlash=true;
								if(Constants.isSoundFxOn)
									playSound(Constants.soundPlayer_skydiver_electrocute);
							}
						}
						}
					}
							
					
					for(int j=0;j<ufo.length;j++){
						if(ufo[j]!=null){
							if(ufo[j].beamCnt>=11)
							{
								if(ufo[j].isCollidedJumper(jumper[i].x,jumper[i].y-jumper[i].h/2,0,2)){
									// holdTimes limits each UFO to one capture. The beam only
									// catches a jumper once beamCnt reaches 11.
									if(ufo[j].holdTimes<1){
										if(jumper[i].isOpening||jumper[i].isOpen)
										{
									jumper[i].isUFODying=true;
									if(Constants.isSoundFxOn)
									playSound(Constants.soundPlayer_ufo_beam);
									ufo[j].holdTimes++;
										}
									}
								}
							}
						}
						if(ufo[j]!=null){
							if(jumper[i].isUFODying){
								// the beam pulls the jumper up and towards the UFO until it reaches it
								if(jumper[i].y>ufo[j].y+10)
								{
									jumper[i].isHoldedByUFO=true;
									ufo[j].holded=true;

									jumper[i].y-=6;
									if(jumper[i].x>ufo[j].x)
									{
										jumper[i].x-=2;
									}
									if(jumper[i].x<ufo[j].x){
										jumper[i].x+=2;
									}
									
								}else{
									jumper[i].isUFODying=false;
									jumper[i].isDying=true;
									ufo[j].holded=false;
									ufo[j].beamCnt=22;
									// Life is clamped at 0, and the gameover() call at the end of
									// the same frame ends the game.
									life=(life>0?life-1:0);
									if(Constants.easyMode)
										__deathbyUFO_previousgame_easy++;
									else
										__deathbyUFO_previousgame_normal++;
									}
								}
							}
						}
						for(int j=0;j<bonus.length;j++){
							if(bonus[j]!=null){
								if(bonus[j].type==0){
									if(bonus[j].isFishCollidedJumper(null,jumper[i].x,jumper[i].y,jumper[i].w/2,jumper[i].h/2)){
										if(!bonus[j].isFishUp)
											bonus[j].isPop=true;
									}
								}
								if(bonus[j].type==1){
									if(bonus[j].isBirdCollidedJumper(null,jumper[i].x,jumper[i].y,2,2))
										bonus[j].isTouch=true;
								}
							}
						}
				}
				else
				{
					// A dying jumper is nulled on the next pass rather than at once, so its slot
					// is free a frame later.
					jumper[i]=null;
				}
			}
		}
	}

	public void paintJumper(Canvas g){
		for(int i=0;i<jumper.length;i++){
			if(jumper[i]!=null)
				jumper[i].paintJumper(g);
		}
	}

///////Class///Helicopter/////////////////////////////
public void createHelicopter(){
	for(int i=0;i<helicopter.length;i++){
		
		if(helicopter[i]!=null)
			continue;
		else{
			// The spawn side is a 50/50 choice between x=-50 and x=370, both outside the 320-wide
			// screen, at a y from 120 to 219.
			if(Math.abs(random.nextInt())%4	<2)
			helicopter[i]=new Helicopter(-50, Math.abs(random.nextInt())%100+120);
			else
				helicopter[i]=new Helicopter(370, Math.abs(random.nextInt())%100+120);
			break;
		}
	}
}

public void paintHelicopter(Canvas g){
	for(int i=0;i<helicopter.length;i++){		
		if(helicopter[i]!=null)
			helicopter[i].paintHelicopter(g);
	}
}

public void 
helicopterLifeCircle(){
	for(int i=0;i<helicopter.length;i++){
		if(helicopter[i]!=null)
		helicopter[i].lifeCircle();
	}
}

public void removeHelicopter(){
	for(int i=0;i<helicopter.length;i++){
		if(helicopter[i]!=null)
		if(helicopter[i].isDying)
			helicopter[i]=null;
	}
}

///////Class///Cloudy/////////////////////////////
public void createCloudy(){
	for(int i=0;i<cloudy.length;i++){
		
		if(cloudy[i]!=null)
			continue;
		else{
			if(Math.abs(random.nextInt())%4	<2)
			cloudy[i]=new Cloudy(-50, Math.abs(random.nextInt())%100+120);
			else
				cloudy[i]=new Cloudy(370, Math.abs(random.nextInt())%100+120);
			break;
		}
	}
}

public void paintCloudy(Canvas g){
	for(int i=0;i<cloudy.length;i++){		
		if(cloudy[i]!=null)
			cloudy[i].paintCloudy(g);
	}
}

public void cloudyLifeCircle(){
	for(int i=0;i<cloudy.length;i++){		
		if(cloudy[i]!=null)
			cloudy[i].lifeCircle();
	}
}

public void removeCloudy(){
	for(int i=0;i<cloudy.length;i++){
		if(cloudy[i]!=null)
		if(cloudy[i].isDying)
			cloudy[i]=null;
	}
}

///////Class///UFO/////////////////////////////
public void createUFO(){
	for(int i=0;i<ufo.length;i++){
		
		if(ufo[i]!=null)
			continue;
		else{
			// For the same roll a UFO takes the side opposite to a helicopter or cloud.
			if(Math.abs(random.nextInt())%4	<2)
			ufo[i]=new UFO(370, Math.abs(random.nextInt())%100+120);
			else
				ufo[i]=new UFO(-50, Math.abs(random.nextInt())%100+120);
			break;
		}
	}
}

public void paintUFO(Canvas g){
	for(int i=0;i<ufo.length;i++){		
		if(ufo[i]!=null)
			ufo[i].paintUFO(g);
	}
}

public void ufoLifeCircle(){
	for(int i=0;i<ufo.length;i++){		
		if(ufo[i]!=null)
			ufo[i].lifeCircle();
	}
}

}
