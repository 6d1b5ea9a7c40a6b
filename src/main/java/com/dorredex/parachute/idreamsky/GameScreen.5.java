package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import net.jscience.util.MathFP;

/**
 * Game screen.
 * 
 * It handles the touch events of the user.
 */
public class GameScreen extends CanvasA implements GameInterface {

	boolean menuFadeIn = false ;
	int _INTRO_PAUSE_IMG_MAINMENU__X, _INTRO_PAUSE_IMG__RESUME__Y,
			_INTRO_PAUSE_IMG__RESUME__X, _INTRO_PAUSE_IMG_MAINMENU__Y, _INTRO_PAUSE_IMG_CORSOR__X;
	
	boolean showred_resume = false ,
			showred_mainmenu = false;
	
	boolean isPAUSE;
	int gameCnt;

	static char[] ss = { 
		  '0', '1', '2', '3', '4', '5', '6', '7', 
		  '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' 
		};
	static char[] ss1 = new char[6];
	static String s1 = "000000";
	static int Red=0,G=0,B=0,
		R1=0,G1=0,B1=0,
		R2=0,G2=0,B2=0;
	/*
	 * wind_mgr
	 */
	FrameManager wind_left_mgr;//left wind anim
	FrameManager wind_right_mgr;//right wind anim
	FrameManager wind_up_mgr;//up wind anim
	FrameManager wind_down_mgr;//down wind anim
	FrameManager wind_left_up_mgr;
	FrameManager wind_left_down_mgr;
	FrameManager wind_right_up_mgr;
	FrameManager wind_right_down_mgr;
	/*
	 * win dir related
	 */
	boolean touchElement;//if touch jumper or other element,or need to calculate wind dir

	public int pointDis;//the distance of two points
	int firstWindPoint__X;//the first point x
	int firstWindPoint__Y;//the first point y
	int windX;//the analog wind x of screen
	int windY;//the analog wind y of screen

	int windDir;//indicate the wind dir

	int secondWindPoint__X;//the second point x
	int secondWindPoint__Y;//the second point y
	public int xDis;//x dir distance
	public int yDis;//y dir distance
	public int rate;//rate of yDir distance per xDir distance
	private int __tmp1;
	private int __tmp2;

	Jumper jumper[];
	Helicopter helicopter[];
	UFO ufo[];
	
	boolean isMainMenu,PAUSE;

	
	@Override
	public void pointerPressed(int x, int y) {
		/*
		 * handle user touch jumper, record the first wind points  
		 * 
		 * */
		if (!PAUSE) {
		    // Setting PAUSE here does not stop this touch. The element checks below still run, and
		    // so does the pause-menu block at the end.
		    if (Rect.isPointInRect(x, y, 0, 0, 40, 40))
		    {
		    	PAUSE = true;
		    	setPause();
		    }
			for (int i = 0; i < jumper.length; i++) {
				if (jumper[i] != null && jumper[i].isFalling && !jumper[i].isFrantic) {
					// The touch area is twice the element's width and height. It starts half a
					// width left of x and half a height above y.
					if (Rect.isPointInRect(x, y, //hit one parachute
							jumper[i].x - (jumper[i].w >> 1), 
							jumper[i].y - (jumper[i].h >> 1), 
							jumper[i].w * 2, 
							jumper[i].h * 2)) {
						touchElement = true;
						jumper[i].isFalling = false;
						// Integer halving truncates, so a speedY of 1 becomes 0.
						jumper[i].speedY = jumper[i].speedY / 2;
						jumper[i].isOpening = true;
						if(Constants.isSoundFxOn)
						{
							playSound(Constants.soundPlayer_skydiver_open);
						}
						if(jumper[i].isJumperNearRiskLine())//risk bonus
						{
							jumper[i].isRiskBonus = true;
						}
					}
				}
			}
			for (int i = 0; i < helicopter.length; i++) {
				if(helicopter[i] != null && Rect.isPointInRect(x, y, //helicopter touch
						helicopter[i].x - (helicopter[i].w / 2),
						helicopter[i].y - (helicopter[i].h / 2),
						helicopter[i].w * 2,
						helicopter[i].h * 2)
				)
				{
					if(Constants.isSoundFxOn)
					{
						playSound(Constants.soundPlayer_hit4);
					}
					helicopter[i].isHit = true;
					helicopter[i].hitX = x;
					helicopter[i].hitY = y;
					// life is clamped at 0. The explode sound also plays on later touches of a
					// helicopter already at 0.
					helicopter[i].life = helicopter[i].life > 0 ? helicopter[i].life - 1 : 0;
					if(helicopter[i].life == 0 && Constants.isSoundFxOn)
					{
						playSound(Constants.soundPlayer_helicopter_explode);
					}
				}
			}
			
			for (int i = 0; i < ufo.length; i++) {
				if(ufo[i] != null && Rect.isPointInRect(x, y, //UFO touch
						ufo[i].x - (ufo[i].w >> 1),
						ufo[i].y - (ufo[i].h >> 1),
						ufo[i].w * 2,
						ufo[i].h * 2)
				)
				{
					if(Constants.isSoundFxOn)
					{
						playSound(Constants.soundPlayer_hit4);
					}
					ufo[i].isHit = true;
					ufo[i].hitX = x;
					ufo[i].hitY = y;
					ufo[i].life = ufo[i].life > 0 ? ufo[i].life - 1 : 0;
					if(ufo[i].life == 0)
					{
						if(Constants.isSoundFxOn)
						{
							playSound(Constants.soundPlayer_helicopter_explode);
						}
						// This marks every jumper held by a UFO and flagged isUFODying, not only
						// those held by this UFO.
						for (int j = 0; j < jumper.length; j++) 
						{
							if(jumper[j] != null && jumper[j].isHoldedByUFO && jumper[j].isUFODying)
							{
								jumper[j].isDying = true;
							}
						}
					}
				}
			}
			// touchElement is cleared only on release. A press that hits an element suppresses the
			// wind gesture until the finger is lifted.
			if (!touchElement) {//not touch element,so record the first wind points
				firstWindPoint__X = x;
				firstWindPoint__Y = y;
			}
		}
		
		if (PAUSE)
		{
		    // musicCount 0 selects the title track, 1 the in-game track and 10 turns music off.
		    // The cursor x follows the choice.
		    if (Rect.isPointInRect(x, y, 117, 89, 37, 17))
			{
				if (Constants.musicCount != 0)
				{
					stopSound();
					playSound(R.raw.title, true);
				}
				Constants.musicCount = 0;
				_INTRO_PAUSE_IMG_CORSOR__X = 73;
			}
		    if (Rect.isPointInRect(x, y, 154, 89, 37, 17))
		    {
				if (Constants.musicCount != 1)
				{
					stopSound();
					CanvasA.playSound(R.raw.ingame, true);
				}
				Constants.musicCount = 1;
				_INTRO_PAUSE_IMG_CORSOR__X = 109;
		    }
		    Rect.isPointInRect(x, y, 147, 89, 37, 17);
		    if (Rect.isPointInRect(x, y, 227, 89, 37, 17))
		    {
				if (Constants.musicCount == 0)
				{
					stopSound();
				}
				if (Constants.musicCount == 1)
				{
					stopSound();
				}
				Constants.isMusicOn = false;
			    Constants.musicCount = 10;
				_INTRO_PAUSE_IMG_CORSOR__X = 184;
		    }
		    // The hit area takes its size from the blue button bitmap at the stored menu position.
		    if (Rect.isPointInRect(x, y, //main menu button
		    		_INTRO_PAUSE_IMG_MAINMENU__X,
		    		_INTRO_PAUSE_IMG_MAINMENU__Y, 
					Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1.getWidth(),
					Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1.getHeight()))
		    {
		    	showred_mainmenu = true;
		    	menuFadeIn = false;
		    	isMainMenu = true;
		    }
		    if (Rect.isPointInRect(x, y, //resume button
		    		_INTRO_PAUSE_IMG__RESUME__X,
		    		_INTRO_PAUSE_IMG__RESUME__Y, 
		    		Constants._INTRO_PAUSE_IMG__RESUME_BLUE1.getWidth(),
		    		Constants._INTRO_PAUSE_IMG__RESUME_BLUE1.getHeight()))
		    {
		    	showred_resume = true;
		    	isMainMenu = false;
		    	menuFadeIn = false;
		    	// Resume sets isPAUSE, not PAUSE. This method leaves PAUSE true.
		    	isPAUSE = true;
		    }
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (!PAUSE) {

			if (!touchElement) {//not jumper element
				secondWindPoint__X = x;//record the second point
				secondWindPoint__Y = y;
				pointDis = getDistance(firstWindPoint__X,firstWindPoint__Y,
						secondWindPoint__X, secondWindPoint__Y);
				// pointDis is a squared distance, so 100 means a drag of at least 10 pixels. For
				// example, dx 6 and dy 8 give 36 + 64 = 100, which passes.
				if (pointDis >= 100) {
					windX = firstWindPoint__X;//the analog wind x
					windY = firstWindPoint__Y;//the analog wind y
					// When both x values are equal, neither branch runs and windDir keeps its
					// previous value.
					if (firstWindPoint__X > secondWindPoint__X) {//left wind dir
						windDir = 1;
						xDis = MathFP.toFP(firstWindPoint__X - secondWindPoint__X);
						yDis = MathFP.toFP(firstWindPoint__Y - secondWindPoint__Y);
						/*
						 * the process to determine left or left&up or left&down or up ...
						 */
						__tmp1 = MathFP.div(MathFP.toFP(1),MathFP.toFP(2));
						__tmp2 = MathFP.div(MathFP.toFP(2),MathFP.toFP(1));
						rate = MathFP.div(yDis,xDis);
						if (rate <= -__tmp1 && rate >= -__tmp2) {
							windDir = 8;
						}
						if (rate >= __tmp1 && rate <= __tmp2) {
							windDir = 2;
						}
						// Plain integer division of two values on the same fixed-point scale gives
						// the truncated ratio. These checks run after the band checks and override
						// them. With xDis 50 and yDis 100, the band sets 2, then 100 / 50 = 2 sets
						// 3.
						if ((yDis / xDis) <= -2) {
							windDir = 7;
						}
						if ((yDis / xDis) >= 2) {
							windDir = 3;
						}
						for (int i = 0; i < jumper.length; i++) {
							if(jumper[i] != null && jumper[i].isCollidedWind(windX, windY))
							{
								jumper[i].__leftWind = true;
							}
						}
					}
					if (firstWindPoint__X < secondWindPoint__X) {//right wind dir
						windDir = 5;
						xDis = secondWindPoint__X - firstWindPoint__X;
						yDis = firstWindPoint__Y - secondWindPoint__Y;
						/*
						 * the process to determine right or right&up or right&down or up ...
						 */
						
						__tmp1 = MathFP.div(MathFP.toFP(1),MathFP.toFP(2));
						__tmp2 = MathFP.div(MathFP.toFP(2),MathFP.toFP(1));
						rate = MathFP.div(yDis,xDis);
						if (rate >= __tmp1 && rate <= __tmp2) {
							windDir = 4;
						}
						if (rate <= -__tmp1 && rate >= -__tmp2) {
							windDir = 6;
						}
						if ((yDis / xDis) <= -2) {
							windDir = 7;
						}
						if ((yDis / xDis) >= 2) {
							windDir = 3;
						}
						for (int i = 0; i < jumper.length; i++) {
							if(jumper[i] != null && jumper[i].isCollidedWind(windX, windY))
							{
								jumper[i].__rightWind = true;
							}
						}
					}
					/*
					 * reset the wind animation according to the wind dir
					 */
					if(windDir != 0)
					{
						if(wind_left_mgr != null)
						{
							wind_left_mgr.resetFrameIndex();
						}
						if(wind_right_mgr != null)
						{
							wind_right_mgr.resetFrameIndex();
						}
						if(wind_up_mgr != null)
						{
							wind_up_mgr.resetFrameIndex();
						}
						if(wind_down_mgr != null)
						{
							wind_down_mgr.resetFrameIndex();
						}
						if(wind_left_up_mgr != null)
						{
							wind_left_up_mgr.resetFrameIndex();
						}
						if(wind_left_down_mgr != null)
						{
							wind_left_down_mgr.resetFrameIndex();
						}
						if(wind_right_up_mgr != null)
						{
							wind_right_up_mgr.resetFrameIndex();
						}
						if(wind_right_down_mgr != null)
						{
							wind_right_down_mgr.resetFrameIndex();
						}
					}
				}

			}
		}

			// This runs on every release, paused or not, so the red highlights and the element
			// flag clear when the finger lifts.
			showred_mainmenu = false;
			showred_resume = false;
			touchElement = false;
			
	}
	/*
	 *  get squared distance of two point(x1,y1),(x2,y2)
	 */
	public int getDistance(int x1, int y1, int x2, int y2) {
		int res = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		return res;
	}

	public void resetFrameIndex() {
	}

	/*
	 *  draw img1 on even game counts, img2 on odd ones
	 */
	public void paintTwoFrame(Canvas g, Bitmap img1, Bitmap img2, int imgX, int imgY, int anchor) {
		// The frame alternates with gameCnt parity. A null bitmap just skips that frame.
		if (gameCnt % 2 == 0)
		{
			if (img1 != null)
			{
				g.drawBitmap(img1, imgX, imgY, GameCanvas.paint);
			}
		}
		else if (img2 != null)
		{
			g.drawBitmap(img2, imgX, imgY, GameCanvas.paint);
		}
	}

	/*
	 *  check if two boxes (center, half size) overlap, drawing them when a canvas is given
	 */
	public boolean checkcollided(Canvas g, int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		boolean b = false;
		if (g != null)
		{
			// Drawing the debug boxes leaves the shared paint red for later draws.
			doSetColorRgb(255, 0, 0);
			g.drawRect(x1 - w1, y1 - h1, w1 * 2, h1 * 2, GameCanvas.paint);
			g.drawRect(x2 - w2, y2 - h2, w2 * 2, h2 * 2, GameCanvas.paint);
		}
		// w and h are half sizes, and touching edges count as a collision. For example, x1 0 and
		// w1 5 against x2 10 and w2 5 gives |10| <= 10, which collides.
		if (Math.abs(x1 - x2) <= w1 + w2 && Math.abs(y1 - y2) <= h1 + h2)
		{
			b = true;
		}
		return b;
	}

	public static void setClip(Canvas c, int x, int y, int width, int height) {
		// Every call must be paired with restoreSetClip, or the canvas save stack grows.
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}

	public static void doSetColorRgb(int r, int g, int b) {
		GameCanvas.paint.setColor(Color.rgb(r, g, b));
	}

	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		// This uses whatever color the shared paint currently holds.
		c.drawRect(x, y, x + width, y + height, GameCanvas.paint);
	}

	/*
	 *  set the paint color from the hex digits of color,
	 *  only recomputing the digits that changed since the last call
	 */
	public static void doSetColorInt(int color) {
		// Hex digits are read left to right as red, green and blue pairs. For example, 0x1a2b3c
		// gives red 26, green 43 and blue 60. ss1 caches the last digit seen at each position, so
		// only changed digits are rescanned. These are static fields, so every call shares one
		// cache.
		s1 = Integer.toHexString(color);
		s1 = s1.toLowerCase();
		// A color of 0 gives the single digit "0" and is drawn as black.
		if (s1.equals("0"))
		{
			GameCanvas.paint.setColor(Color.rgb(0, 0, 0));
		}
		else
		{
			int i;
			if (s1.length() >= 1 && s1.charAt(0) != ss1[0])
			{
				for (i = 0; i < ss.length; i++)
				{
					if (s1.charAt(0) == ss[i])
					{
						R1 = i * 16;
						ss1[0] = s1.charAt(0);
					}
				}
			}
			if (s1.length() >= 2)
			{
				if (s1.charAt(1) != ss1[1])
				{
					for (i = 0; i < ss.length; i++)
					{
						if (s1.charAt(1) == ss[i])
						{
							R2 = i;
							ss1[1] = s1.charAt(1);
						}
					}
				}
			}
			else
			{
				R2 = 0;
			}
			if (s1.length() >= 3)
			{
				if (s1.charAt(2) != ss1[2])
				{
					for (int i1 = 0; i1 < ss.length; i1++)
					{
						if (s1.charAt(2) == ss[i1])
						{
							G1 = i1 * 16;
							ss1[2] = s1.charAt(2);
						}
					}
				}
			}
			else
			{
				G1 = 0;
			}
			if (s1.length() >= 4)
			{
				if (s1.charAt(3) != ss1[3])
				{
					for (int i1 = 0; i1 < ss.length; i1++)
					{
						if (s1.charAt(3) == ss[i1])
						{
							G2 = i1;
							ss1[3] = s1.charAt(3);
						}
					}
				}
			}
			else
			{
				G2 = 0;
			}
			if (s1.length() >= 5)
			{
				if (s1.charAt(4) != ss1[4])
				{
					for (int i1 = 0; i1 < ss.length; i1++)
					{
						if (s1.charAt(4) == ss[i1])
						{
							B1 = i1 * 16;
							ss1[4] = s1.charAt(4);
						}
					}
				}
			}
			else
			{
				B1 = 0;
			}
			if (s1.length() >= 6)
			{
				if (s1.charAt(5) != ss1[5])
				{
					for (int i1 = 0; i1 < ss.length; i1++)
					{
						if (s1.charAt(5) == ss[i1])
						{
							B2 = i1;
							ss1[5] = s1.charAt(5);
						}
					}
				}
			}
			else
			{
				B2 = 0;
			}
			Red = R1 + R2;
			G = G1 + G2;
			B = B1 + B2;
			GameCanvas.paint.setColor(Color.rgb(Red, G, B));
		}
	}
}
