/*
 * Runs the gameplay screen: each paintThis call advances a frame counter, updates every game
 * object, then draws them. Objects live in fixed-size pools where a null slot is free; create
 * methods fill the first free slot, lifeCircle methods move each object, and remove methods null
 * those flagged finished. Planes drop jumpers, a tap opens a parachute or damages an enemy, a
 * swipe makes wind, and safe landings on a boat fill the level's quota while other endings cost a
 * life. setNewGame and loading must run first since they allocate the pools, frames and text
 * buffer.
 */
package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.idreamsky.gamecenter.DGC;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.dorredex.parachute.idreamsky.image.MyImage;

import net.jscience.util.MathFP;

import java.util.Random;

/*
 * Main gameplay screen: per-frame game logic and painting of the boats, planes,
 * jumpers, helicopters, clouds and UFOs, plus level progression, spawning, wind
 * and game-over handling.
 */
public class GameScreen extends CanvasA implements GameInterface {


	// -------------------各图片素材--------------------------
	Bitmap[] blood;
	/**
	 * Each frame array gets a fixed length in loading() and is filled by cutting one sprite sheet
	 * into equal tiles; a slot that is already non-null is kept, so a repeated loading() call only
	 * fills gaps. FrameManager instances hold these arrays by reference, so replacing an array
	 * later would not reach managers built earlier.
	 */
	Bitmap[] helicopter_left_explode;
	Bitmap[] helicopter_right_explode;
	Bitmap[] plane_smoke;
	Bitmap[] pop;
	Bitmap[] shark;
	Bitmap[] skydiver_closed_frantic;
	Bitmap[] skydiver_closed_ship;
	Bitmap[] skydiver_electrocute;
	Bitmap[] skydiver_launch;
	Bitmap[] skydiver_open_blow_left;
	Bitmap[] skydiver_open_blow_right;
	Bitmap[] skydiver_open_landing;
	Bitmap[] skydiver_open_water;
	Bitmap[] skydiver_opening;
	Bitmap[] skydiver_shred;
	Bitmap[] skydiver_suck;
	Bitmap[] splash;
	Bitmap[] ufo_beam_hold;
	Bitmap[] ufo_blackhole;
	Bitmap[] warning_arrow_left;
	Bitmap[] warning_arrow_right;
	Bitmap[] warning_mark;
	Bitmap[] wind_down;
	Bitmap[] wind_left;
	Bitmap[] wind_left_down;
	Bitmap[] wind_left_up;
	Bitmap[] wind_right;
	Bitmap[] wind_right_down;
	Bitmap[] wind_right_up;
	Bitmap[] wind_up;

	/**
	 * One manager per wind direction, built once in loading() with delay 1 and no looping, so each
	 * advances one frame per game frame and then holds at its end; pointerReleased rewinds all
	 * eight whenever a swipe sets a direction, and paintWind draws only the one matching windDir.
	 */
	FrameManager wind_down_mgr;
	FrameManager wind_left_down_mgr;
	FrameManager wind_left_mgr;
	FrameManager wind_left_up_mgr;
	FrameManager wind_right_down_mgr;
	FrameManager wind_right_mgr;
	FrameManager wind_right_up_mgr;
	FrameManager wind_up_mgr;

	// -------------------游戏变量--------------------------
	int windDir;// 风向
	/**
	 * windX and windY hold the press point of the last accepted swipe. paintWind draws the wind
	 * there, and moveByWind and isCollidedWind push a jumper only while this point lies inside the
	 * jumper's enlarged box, so the wind acts where the swipe began rather than along its path.
	 */
	int windX;
	int windY;
	/**
	 * Swipe endpoints: the first pair is written by pointerPressed only when that press did not
	 * open a parachute, the second by pointerReleased, which then measures and classifies the
	 * swipe.
	 */
	int firstWindPoint__X;
	int firstWindPoint__Y;
	int secondWindPoint__X;
	int secondWindPoint__Y;
	/**
	 * Starts at 7 in easy mode and 6 otherwise; each jumper death lowers it by one without going
	 * below 0, bonuses raise it by 1 or 2 with no upper limit, and gameover() ends the game once
	 * it reaches 0.
	 */
	int life; // 对应体力值
	/**
	 * PAUSE stops game logic and shows the pause panel. isPAUSE records that resume was pressed;
	 * PAUSE itself is cleared only when imageAction_pause finishes sliding the panel out, so play
	 * resumes after the animation.
	 */
	boolean PAUSE;
	boolean isPAUSE;
	boolean isgameover;
	/**
	 * True while the pause panel slides in; a button press sets it false, which makes
	 * imageAction_pause slide the panel out and then act on isMainMenu or isPAUSE.
	 */
	boolean menuFadeIn;
	/**
	 * Set when this screen hands over to the intro screen, at game over or on the main-menu exit.
	 * paintThis then draws only the loading text and skips paintTask.
	 */
	boolean released;
	boolean showred_mainmenu;
	boolean showred_resume;
	/**
	 * 0 spawns a fish that leaps from the sea, 1 a bird that flies across; logicAndData picks it
	 * at random just before createBonous reads it.
	 */
	int bonusType;
	/**
	 * Reused by getStatusBarStringFromInt for zero padding and cleared on each call; it is
	 * allocated in loading(), so the status bar cannot be painted before loading() runs.
	 */
	StringBuffer bufferStr;
	/**
	 * Fixed-point 0.5 and 2.0, recomputed on every classified swipe, bounding the slope ranges
	 * that make a swipe diagonal.
	 */
	private int halfRate;
	private int doubleRate;
	/**
	 * Slot index of the jumper that leaves its plane with the parachute already opening, or -1 for
	 * none. It is a single field shared by all planes and is reset whenever a Plan is constructed.
	 */
	public int openJumperSlot;
	/**
	 * Squared swipe length from getDistance; pointerReleased accepts a swipe when it is at least
	 * 100, that is at least 10 pixels long.
	 */
	public int pointDis;
	/**
	 * Fixed-point slope yDis/xDis of the last swipe, where yDis is positive when the finger moved
	 * up the screen.
	 */
	public int rate;
	public int xDis;
	public int yDis;
	/**
	 * Per-frame slide speeds. speed_BOTTOMSIDE drives the sea, speed_TOPSIDE the status bar and
	 * speed_RIGHTSIDE the pause music row. speed_LEFTSIDE is shared by the pause buttons,
	 * Boat.appearMove and every disappearMove, so all objects leaving at the end of a level read
	 * and change the same value within one frame.
	 */
	int speed_BOTTOMSIDE;
	int speed_LEFTSIDE;
	int speed_RIGHTSIDE;
	int speed_TOPSIDE;

	/**
	 * Current screen positions of the status bar, pause panel pieces, cursor and sea; setSea,
	 * setStatusBar and setPause place them away from their resting spots and the imageAction
	 * methods slide them into place frame by frame.
	 */
	int _GAME_SCOREHEAD_IMG__X;
	int _GAME_SCOREHEAD_IMG__Y;
	int _INTRO_PAUSE_IMG_CORSOR__X;
	int _INTRO_PAUSE_IMG_CORSOR__Y;
	int _INTRO_PAUSE_IMG_MAINMENU__X;
	int _INTRO_PAUSE_IMG_MAINMENU__Y;
	int _INTRO_PAUSE_IMG__MUSIC__X;
	int _INTRO_PAUSE_IMG__MUSIC__Y;
	int _INTRO_PAUSE_IMG__PAUSEBG__X;
	int _INTRO_PAUSE_IMG__PAUSEBG__Y;
	int _INTRO_PAUSE_IMG__RESUME__X;
	int _INTRO_PAUSE_IMG__RESUME__Y;
	int _INTRO_WATER_IMG__X;
	int _INTRO_WATER_IMG__Y;

	/**
	 * Maps a value 0–15 to its lowercase hex digit, e.g. 11 gives 'b'. hexCache holds six digits,
	 * the same length as hexString.
	 */
	static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	/**
	 * hexCache remembers the digit decoded at each of the six positions on the previous
	 * doSetColorInt call, and hexString holds that call's six-digit text.
	 */
	static char[] hexCache = new char[6];
	static String hexString = "000000";
	/**
	 * Colour parts left from the previous doSetColorInt call: each High value is a digit times 16
	 * and each Low value a digit, so a digit that did not change keeps its old part, and each Full
	 * value is the sum of the two.
	 */
	static int redFull = 0;
	static int greenFull = 0;
	static int blueFull = 0;
	static int redHigh = 0;
	static int greenHigh = 0;
	static int blueHigh = 0;
	static int redLow = 0;
	static int greenLow = 0;
	static int blueLow = 0;

	public static final int PLANE_Y = 30;// 飞机初始Y坐标偏移
	public static final int PLANE_X = 106;// 飞机初始X坐标
	public static final int SEALINE = 485;// 海平面高度
	public static final int BOAT_Y = 435;// 大小船的初始高度
	public static final int SMALLBOATW = 112;// 小船宽度，用来判断是否碰撞
	public static final int BIGBOATW = 166;// 大船宽度，用来判断是否碰撞
	public static final int ONEBOAT_X = 106;// 一些情况下单船X坐标
	public static final int TWOBOAT_X1 = 60;// 一些情况下左边的船X坐标
	public static final int TWOBOAT_X2 = 180;// 一些情况下右边的船X坐标
	public static final int SECONDBOAT_ONE_X = 403;// 第一阶段手动控制双船模式下，右边船的X坐标

	public static final int PLANEOUTSCREEN = -80;// 飞机在第一阶段飞出屏幕，跳伞效果结束
	public static final int vibrateTime = 100;

	// ------------------------------游戏关数配置------------------------
	int boatNum[] = { 1, 1, 1, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 1 };
	/**
	 * The level tables are read at LEVEL-1 and have 28 entries each. boatType 1 and 2 use the big
	 * boat and 3 and 4 the small one, and only types 2 and 4 move. For example level 4 (index 3)
	 * has boatNum 2 and type 3, so two still small boats.
	 */
	int boatType[] = { 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4 };
	/**
	 * Pixels per frame for moving boats; Boat stores the value negated so they drift left.
	 */
	int boatSpeed[] = { 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };
	/**
	 * Frame intervals tested as gameCnt % delay == 0. gameCnt cycles 0 to 2000, so a delay of 9999
	 * matches only when gameCnt is 0, while level 4 with 270 spawns at gameCnt 0, 270, 540 and so
	 * on up to 1890.
	 */
	int enemyDelay[] = { 9999, 9999, 9999, 270, 250, 230, 210, 190, 170, 150, 130, 110, 90, 70, 330, 310, 290, 270,
			250, 230, 210, 190, 170, 150, 130, 110, 90, 70 };
	/**
	 * Same modulus test for bonus spawns; for example level 15 (index 14) with 100 tries on every
	 * hundredth frame.
	 */
	int bonusDelay[] = { 9999, 9999, 9999, 160, 180, 200, 200, 200, 200, 200, 200, 200, 200, 200, 100, 120, 140, 160,
			180, 200, 200, 200, 200, 200, 200, 200, 200, 200 };
	/**
	 * Every level adds a plane each 100 frames when a plane slot is free, besides the one added at
	 * once when a level starts.
	 */
	int createPlanDelay[] = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100,
			100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 };

	// ------------------速度配置------------------------------
	public static final int WIND_ADJUSTY = 20;// 风场图标的初始偏移量
	public static final int WIND_ADJUSTX = 20;
	// 等级
	int LEVEL;
	// 敌人类型变量
	int enemyType;// 敌人种类

	/**
	 * Scratch result of eachElementDispear, copied to isAllDispear at its end.
	 */
	boolean allDispear;
	/**
	 * Single random source for spawn sides, heights, bonus types, jump timing and UFO targets;
	 * values are taken as Math.abs(nextInt()) and reduced with %.
	 */
	Random random = new Random();

	/**
	 * Frame counter advanced by clock() once per paintThis; it cycles from 0 to 2000 and every
	 * spawn interval, two-frame flicker and FrameManager step is timed from it.
	 */
	int gameCnt;

	/**
	 * 帧动画管理：按 delay 间隔切换帧，circle 为真时循环播放，否则停在最后一帧。
	 */
	class FrameManager {
		/**
		 * delay is the number of gameCnt ticks per frame step, and framecount the index drawn
		 * next.
		 */
		int delay, framecount;
		Bitmap[] imgs;
		boolean circle;

		public FrameManager(Bitmap[] imgs, int delay, boolean circle) {
			this.delay = delay;
			this.imgs = imgs;
			this.circle = circle;
			framecount = 0;
		}

		public void resetFrameIndex() {
			framecount = 0;
		}

		/**
		 * True when the index sits on the final image. Callers test it before painting, so an
		 * animation gated this way stops being drawn once the index reaches the last slot.
		 */
		public boolean isLastFrame() {
			return framecount == imgs.length - 1;
		}

		/**
		 * Draws the current frame with x and y as its top-left, then steps the index when gameCnt
		 * is a multiple of delay. With 3 frames and delay 1 a looping manager shows 0, 1, 2, 0,
		 * ... and a non-looping one 0, 1, 2, 2, ...; with delay 2 each step waits for an even
		 * gameCnt.
		 */
		public void paintMultipleFrame(Canvas g, int x, int y, int anchor) {
			g.drawBitmap(imgs[framecount], x, y, GameCanvas.paint);
			// All managers read the same gameCnt, so managers with equal delay step on the same
			// frames.
			if (gameCnt % delay == 0 && framecount < imgs.length) {
				if (circle)
					framecount = framecount < imgs.length - 1 ? framecount + 1 : 0;
				else
					framecount = framecount < imgs.length - 1 ? framecount + 1
							: imgs.length - 1;
			}
		}

	}

	/**
	 * Set when a press opened a parachute, which keeps that gesture from being taken as a wind
	 * swipe; pointerReleased clears it.
	 */
	boolean touchElement = false;
	// 判断游戏所有机群是否消失
	boolean isAllDispear = true;
	// 判断这一关扔是否存活跳伞兵
	boolean isNoJumper = true;
	// 当LEVEL发生变化时，其实始状态为true;当该状态时，关卡页面图片只加载一次。
	boolean isStartLevel;

	/**
	 * Chosen by the pause menu buttons, true for main menu and false for resume; imageAction_pause
	 * acts on it once the panel has slid out.
	 */
	boolean isMainMenu;
	/**
	 * Boat slots: createBoat fills slot 0, and slot 1 only on two-boat levels. paintBoat and
	 * boatLifeCircle walk only the first boatNum[LEVEL-1] slots, while isOnBoat and
	 * eachElementDispear check both.
	 */
	Boat[] boats;

	/**
	 * Object pools where a null entry is a free slot. Their sizes cap how many of each can exist
	 * at once, for example 10 jumpers and one UFO; create calls that find no free slot do nothing.
	 */
	Plan[] plans;
	Jumper[] jumper;
	Helicopter[] helicopter;
	UFO[] ufo;
	Cloudy[] cloudy;
	Bonous[] bonus;
	/**
	 * Jumpers still to be saved this level, loaded from jumperInLevel when the level starts and
	 * lowered only by a finished safe landing. Spawning stops at 0, and once no jumper remains
	 * everything slides off and levelup moves on.
	 */
	int currentLevelJumperCount;// 计数器


	/**
	 * Deaths in the current game by cause and mode, cleared by setNewGame; countData folds them
	 * into the all-time totals at game over.
	 */
	int __deathbyShark_previousgame_easy = 0;
	int __deathbyHelicopter_previousgame_easy = 0;
	int __deathbySea_previousgame_easy = 0;
	int __deathbyUFO_previousgame_easy = 0;
	int __deathbyCloudy_previousgame_easy = 0;
	int __deathbyShark_previousgame_normal = 0;
	int __deathbyHelicopter_previousgame_normal = 0;
	int __deathbySea_previousgame_normal = 0;
	int __deathbyUFO_previousgame_normal = 0;
	int __deathbyCloudy_previousgame_normal = 0;

	/**
	 * Jumpers to save per level; the second 14 entries repeat the first 14.
	 */
	int jumperInLevel[] = { 1, 4, 9, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20,
			1, 4, 9, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, };

	/**
	 * Screen entry point; it only builds the art, and the game state comes from setNewGame.
	 */
	@Override
	public void initThis() {
		loading();
	}

	/**
	 * Resets per-game state and allocates empty pools. LEVEL is left at 0 with no jumpers pending,
	 * so the first logicAndData call finds every pool empty, runs levelup and enters level 1
	 * before any table is read at LEVEL-1.
	 */
	public void setNewGame() {

		isgameover = false;
		Constants.savedCount = 0;
		__deathbyShark_previousgame_easy = 0;
		__deathbyHelicopter_previousgame_easy = 0;
		__deathbySea_previousgame_easy = 0;
		__deathbyUFO_previousgame_easy = 0;
		__deathbyCloudy_previousgame_easy = 0;

		__deathbyShark_previousgame_normal = 0;
		__deathbyHelicopter_previousgame_normal = 0;
		__deathbySea_previousgame_normal = 0;
		__deathbyUFO_previousgame_normal = 0;
		__deathbyCloudy_previousgame_normal = 0;

		windDir = 0;
		// Fresh arrays drop every object of the previous game at once.
		boats = new Boat[2];
		plans = new Plan[30];
		jumper = new Jumper[10];
		helicopter = new Helicopter[3];
		ufo = new UFO[1];
		cloudy = new Cloudy[3];
		bonus = new Bonous[3];

		gameCnt = 0;
		score = 0;
		riskNO = 0;
		// Easy mode grants one extra life.
		if (Constants.easyMode){
			life = 7;
		}else{
			life = 6;
		}
		PAUSE = false;

		currentLevelJumperCount = 0;
		LEVEL = 0;
		isStartLevel = true;

		// -------------------set reset game--------------------------
		if (!Constants.isResumeGame) {
			// When resuming, the sea and status bar keep their current positions instead of
			// replaying the slide-in.
			setSea();
			setStatusBar();
		}

		Constants.gotoNewGame = false;
	}


	/**
	 * Builds every frame the game needs. For each sheet it loads the whole image only if the first
	 * slot of its frame array is empty, cuts tile i from column i % cols and row i / cols, then
	 * drops the sheet reference so only the tiles stay. For example shark tiles are 172 by 88 in
	 * three columns, so tile 7 comes from x 172, y 176.
	 */
	public void loading() {
		// releaseThis here only requests garbage collection; the frame arrays are kept, which is
		// what lets the null checks below skip tiles already built.
		releaseThis();

		isgameover = false;

		if (blood == null) {
			blood = new Bitmap[7];
		}
		if (helicopter_left_explode == null) {
			helicopter_left_explode = new Bitmap[19];
		}
		if (helicopter_right_explode == null) {
			helicopter_right_explode = new Bitmap[19];
		}
		if (plane_smoke == null) {
			plane_smoke = new Bitmap[3];
		}
		if (pop == null) {
			pop = new Bitmap[15];
		}
		if (shark == null) {
			shark = new Bitmap[27];
		}
		if (skydiver_closed_frantic == null) {
			skydiver_closed_frantic = new Bitmap[3];
		}
		if (skydiver_closed_ship == null) {
			skydiver_closed_ship = new Bitmap[14];
		}
		if (skydiver_electrocute == null) {
			skydiver_electrocute = new Bitmap[15];
		}
		if (skydiver_launch == null) {
			skydiver_launch = new Bitmap[3];
		}
		if (skydiver_opening == null) {
			skydiver_opening = new Bitmap[9];
		}
		if (skydiver_open_blow_left == null) {
			skydiver_open_blow_left = new Bitmap[17];
		}
		if (skydiver_open_blow_right == null) {
			skydiver_open_blow_right = new Bitmap[17];
		}
		if (skydiver_open_landing == null) {
			skydiver_open_landing = new Bitmap[12];
		}
		if (skydiver_open_water == null) {
			skydiver_open_water = new Bitmap[10];
		}
		if (skydiver_shred == null) {
			skydiver_shred = new Bitmap[15];
		}
		if (skydiver_suck == null) {
			skydiver_suck = new Bitmap[9];
		}
		if (splash == null) {
			splash = new Bitmap[7];
		}
		if (ufo_beam_hold == null) {
			ufo_beam_hold = new Bitmap[3];
		}
		if (ufo_blackhole == null) {
			ufo_blackhole = new Bitmap[31];
		}
		if (warning_arrow_right == null) {
			warning_arrow_right = new Bitmap[10];
		}
		if (warning_arrow_left == null) {
			warning_arrow_left = new Bitmap[10];
		}
		if (warning_mark == null) {
			warning_mark = new Bitmap[4];
		}
		if (wind_right == null) {
			wind_right = new Bitmap[16];
		}
		if (wind_left == null) {
			wind_left = new Bitmap[16];
		}
		if (wind_up == null) {
			wind_up = new Bitmap[16];
		}
		if (wind_down == null) {
			wind_down = new Bitmap[16];
		}
		if (wind_left_up == null) {
			wind_left_up = new Bitmap[16];
		}
		if (wind_right_up == null) {
			wind_right_up = new Bitmap[16];
		}
		if (wind_left_down == null) {
			wind_left_down = new Bitmap[16];
		}
		if (wind_right_down == null) {
			wind_right_down = new Bitmap[16];
		}

		bufferStr = new StringBuffer();

		// The pause art is rebuilt only when the intro screen flags a language change; otherwise
		// the crops made earlier are reused.
		if (MainEngine.introScreen.pause_lauguage_changed) {
			Constants._INTRO_PAUSE_IMG = MyImage.createImageN(MainEngine.introScreen.pauseID);
			// Crops of the language-dependent pause sheet: panel background, main menu and resume
			// buttons in blue and red, the music row and two cursor frames.
			Constants._INTRO_PAUSE_IMG__PAUSEBG = MyImage.createImageN(Constants._INTRO_PAUSE_IMG,
					0, 0, 240, 92, 0);

			// POR uses wider main-menu crops: 105 px instead of 85, with the red button starting
			// at x 208.
			if (MainEngine.introScreen.language != POR) {
				Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1 = MyImage.createImageN(
						Constants._INTRO_PAUSE_IMG, 0, 151, 85, 26,
						0);
				Constants._INTRO_PAUSE_IMG_MAINMENU_RED1 = MyImage.createImageN(
						Constants._INTRO_PAUSE_IMG, 171, 151, 85, 26,
						0);
			} else {
				Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1 = MyImage.createImageN(
						Constants._INTRO_PAUSE_IMG, 0, 151, 105, 26,
						0);
				Constants._INTRO_PAUSE_IMG_MAINMENU_RED1 = MyImage.createImageN(
						Constants._INTRO_PAUSE_IMG, 208, 151, 105, 28,
						0);
			}

			Constants._INTRO_PAUSE_IMG__RESUME_BLUE1 = MyImage.createImageN(
					Constants._INTRO_PAUSE_IMG, 240, 1, 65, 27, 0);
			Constants._INTRO_PAUSE_IMG__RESUME_RED1 = MyImage.createImageN(
					Constants._INTRO_PAUSE_IMG, 240, 29, 65, 27, 0);
			Constants._INTRO_PAUSE_IMG__MUSIC1 = MyImage.createImageN(Constants._INTRO_PAUSE_IMG,
					0, 93, 222, 28, 0);
			Constants._INTRO_PAUSE_IMG_CORSOR1 = MyImage.createImageN(Constants._INTRO_PAUSE_IMG,
					240, 61, 38, 19, 0);
			Constants._INTRO_PAUSE_IMG_CORSOR2 = MyImage.createImageN(Constants._INTRO_PAUSE_IMG,
					277, 61, 38, 19, 0);

		}
		// The full pause sheet is released whether or not it was just used; only the crops stay
		// referenced.
		Constants._INTRO_PAUSE_IMG = null;
		System.gc();

		int _width = 0;

		// The fish sheet is loaded only when the first up frame is missing, and _width is half its
		// width because each row holds two frames. Up frames are the tiles with rotation argument
		// 90 and down frames the same tiles with 270.
		if (Constants._INTRO_FISH_IMG_UP__1 == null) {
			Constants._INTRO_FISH_IMG = MyImage.createImageN(R.drawable.fish);
			_width = Constants._INTRO_FISH_IMG.getWidth() >> 1;
		}
		if (Constants._INTRO_FISH_IMG_UP__1 == null) {
			Constants._INTRO_FISH_IMG_UP__1 = MyImage.createImageN(Constants._INTRO_FISH_IMG,
					0, 0, _width, 19, 90);
		}
		if (Constants._INTRO_FISH_IMG_UP__2 == null) {
			Constants._INTRO_FISH_IMG_UP__2 = MyImage.createImageN(Constants._INTRO_FISH_IMG,
					_width, 0, _width, 19, 90);
		}
		if (Constants._INTRO_FISH_IMG_UP__3 == null) {
			Constants._INTRO_FISH_IMG_UP__3 = MyImage.createImageN(Constants._INTRO_FISH_IMG,
					0, 20, _width, 16, 90);
		}
		if (Constants._INTRO_FISH_IMG_UP__4 == null) {
			Constants._INTRO_FISH_IMG_UP__4 = MyImage.createImageN(Constants._INTRO_FISH_IMG,
					_width, 20, _width, 16, 90);
		}

		if (Constants._INTRO_FISH_IMG_DOWN__1 == null) {
			Constants._INTRO_FISH_IMG_DOWN__1 = MyImage.createImageN(
					Constants._INTRO_FISH_IMG, 0, 0, _width, 19, 270);
		}
		if (Constants._INTRO_FISH_IMG_DOWN__2 == null) {
			Constants._INTRO_FISH_IMG_DOWN__2 = MyImage.createImageN(
					Constants._INTRO_FISH_IMG, _width, 0, _width, 19, 270);
		}
		if (Constants._INTRO_FISH_IMG_DOWN__3 == null) {
			Constants._INTRO_FISH_IMG_DOWN__3 = MyImage.createImageN(
					Constants._INTRO_FISH_IMG, 0, 20, _width, 16, 270);
		}
		if (Constants._INTRO_FISH_IMG_DOWN__4 == null) {
			Constants._INTRO_FISH_IMG_DOWN__4 = MyImage.createImageN(
					Constants._INTRO_FISH_IMG, _width, 20, _width, 16, 270);
		}

		Constants._INTRO_FISH_IMG = null;

		if (blood[0] == null) {
			Constants._GAME_BLOOD_IMG = MyImage.createImageN(R.drawable.blood);
		}
		// Blood frames sit two per row at 88 by 46, so tile 5 comes from x 88, y 92.
		for (int i = 0; i < blood.length; i++) {
			if (blood[i] == null) {
				blood[i] = MyImage.createImageN(Constants._GAME_BLOOD_IMG, (i % 2) * 88,
						(i / 2) * 46, 88, 46, 0);
			}
		}
		Constants._GAME_BLOOD_IMG = null;

		if (helicopter_left_explode[0] == null) {
			Constants._GAME_HELICOPTER_EXPLODE_IMG = MyImage.createImageN(R.drawable.helicopter_explode);
		}
		// Explosion sheets hold 10 tiles per row at 100 by 128.
		for (int i = 0; i < helicopter_left_explode.length; i++) {
			if (helicopter_left_explode[i] == null) {
				helicopter_left_explode[i] = MyImage.createImageN(
						Constants._GAME_HELICOPTER_EXPLODE_IMG, (i % 10) * 100,
						(i / 10) * 128, 100, 128, 0);
			}
		}

		if (helicopter_right_explode[0] == null) {
			Constants._GAME_HELICOPTER_EXPLODE_MIRROR_IMG = MyImage.createImageN(R.drawable.helicopter_explode_mirror);
		}
		// the mirrored sheet is read column by column from right to left
		for (int i = 0, j = 9; i < helicopter_right_explode.length; i++) {
			if (helicopter_right_explode[i] == null) {
				helicopter_right_explode[i] = MyImage.createImageN(
						Constants._GAME_HELICOPTER_EXPLODE_MIRROR_IMG, j * 100,
						(i / 10) * 128, 100, 128, 0);
			}
			// j steps down with i and wraps from -1 back to 9 at each row end, so tile 0 takes
			// column 9, tile 9 column 0 and tile 10 column 9 of the second row.
			if (--j < 0) {
				j = 9;
			}
		}
		Constants._GAME_HELICOPTER_EXPLODE_MIRROR_IMG = null;
		Constants._GAME_HELICOPTER_EXPLODE_IMG = null;

		if (plane_smoke[0] == null) {
			Constants._GAME_PLANE_SMOKE_IMG = MyImage.createImageN(R.drawable.plane_smoke);
		}
		// Smoke frames are stacked in one column, 20 pixels apart.
		for (int i = 0; i < plane_smoke.length; i++) {
			if (plane_smoke[i] == null) {
				plane_smoke[i] = MyImage.createImageN(Constants._GAME_PLANE_SMOKE_IMG, 0, i * 20,
						42, 20, 0);
			}
		}
		Constants._GAME_PLANE_SMOKE_IMG = null;

		if (pop[0] == null) {
			Constants._GAME_POP_IMG = MyImage.createImageN(R.drawable.pop);
		}
		for (int i = 0; i < pop.length; i++) {
			if (pop[i] == null) {
				pop[i] = MyImage.createImageN(Constants._GAME_POP_IMG, (i % 4) * 60,
						(i / 4) * 56, 60, 56, 0);
			}
		}
		Constants._GAME_POP_IMG = null;

		if (shark[0] == null) {
			Constants._GAME_SHARK_IMG = MyImage.createImageN(R.drawable.shark);
		}
		for (int i = 0; i < shark.length; i++) {
			if (shark[i] == null) {
				shark[i] = MyImage.createImageN(Constants._GAME_SHARK_IMG, (i % 3) * 172,
						(i / 3) * 88, 172, 88, 0);
			}
		}
		Constants._GAME_SHARK_IMG = null;

		if (skydiver_closed_frantic[0] == null) {
			Constants._GAME_SKYDIVER_CLOSED_FRANTIC_IMG = MyImage.createImageN(R.drawable.skydiver_closed_frantic);
		}
		for (int i = 0; i < skydiver_closed_frantic.length; i++) {
			if (skydiver_closed_frantic[i] == null) {
				skydiver_closed_frantic[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_CLOSED_FRANTIC_IMG, (i % 2) * 48,
						(i / 2) * 52, 48, 52, 0);
			}
		}
		Constants._GAME_SKYDIVER_CLOSED_FRANTIC_IMG = null;

		if (skydiver_closed_ship[0] == null) {
			Constants._GAME_SKYDIVER_CLOSED_SHIP_IMG = MyImage.createImageN(R.drawable.skydiver_closed_ship);
		}
		for (int i = 0; i < skydiver_closed_ship.length; i++) {
			if (skydiver_closed_ship[i] == null) {
				skydiver_closed_ship[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_CLOSED_SHIP_IMG, (i % 5) * 76,
						(i / 5) * 84, 76, 84, 0);
			}
		}
		Constants._GAME_SKYDIVER_CLOSED_SHIP_IMG = null;

		if (skydiver_electrocute[0] == null) {
			Constants._GAME_SKYDIVER_ELECTROCUTE_IMG = MyImage.createImageN(R.drawable.skydiver_electrocute);
		}
		for (int i = 0; i < skydiver_electrocute.length; i++) {
			if (skydiver_electrocute[i] == null) {
				skydiver_electrocute[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_ELECTROCUTE_IMG, (i % 3) * 42,
						(i / 3) * 198, 42, 198, 0);
			}
		}
		Constants._GAME_SKYDIVER_ELECTROCUTE_IMG = null;

		if (skydiver_launch[0] == null) {
			Constants._GAME_SKYDIVER_LAUNCH_IMG = MyImage.createImageN(R.drawable.skydiver_launch);
		}
		// Launch frames lie in one row of three 34 by 52 tiles.
		for (int i = 0; i < skydiver_launch.length; i++) {
			if (skydiver_launch[i] == null) {
				skydiver_launch[i] = MyImage.createImageN(Constants._GAME_SKYDIVER_LAUNCH_IMG,
						(i % 3) * 34, 0, 34, 52, 0);
			}
		}
		Constants._GAME_SKYDIVER_LAUNCH_IMG = null;

		if (skydiver_opening[0] == null) {
			Constants._INTRO_SKYDIVER_OPENING_IMG = MyImage.createImageN(R.drawable.skydiver_opening);
		}
		for (int i = 0; i < skydiver_opening.length; i++) {
			if (skydiver_opening[i] == null) {
				skydiver_opening[i] = MyImage.createImageN(
						Constants._INTRO_SKYDIVER_OPENING_IMG, (i % 3) * 52,
						(i / 3) * 80, 52, 80, 0);
			}
		}
		Constants._INTRO_SKYDIVER_OPENING_IMG = null;

		if (skydiver_open_blow_left[0] == null) {
			Constants._GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG = MyImage.createImageN(R.drawable.skydiver_open_blow_left);
		}
		for (int i = 0; i < skydiver_open_blow_left.length; i++) {
			if (skydiver_open_blow_left[i] == null) {
				skydiver_open_blow_left[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG, (i % 9) * 56,
						(i / 9) * 80, 56, 80, 0);
			}
		}
		Constants._GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG = null;

		if (skydiver_open_blow_right[0] == null) {
			Constants._GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG = MyImage.createImageN(R.drawable.skydiver_open_blow_right);
		}
		for (int i = 0; i < skydiver_open_blow_right.length; i++) {
			if (skydiver_open_blow_right[i] == null) {
				skydiver_open_blow_right[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG, (i % 9) * 56,
						(i / 9) * 80, 56, 80, 0);
			}
		}
		Constants._GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG = null;

		if (skydiver_open_landing[0] == null) {
			Constants._GAME_SKYDIVER_OPEN_LANDING_IMG = MyImage.createImageN(R.drawable.skydiver_open_landing);
		}
		for (int i = 0; i < skydiver_open_landing.length; i++) {
			if (skydiver_open_landing[i] == null) {
				skydiver_open_landing[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_OPEN_LANDING_IMG, (i % 6) * 38,
						(i / 6) * 68, 38, 68, 0);
			}
		}
		Constants._GAME_SKYDIVER_OPEN_LANDING_IMG = null;

		if (skydiver_open_water[0] == null) {
			Constants._GAME_SKYDIVER_OPEN_WATER_IMG = MyImage.createImageN(R.drawable.skydiver_open_water);
		}
		for (int i = 0; i < skydiver_open_water.length; i++) {
			if (skydiver_open_water[i] == null) {
				skydiver_open_water[i] = MyImage.createImageN(
						Constants._GAME_SKYDIVER_OPEN_WATER_IMG, (i % 5) * 38,
						(i / 5) * 78, 38, 78, 0);
			}
		}
		Constants._GAME_SKYDIVER_OPEN_WATER_IMG = null;

		if (skydiver_shred[0] == null) {
			Constants._GAME_SKYDIVER_SHRED_IMG = MyImage.createImageN(R.drawable.skydiver_shred);
		}
		for (int i = 0; i < skydiver_shred.length; i++) {
			if (skydiver_shred[i] == null) {
				skydiver_shred[i] = MyImage.createImageN(Constants._GAME_SKYDIVER_SHRED_IMG,
						(i % 3) * 76, (i / 3) * 92, 76, 92, 0);
			}
		}
		Constants._GAME_SKYDIVER_SHRED_IMG = null;

		if (skydiver_suck[0] == null) {
			Constants._GAME_SKYDIVER_SUCK_IMG = MyImage.createImageN(R.drawable.skydiver_suck);
		}
		for (int i = 0; i < skydiver_suck.length; i++) {
			if (skydiver_suck[i] == null) {
				skydiver_suck[i] = MyImage.createImageN(Constants._GAME_SKYDIVER_SUCK_IMG,
						(i % 3) * 36, (i / 3) * 138, 36, 138, 0);
			}
		}
		Constants._GAME_SKYDIVER_SUCK_IMG = null;

		if (splash[0] == null) {
			Constants._GAME_SPLASH_IMG = MyImage.createImageN(R.drawable.splash);
		}
		for (int i = 0; i < splash.length; i++) {
			if (splash[i] == null) {
				splash[i] = MyImage.createImageN(Constants._GAME_SPLASH_IMG, (i % 2) * 88,
						(i / 2) * 46, 88, 46, 0);
			}
		}
		Constants._GAME_SPLASH_IMG = null;

		if (ufo_beam_hold[0] == null) {
			Constants._GAME_UFO_BEAM_HOLD_IMG = MyImage.createImageN(R.drawable.ufo_beam_hold);
		}
		for (int i = 0; i < ufo_beam_hold.length; i++) {
			if (ufo_beam_hold[i] == null) {
				ufo_beam_hold[i] = MyImage.createImageN(Constants._GAME_UFO_BEAM_HOLD_IMG,
						(i % 2) * 46, (i / 2) * 63, 46, 63, 0);
			}
		}
		Constants._GAME_UFO_BEAM_HOLD_IMG = null;

		if (ufo_blackhole[0] == null) {
			Constants._GAME_UFO_BLACKHOLE_IMG = MyImage.createImageN(R.drawable.ufo_blackhole);
		}
		// Black-hole frames are 106-pixel squares, eight per row, 31 in all.
		for (int i = 0; i < ufo_blackhole.length; i++) {
			if (ufo_blackhole[i] == null) {
				ufo_blackhole[i] = MyImage.createImageN(Constants._GAME_UFO_BLACKHOLE_IMG,
						(i % 8) * 106, (i / 8) * 106, 106, 106, 0);
			}
		}
		Constants._GAME_UFO_BLACKHOLE_IMG = null;

		if (warning_arrow_right[0] == null) {
			Constants._GAME_WARNING_ARROW_IMG = MyImage.createImageN(R.drawable.warning_arrow);
		}
		// Arrow frames are 32 by 26 in three columns.
		for (int i = 0; i < warning_arrow_right.length; i++) {
			if (warning_arrow_right[i] == null) {
				warning_arrow_right[i] = MyImage.createImageN(Constants._GAME_WARNING_ARROW_IMG,
						(i % 3) * 32, (i / 3) * 26, 32, 26, 0);
			}
		}
		if (warning_arrow_left[0] == null) {
			Constants._GAME_WARNING_ARROW_MIRROR_IMG = MyImage.createImageN(R.drawable.warning_arrow_mirror);
		}
		// The left-facing arrows read the mirrored sheet with j running 2, 1, 0 on each row, the
		// reverse column order of the right-facing set.
		for (int i = 0, j = 2; i < warning_arrow_left.length; i++) {
			if (warning_arrow_left[i] == null) {
				warning_arrow_left[i] = MyImage.createImageN(
						Constants._GAME_WARNING_ARROW_MIRROR_IMG, j * 32, (i / 3) * 26,
						32, 26, 0);
			}
			if (--j < 0) {
				j = 2;
			}
		}
		Constants._GAME_WARNING_ARROW_MIRROR_IMG = null;
		Constants._GAME_WARNING_ARROW_IMG = null;

		if (warning_mark[0] == null) {
			Constants._GAME_WARNING_MARK_IMG = MyImage.createImageN(R.drawable.warning_mark);
		}
		for (int i = 0; i < warning_mark.length; i++) {
			if (warning_mark[i] == null) {
				warning_mark[i] = MyImage.createImageN(Constants._GAME_WARNING_MARK_IMG,
						(i % 2) * 32, (i / 2) * 26, 32, 26, 0);
			}
		}
		Constants._GAME_WARNING_MARK_IMG = null;

		// The right wind frames come from the wind sheet with four 100 by 50 tiles per row, the
		// left frames from its mirror with columns read in reverse, and the up and down frames are
		// the right frames with rotation arguments 270 and 90.
		if (wind_right[0] == null) {
			Constants._GAME_WIND_IMG = MyImage.createImageN(R.drawable.wind);
		}
		if (wind_left[0] == null) {
			Constants._GAME_WIND_MIRROR_IMG = MyImage.createImageN(R.drawable.wind_mirror);
		}
		for (int i = 0; i < wind_right.length; i++) {
			if (wind_right[i] == null) {
				wind_right[i] = MyImage.createImageN(Constants._GAME_WIND_IMG, (i % 4) * 100,
						(i / 4) * 50, 100, 50, 0);
			}
		}
		for (int i = 0, j = 3; i < wind_left.length; i++) {
			if (wind_left[i] == null) {
				wind_left[i] = MyImage.createImageN(Constants._GAME_WIND_MIRROR_IMG, j * 100,
						(i / 4) * 50, 100, 50, 0);
			}
			if (--j < 0) {
				j = 3;
			}
		}
		Constants._GAME_WIND_MIRROR_IMG = null;
		// wind_up and wind_down are built from wind_right, so they rely on the loop above having
		// filled it.
		for (int i = 0; i < wind_up.length; i++) {
			if (wind_up[i] == null) {
				wind_up[i] = MyImage.createImageN(wind_right[i], 0, 0, 100, 50,
						270);
			}
		}
		for (int i = 0; i < wind_down.length; i++) {
			if (wind_down[i] == null) {
				wind_down[i] = MyImage.createImageN(wind_right[i], 0, 0, 100, 50,
						90);
			}
		}
		Constants._GAME_WIND_IMG = null;

		// The right-up diagonal is loaded from 16 separate images; the other diagonals below are
		// these frames with rotation arguments 270, 180 and 90, so this block must come first.
		if (wind_right_up[0] == null) {
			wind_right_up[0] = MyImage.createImageN(R.drawable.w1);
		}
		if (wind_right_up[1] == null) {
			wind_right_up[1] = MyImage.createImageN(R.drawable.w2);
		}
		if (wind_right_up[2] == null) {
			wind_right_up[2] = MyImage.createImageN(R.drawable.w3);
		}
		if (wind_right_up[3] == null) {
			wind_right_up[3] = MyImage.createImageN(R.drawable.w4);
		}
		if (wind_right_up[4] == null) {
			wind_right_up[4] = MyImage.createImageN(R.drawable.w5);
		}
		if (wind_right_up[5] == null) {
			wind_right_up[5] = MyImage.createImageN(R.drawable.w6);
		}
		if (wind_right_up[6] == null) {
			wind_right_up[6] = MyImage.createImageN(R.drawable.w7);
		}
		if (wind_right_up[7] == null) {
			wind_right_up[7] = MyImage.createImageN(R.drawable.w8);
		}
		if (wind_right_up[8] == null) {
			wind_right_up[8] = MyImage.createImageN(R.drawable.w9);
		}
		if (wind_right_up[9] == null) {
			wind_right_up[9] = MyImage.createImageN(R.drawable.w10);
		}
		if (wind_right_up[10] == null) {
			wind_right_up[10] = MyImage.createImageN(R.drawable.w11);
		}
		if (wind_right_up[11] == null) {
			wind_right_up[11] = MyImage.createImageN(R.drawable.w12);
		}
		if (wind_right_up[12] == null) {
			wind_right_up[12] = MyImage.createImageN(R.drawable.w13);
		}
		if (wind_right_up[13] == null) {
			wind_right_up[13] = MyImage.createImageN(R.drawable.w14);
		}
		if (wind_right_up[14] == null) {
			wind_right_up[14] = MyImage.createImageN(R.drawable.w15);
		}
		if (wind_right_up[15] == null) {
			wind_right_up[15] = MyImage.createImageN(R.drawable.w16);
		}

		for (int i = 0; i < wind_left_up.length; i++) {
			if (wind_left_up[i] == null) {
				wind_left_up[i] = MyImage.createImageN(wind_right_up[i], 0, 0, 81, 81,
						270);
			}
		}
		for (int i = 0; i < wind_left_down.length; i++) {
			if (wind_left_down[i] == null) {
				wind_left_down[i] = MyImage.createImageN(wind_right_up[i], 0, 0, 81, 81,
						180);
			}
		}
		for (int i = 0; i < wind_right_down.length; i++) {
			if (wind_right_down[i] == null) {
				wind_right_down[i] = MyImage.createImageN(wind_right_up[i], 0, 0, 81, 81,
						90);
			}
		}

		// Managers are created only once; because the frame arrays are also kept, they stay bound
		// to the same tiles across repeated loading() calls.
		if (wind_left_mgr == null) {
			wind_left_mgr = new FrameManager(wind_left, 1, false);
		}
		if (wind_right_mgr == null) {
			wind_right_mgr = new FrameManager(wind_right, 1, false);
		}
		if (wind_up_mgr == null) {
			wind_up_mgr = new FrameManager(wind_up, 1, false);
		}
		if (wind_down_mgr == null) {
			wind_down_mgr = new FrameManager(wind_down, 1, false);
		}
		if (wind_left_up_mgr == null) {
			wind_left_up_mgr = new FrameManager(wind_left_up, 1, false);
		}
		if (wind_right_up_mgr == null) {
			wind_right_up_mgr = new FrameManager(wind_right_up, 1, false);
		}
		if (wind_left_down_mgr == null) {
			wind_left_down_mgr = new FrameManager(wind_left_down, 1, false);
		}
		if (wind_right_down_mgr == null) {
			wind_right_down_mgr = new FrameManager(wind_right_down, 1, false);
		}
		System.out.println(" bonus selection ");
		// The bonus icons are cropped again on every call, unlike the cached sheets above: five
		// 44-pixel-high icons side by side starting at x 0, 43, 89, 131 and 176.
		Constants._GAME_BONUS_IMG = MyImage.createImageN(MainEngine.introScreen.bonusId);
		Constants._GAME_BONUS_IMG__RISKBONUS = MyImage.createImageN(Constants._GAME_BONUS_IMG,
				0, 0, 43, 44, 0);
		Constants._GAME_BONUS_IMG__ACTIONBONUS = MyImage.createImageN(Constants._GAME_BONUS_IMG,
				43, 0, 46, 44, 0);
		Constants._GAME_BONUS_IMG__LIFEBONUS = MyImage.createImageN(Constants._GAME_BONUS_IMG,
				89, 0, 42, 44, 0);
		Constants._GAME_BONUS_IMG__EXTRABONUS = MyImage.createImageN(Constants._GAME_BONUS_IMG,
				131, 0, 45, 44, 0);
		Constants._GAME_BONUS_IMG__EXTRALIFE = MyImage.createImageN(Constants._GAME_BONUS_IMG,
				176, 0, 44, 44, 0);
		Constants._GAME_BONUS_IMG = null;

		// Cloud, plane, small ship and closed skydiver sheets each give two frames that
		// paintTwoFrame alternates on even and odd gameCnt.
		if (Constants._GAME_CLOUD_BLACK_IMG__1 == null) {
			Constants._GAME_CLOUD_BLACK_IMG = MyImage.createImageN(R.drawable.cloud_black);
		}
		if (Constants._GAME_CLOUD_BLACK_IMG__1 == null) {
			Constants._GAME_CLOUD_BLACK_IMG__1 = MyImage.createImageN(
					Constants._GAME_CLOUD_BLACK_IMG, 0, 0, 66, 34, 0);
		}
		if (Constants._GAME_CLOUD_BLACK_IMG__2 == null) {
			Constants._GAME_CLOUD_BLACK_IMG__2 = MyImage.createImageN(
					Constants._GAME_CLOUD_BLACK_IMG, 0, 34, 66, 34, 0);
		}
		Constants._GAME_CLOUD_BLACK_IMG = null;

		if (Constants._GAME_PLANE_IMG__1 == null) {
			Constants._GAME_PLANE_IMG = MyImage.createImageN(R.drawable.plane);
		}
		if (Constants._GAME_PLANE_IMG__1 == null) {
			Constants._GAME_PLANE_IMG__1 = MyImage.createImageN(Constants._GAME_PLANE_IMG, 0, 0,
					90, 56, 0);
		}
		if (Constants._GAME_PLANE_IMG__2 == null) {
			Constants._GAME_PLANE_IMG__2 = MyImage.createImageN(Constants._GAME_PLANE_IMG, 0, 57,
					90, 57, 0);
		}
		Constants._GAME_PLANE_IMG = null;

		if (Constants._GAME_SHIP_SMALL_IMG__1 == null) {
			Constants._GAME_SHIP_SMALL_IMG = MyImage.createImageN(R.drawable.ship_small);
		}
		if (Constants._GAME_SHIP_SMALL_IMG__1 == null) {
			Constants._GAME_SHIP_SMALL_IMG__1 = MyImage.createImageN(
					Constants._GAME_SHIP_SMALL_IMG, 0, 0, 111, 53, 0);
		}
		if (Constants._GAME_SHIP_SMALL_IMG__2 == null) {
			Constants._GAME_SHIP_SMALL_IMG__2 = MyImage.createImageN(
					Constants._GAME_SHIP_SMALL_IMG, 0, 55, 112, 55, 0);
		}
		Constants._GAME_SHIP_SMALL_IMG = null;

		if (Constants._GAME_SKYDIVER_CLOSED_IMG__1 == null) {
			Constants._GAME_SKYDIVER_CLOSED_IMG = MyImage.createImageN(R.drawable.skydiver_closed);
		}
		if (Constants._GAME_SKYDIVER_CLOSED_IMG__1 == null) {
			Constants._GAME_SKYDIVER_CLOSED_IMG__1 = MyImage.createImageN(
					Constants._GAME_SKYDIVER_CLOSED_IMG, 0, 0, 48, 52, 0);
		}
		if (Constants._GAME_SKYDIVER_CLOSED_IMG__2 == null) {
			Constants._GAME_SKYDIVER_CLOSED_IMG__2 = MyImage.createImageN(
					Constants._GAME_SKYDIVER_CLOSED_IMG, 48, 0, 48, 52, 0);
		}
		Constants._GAME_SKYDIVER_CLOSED_IMG = null;

		// Lightning, crack and score head are single images kept whole.
		if (Constants._GAME_CLOUD_LIGHTNING_IMG == null) {
			Constants._GAME_CLOUD_LIGHTNING_IMG = MyImage.createImageN(R.drawable.cloud_lightning);
		}

		if (Constants._GAME_CRACK_IMG == null) {
			Constants._GAME_CRACK_IMG = MyImage.createImageN(R.drawable.crack);
		}
		if (Constants._GAME_SCOREHEAD_IMG == null) {
			Constants._GAME_SCOREHEAD_IMG = MyImage.createImageN(MainEngine.introScreen.scoreheadId);
		}

		System.gc();
	}

	@Override
	public void releaseThis() {
		System.gc();
	}

	/**
	 * Reports used heap and total heap in units of 1000 bytes, for example memory:2048K/4096K.
	 */
	String getMemoryInfo(){
		return "memory:"+(Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory())/1000+"K/"+Runtime.getRuntime().totalMemory()/1000+"K";
	}

	
	/**
	 * One frame: clear to white, draw the paper background, advance gameCnt, run logic, then
	 * paint. Logic runs before painting, so when gameover or the main-menu exit sets released
	 * during logic, the same frame already shows the loading text instead of the game.
	 */
	@Override
	public void paintThis(Canvas g) {
		// 0xffffff is decoded by doSetColorInt into white on the shared paint, which fillRect then
		// uses.
		doSetColorInt(0xffffff);
		fillRect(g, 0, 0,W, H);
		g.drawBitmap(Constants._INTRO_PAPER_IMG,Constants.PAPERBG__X,Constants.PAPERBG__Y, GameCanvas.paint);
		clock();
		logicAndData();
		if(released){
			// When the language is SCN the text goes through drawSysFont, otherwise through the
			// bitmap font fc_black; both are placed at x 160 and half the screen height with
			// anchor VH.
			if(SCN==MainEngine.introScreen.language)
				MainEngine. introScreen.drawSysFont(g, MainEngine.fc_black, MainEngine.introScreen.str_loading+"...", 160, H/2,VH);
			else
				MainEngine.fc_black.drawString(g, MainEngine.introScreen.str_loading+"...", 160, H/2,VH);
		}

		if(!released){
		paintTask(g);
		}
	}
	/**
	 * Draw order decides overlap, later calls painting over earlier ones: the sea is painted over
	 * boats, planes and jumpers, and wind, enemies, bonuses and the status bar with its pause
	 * overlay are painted over the sea.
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
	/**
	 * Per-frame game logic. While paused only the pause panel animates; otherwise the level may
	 * advance, new objects spawn, every pool's lifeCircle runs, finished objects are removed and
	 * game over is checked, in that order.
	 */
	public void logicAndData(){
		// The sea and status bar keep sliding in even while paused.
		startGameAction();
		
		if(PAUSE)
		{
			imageAction_pause();
		}
		else
		{
			levelup();
			// Spawning happens only while jumpers remain to be saved; the lifeCircle calls below
			// still run at 0 so objects can leave the screen.
			if(currentLevelJumperCount>0)
			{
			createPlan();
			if(gameCnt%enemyDelay[LEVEL-1]==0 ){
					// enemyType is 0, 1 or 2, selecting helicopter, UFO or cloud.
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

			// Bonus spawns use the same modulus test as enemies.
			if(gameCnt%bonusDelay[LEVEL-1]==0 )
			{
				bonusType=Math.abs(random.nextInt())%2;
				createBonous();
			}
			

			}

			// Every pool moves before any removal pass, and gameover() runs last so it sees every
			// life lost by the logic above. Many finish flags are set while painting, so those
			// objects are removed on the following frame.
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
	

	/**
	 * Scans every pool. allDispear ends true only if no jumper slot is occupied and every other
	 * present object has slid off; isNoJumper ends true if every present jumper has isDispear set,
	 * which includes the case of no jumper at all.
	 */
	public void eachElementDispear(){
	
		allDispear=true;
		isNoJumper=true;
		for(int i=0;i<plans.length;i++){
			if(plans[i]!=null)
				allDispear&=plans[i].isDispear;
		}
		for(int i=0;i<boats.length;i++){
			if(boats[i]!=null)
				allDispear&=boats[i].isDispear;
		}
		for(int i=0;i<helicopter.length;i++){
			if(helicopter[i]!=null)
				allDispear&=helicopter[i].isDispear;
		}
		for(int i=0;i<ufo.length;i++){
			if(ufo[i]!=null)
				allDispear&=ufo[i].isDispear;
		}
		for(int i=0;i<cloudy.length;i++){
			if(cloudy[i]!=null)
				allDispear&=cloudy[i].isDispear;
		}
		for(int i=0;i<jumper.length;i++){
			if(jumper[i]!=null){
				// Any live jumper blocks the level from ending, whatever its state.
				allDispear&=false;
				isNoJumper&=jumper[i].isDispear;
			}
		}
		for(int i=0;i<bonus.length;i++){
			if(bonus[i]!=null)
				allDispear&=bonus[i].isDispear;
		}
		isAllDispear=allDispear;
	}

	public void levelup(){
		
		// The check runs only once the quota is reached; when every object has gone, the stage-end
		// sound plays and the next level starts.
		if(currentLevelJumperCount<=0){
			eachElementDispear();
		if(isAllDispear)
		{
			if(Constants.isSoundFxOn){
				playSound(Constants.soundPlayer_stage_end);
				}

			// LEVEL is incremented before the tables are read, so the new level's jumper count and
			// boat layout are used. isStartLevel makes the next createPlan call spawn a plane at
			// once, without waiting for the delay. After the tables' last level the game stays on it.
			if(LEVEL<jumperInLevel.length)
				LEVEL++;
			isStartLevel=true;
			isAllDispear=false;
			currentLevelJumperCount=jumperInLevel[LEVEL-1];
			createBoat();
		}
		}
	}

	/**
	 * Called at game over: for the current mode it adds this game's deaths to the all-time totals,
	 * stores them as the previous-game figures, and then updates the score records.
	 */
	public void countData(){
		
		if(Constants.easyMode){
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
	
	/**
	 * Updates best, latest and average score for the current mode. The average is the mean of the
	 * previous average and this score, so recent games weigh most: an old average of 10 and a
	 * score of 30 give 20, and a following score of 0 gives 10.
	 */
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
	/**
	 * Ends the game once life is 0: stops sound, hides the resume button, records and saves
	 * statistics, then switches to the intro screen's game-over page. released is set first so
	 * paintThis stops drawing the game in this frame.
	 */
	public void gameover(){
		if(life<=0)
		{
			stopSound();
			
			released=true;
			isgameover=true;
			MainEngine.introScreen.released=false;
			Constants.showResumeButton=false;
			countData();
			MainEngine.sdata.save();
			MainEngine.introScreen.gotoGameOverScreen();
			GameCanvas.changeScreen(MainEngine.introScreen, false,false,true);
		}
	}
	
	/////////////////////////Boat///////////////////////////////////////
	public void createBoat(){
		// Two-boat levels place boats at TWOBOAT_X1 and TWOBOAT_X2 and number them 1 and 2 so
		// appearMove knows each target; a single boat goes to ONEBOAT_X. Boat adds W to the x
		// given, so each boat starts off the right edge.
		if(boatNum[LEVEL-1]==2)
		{
			boats[0]=new Boat(TWOBOAT_X1, BOAT_Y);
			boats[1]=new Boat(TWOBOAT_X2, BOAT_Y);
			boats[0].boatCount=1;
			boats[1].boatCount=2;
		}
		else
		{
			boats[0]=new Boat(ONEBOAT_X, BOAT_Y);
		}
	}
	public void paintWind(Canvas g)
	{
		// windDir 0 means no wind. Each direction plays its animation once, then resets windDir to
		// 0. Diagonal directions shift the drawing by WIND_ADJUSTX and WIND_ADJUSTY.
		switch(windDir)
		{
		case 1:
			if(!wind_left_mgr	.isLastFrame())
				wind_left_mgr	 .paintMultipleFrame(g, 	windX,windY, RV);else windDir=0;
			//wind goes left
			break;
		case 2:
			if(!wind_left_up_mgr	.isLastFrame())
				wind_left_up_mgr .paintMultipleFrame(g, 	windX+WIND_ADJUSTX,windY+WIND_ADJUSTY, RB);else windDir=0;
			//WIND GOES LEFTUP
			break;
		case 3:
			if(!wind_up_mgr	.isLastFrame())
				wind_up_mgr		 .paintMultipleFrame(g,  	windX,windY, BH);else windDir=0;
			//WIND GOES UP
			break;
		case 4:
			if(!wind_right_up_mgr	.isLastFrame())
				wind_right_up_mgr 	 .paintMultipleFrame(g, windX-WIND_ADJUSTX,windY+WIND_ADJUSTY, LB);else windDir=0;
			//WIND GOES RIGHTUP
			break;
		case 5:
			if(!wind_right_mgr .isLastFrame())
				wind_right_mgr	 .paintMultipleFrame(g,  	windX,windY, LV);else windDir=0;
			//WIND GOES RIGHT
			break;
		case 6:
			if(!wind_right_down_mgr.isLastFrame())
				wind_right_down_mgr.paintMultipleFrame(g, 	windX-WIND_ADJUSTX,windY-WIND_ADJUSTY, LT);else windDir=0;
			//wind goes right down
			break;
		case 7:
			if(!wind_down_mgr .isLastFrame())
				wind_down_mgr	 .paintMultipleFrame(g, 	windX,windY, TH);else windDir=0;
			//wind goes down
			break;
		case 8:
			if(!wind_left_down_mgr.isLastFrame())
				wind_left_down_mgr.paintMultipleFrame(g, 	windX+WIND_ADJUSTX,windY-WIND_ADJUSTY, RT);else windDir=0;
			//wind goes left down
			break;
		}
	}
	/**
	 * Only slots below the level's boat count are painted.
	 */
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
	
	/**
	 * Adds at most one plane per call, in the first free slot, every createPlanDelay frames or at
	 * once when a level starts. isStartLevel is cleared even when all 30 slots are taken, so that
	 * immediate plane is then skipped.
	 */
	public void createPlan(){
		if(gameCnt%createPlanDelay[LEVEL-1]==0||isStartLevel){
			for(int i=0;i<plans.length;i++){
				if(plans[i]==null){
					plans[i]=new Plan(PLANE_X, PLANE_Y);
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
	/**
	 * Planes are dropped once x passes PLANEOUTSCREEN, whether they flew off or slid off at the
	 * end of a level.
	 */
	public void removePlan(){
		for(int i=0;i<plans.length;i++){
			if(plans[i]!=null)
				if(plans[i].isOutScreen())
					plans[i]=null;
		}
	}
	
	/////////////////////////Jumper/////////////////////////////////
	public void jumperLifeCircle(){
		// Slots whose jumper is marked isDying are emptied here on the next pass. Any other jumper
		// moves, then is tested against every helicopter, cloud, UFO and bonus; only a jumper that
		// is opening or open is harmed, so a closed fall passes through hazards.
		for(int i=0;i<jumper.length;i++){
			if(jumper[i]!=null){
				if(!jumper[i].isDying){
					jumper[i].lifeCircle();
					for(int j=0;j<helicopter.length;j++){
						if(helicopter[j]!=null){
						// The test point is the jumper's x at y + h/2 with half sizes 0 and h/4,
						// against the helicopter's thin box from isCollidedJumper.
						if(helicopter[j].isCollidedJumper(jumper[i].x,jumper[i].y+jumper[i].h/2,0,jumper[i].h/4)){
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
						// Clouds test a point at the jumper's top (y - h/2) with half height 2; a
						// hit also starts the cloud's lightning flash.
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
							// A beamCnt of 11 or more means the beam has run through its first
							// eleven images, so capture can start; holdTimes lets each UFO capture
							// only once.
							if(ufo[j].beamCnt>=11)
							{
								if(ufo[j].isCollidedJumper(jumper[i].x,jumper[i].y-jumper[i].h/2,0,2)){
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
									// Each frame the captured jumper rises 6 pixels and moves 2
									// toward the UFO's x; holded stops the UFO's own movement and
									// its beam counter meanwhile.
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
									// Once the jumper is within 10 pixels below the UFO's y it
									// dies: a life is lost, the UFO death counter rises, and
									// beamCnt jumps to 22 so the beam plays images 11 down to 1
									// and, after beamCnt passes 50, the UFO flies out.
									jumper[i].isUFODying=false;
									jumper[i].isDying=true;
									ufo[j].holded=false;
									ufo[j].beamCnt=22;
									life=(life>0?life-1:0);
									if(Constants.easyMode)
										__deathbyUFO_previousgame_easy++;
									else
										__deathbyUFO_previousgame_normal++;
									}
								}
							}
						}
						// Bonuses are checked for every live jumper, open or not. A fish pops only
						// while falling back; a bird counts as touched when the jumper's point
						// comes within the bird's half size plus 2 pixels.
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
	// Fills the first free slot only. Half the time it enters from the left at x -50, otherwise
	// from the right at 370, at a y from 120 to 219.
	for(int i=0;i<helicopter.length;i++){
		
		if(helicopter[i]!=null)
			continue;
		else{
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
	// Same placement rule as createHelicopter.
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
	// The start side is the reverse of the helicopter's, but paintWarnning replaces x and the side
	// on its first call.
	for(int i=0;i<ufo.length;i++){
		
		if(ufo[i]!=null)
			continue;
		else{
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

    public void removeUFO() {
        for (int i=0; i<ufo.length; i++) {
            if (ufo[i] != null) {
                if (ufo[i].isDying)
                    ufo[i] = null;
            }
        }
    }


    /**
     * Fish rise from the sea line at an x of 20 to 219; birds start at x 370 with a y of 120 to
     * 219. Only the first free of three slots is used.
     */
    public void createBonous() {

        for (int i=0; i<bonus.length; i++){
            if (bonus[i] == null) {
                if (bonusType == 0)
                    bonus[i] = new Bonous(Math.abs(random.nextInt()) % 200 + 20,SEALINE,bonusType);
                else if (bonusType == 1)
                    bonus[i] = new Bonous(480 - 110, Math.abs(random.nextInt()) % 100 + 120,bonusType);
                break;
            }
        }
    }
    public void paintBonus(Canvas canvas) {
        for (int i=0; i<bonus.length; i++) {
            if (bonus[i] != null) {
                bonus[i].paintBonous(canvas);
            }
        }
    }
    public void bonusLifeCircle() {
        for (int i=0; i<bonus.length; i++) {
            if (bonus[i] != null) {
                bonus[i].lifeCircle();
            }
        }
    }
    public void removeBonus() {
        for (int i=0; i<bonus.length; i++) {
            if (bonus[i] != null) {
                if (bonus[i].isDying)
                    bonus[i] = null;
            }
        }
    }
    /**
     * Skipped on resume, where the sea and status bar are already in place.
     */
    public void startGameAction() {

        if (!Constants.isResumeGame) {
            imageAction_sea();
            imageAction_statusbar();
        }
    }

    /**
     * Pads to four digits: 7 gives 0007, 42 gives 0042, 305 gives 0305, 0 gives 0000, and a value
     * of 1000 or more is returned as is.
     */
    public String getStatusBarStringFromInt(int tmpInt) {
        bufferStr.delete(0, bufferStr.length());
        String string;
        if (tmpInt/1000 != 0) {
            string = String.valueOf(tmpInt);
        } else {
            if (tmpInt / 100 != 0) {
                bufferStr.insert(0, "0");
                string = bufferStr.insert(bufferStr.length(), String.valueOf(tmpInt)).toString();
            } else {
                if (tmpInt / 10 != 0) {
                    bufferStr.insert(0, "00");
                    string = bufferStr.insert(bufferStr.length(), String.valueOf(tmpInt)).toString();
                } else {
                    if (tmpInt != 0) {
                        bufferStr.insert(0, "000");
                        string = bufferStr.insert(bufferStr.length(), String.valueOf(tmpInt)).toString();
                    } else {
                        string = "0000";
                    }
                }
            }
        }
        return string;
    }
    /**
     * Lives are drawn as up to five icons 13 pixels apart from x 135, blue for lives left and red
     * for lost ones; life 3 gives blue at 135, 148, 161 and red at 174, 187. Above five, one
     * five-icon image and X with the count are drawn. The pause overlay comes last so it covers
     * the bar.
     */
    public void paintStatusBar(Canvas canvas) {
        canvas.drawBitmap(Constants._GAME_SCOREHEAD_IMG,0,_GAME_SCOREHEAD_IMG__Y,GameCanvas.paint);


        MainEngine.fc_blue.drawString(canvas,getStatusBarStringFromInt(score),82,_GAME_SCOREHEAD_IMG__Y+5,LT, 0);
        if (Constants.easyMode)
            MainEngine.fc_black.drawString(canvas, getStatusBarStringFromInt(Constants.highestscore_easy),266,_GAME_SCOREHEAD_IMG__Y+5,LT, 0);
        else
            MainEngine.fc_black.drawString(canvas, getStatusBarStringFromInt(Constants.highestscore_normal),266,_GAME_SCOREHEAD_IMG__Y+5,LT, 0);


        int i;
        if (life <=5 ) {
            for (i=0; i<life; i++)
                canvas.drawBitmap(Constants._INTRO_LIFEICONS_IMG__BLUE, 13 * i + 135, _GAME_SCOREHEAD_IMG__Y + 5, GameCanvas.paint);
            for (i=life; i<5; i++)
                canvas.drawBitmap(Constants._INTRO_LIFEICONS_IMG__RED, 13 * i + 135, _GAME_SCOREHEAD_IMG__Y + 5, GameCanvas.paint);
        } else {
            canvas.drawBitmap(Constants._INTRO_LIFEICONS_IMG__BLUE_FIVE,135, _GAME_SCOREHEAD_IMG__Y+5, GameCanvas.paint);
            MainEngine.fc_blue.drawString(canvas,"X"+life, 182, _GAME_SCOREHEAD_IMG__Y+5, LT);
        }

        if (PAUSE)
            paintPause(canvas);
    }


    /**
     * Places the pause pieces for the slide-in: buttons to the left at -296 and -188, the music
     * row to the right at 330, and the cursor offset to match musicCount; slide speeds start at 0.
     */
    public void setPause() {
        speed_LEFTSIDE = 0;
        speed_RIGHTSIDE = 0;
        menuFadeIn = true;
        _INTRO_PAUSE_IMG_MAINMENU__X = -296;


        _INTRO_PAUSE_IMG__RESUME__X = -188;

        _INTRO_PAUSE_IMG_MAINMENU__Y = 55;
        _INTRO_PAUSE_IMG__RESUME__Y = 55;

        _INTRO_PAUSE_IMG__MUSIC__X = 330;
        _INTRO_PAUSE_IMG__MUSIC__Y = 83;

        switch (Constants.musicCount) {
            case 0:
                _INTRO_PAUSE_IMG_CORSOR__X = -211;
                _INTRO_PAUSE_IMG_CORSOR__Y = 88;
                break;
            case 1:
                _INTRO_PAUSE_IMG_CORSOR__X = -136;
                _INTRO_PAUSE_IMG_CORSOR__Y = 88;
                break;
            case 10:
                _INTRO_PAUSE_IMG_CORSOR__X = -247;
                _INTRO_PAUSE_IMG_CORSOR__Y = 88;
                break;
        }
    }
    /**
     * Slides the pause panel. Going in, the left buttons speed up by 5 each frame until near x 14,
     * then creep by 1, and snap to 64 and 172 once x reaches 24; the music row mirrors this toward
     * 50 and the cursor snaps to its musicCount spot. Going out, the motion reverses until the
     * music row is back at 330.
     */
    public void imageAction_pause() {
        if (menuFadeIn) {

            if (_INTRO_PAUSE_IMG__MUSIC__X + speed_RIGHTSIDE > 20) {
                speed_RIGHTSIDE -= 5;
            } else {
                speed_RIGHTSIDE = -1;
            }

            if (_INTRO_PAUSE_IMG_MAINMENU__X + speed_LEFTSIDE < 14) {
                speed_LEFTSIDE += 5;
            } else {
                speed_LEFTSIDE = 1;
            }


            if (_INTRO_PAUSE_IMG_MAINMENU__X < 24) {
                _INTRO_PAUSE_IMG_MAINMENU__X += speed_LEFTSIDE;
                _INTRO_PAUSE_IMG__RESUME__X += speed_LEFTSIDE;
            } else {
                _INTRO_PAUSE_IMG_MAINMENU__X = 64;
                _INTRO_PAUSE_IMG__RESUME__X = 172;
            }

            if (_INTRO_PAUSE_IMG__MUSIC__X > 50) {
                _INTRO_PAUSE_IMG__MUSIC__X += speed_RIGHTSIDE;
                _INTRO_PAUSE_IMG_CORSOR__X += speed_RIGHTSIDE;
            } else {
                _INTRO_PAUSE_IMG__MUSIC__X = 50;
                switch (Constants.musicCount) {
                    case 0:
                        _INTRO_PAUSE_IMG_CORSOR__X = 113;
                        break;
                    case 1:
                        _INTRO_PAUSE_IMG_CORSOR__X = 149;
                        break;
                    case 10:
                        _INTRO_PAUSE_IMG_CORSOR__X = 224;
                        break;
                }
            }
        } else {
            if (_INTRO_PAUSE_IMG__MUSIC__X + speed_RIGHTSIDE > 20) {
                speed_RIGHTSIDE += 5;
            } else {
                speed_RIGHTSIDE = 1;
            }

            if (_INTRO_PAUSE_IMG_MAINMENU__X + speed_LEFTSIDE < 64) {
                speed_LEFTSIDE -= 5;
            } else {
                speed_LEFTSIDE = -1;
            }


            if (_INTRO_PAUSE_IMG_MAINMENU__X > -296) {
                _INTRO_PAUSE_IMG_MAINMENU__X += speed_LEFTSIDE;
                _INTRO_PAUSE_IMG__RESUME__X += speed_LEFTSIDE;
            } else {
                _INTRO_PAUSE_IMG_MAINMENU__X = -296;
                _INTRO_PAUSE_IMG__RESUME__X = -188;
            }

            if (_INTRO_PAUSE_IMG__MUSIC__X < 330) {
                _INTRO_PAUSE_IMG__MUSIC__X += speed_RIGHTSIDE;
                _INTRO_PAUSE_IMG_CORSOR__X += speed_RIGHTSIDE;
            } else {
                _INTRO_PAUSE_IMG__MUSIC__X = 330;
                switch (Constants.musicCount) {
                    case 0:
                        _INTRO_PAUSE_IMG_CORSOR__X = 393;
                        break;
                    case 1:
                        _INTRO_PAUSE_IMG_CORSOR__X = 429;
                        break;
                    case 10:
                        _INTRO_PAUSE_IMG_CORSOR__X = 504;
                        break;
                }

                // Only after the panel is fully out does the chosen action run: main menu hands
                // over to the intro screen, and resume clears PAUSE so logic starts again.
                menuFadeIn = false;
                if (isMainMenu) {
                    released = true;
                    Constants.gotoNewGame = false;
                    Constants.showResumeButton = true;
                    MainEngine.introScreen.released = false;
                    GameCanvas.changeScreen(MainEngine.introScreen,false, false, true);
                    MainEngine.introScreen.gotoMainMenu();
                }
                if (isPAUSE) {
                    PAUSE = false;
                    isPAUSE = false;
                }
            }
        }
    }

    /**
     * Dims the game, draws the panel twice side by side, and on odd frames shifts the buttons and
     * music row 1 pixel right, giving a two-frame jitter; the cursor alternates its two images
     * while the panel slides in.
     */
    public void paintPause(Canvas canvas) {
        canvas.drawBitmap(Constants._INTRO_DARKEN_IMG, 0, 0, GameCanvas.paint);
        canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__PAUSEBG, 0, 40, GameCanvas.paint);
        canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__PAUSEBG, 236, 40, GameCanvas.paint);


        if (gameCnt % 2 == 0) {
            if (!showred_mainmenu) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1, _INTRO_PAUSE_IMG_MAINMENU__X,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_RED1, _INTRO_PAUSE_IMG_MAINMENU__X,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            }
            if (!showred_resume) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_BLUE1, _INTRO_PAUSE_IMG__RESUME__X,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_RED1, _INTRO_PAUSE_IMG__RESUME__X,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            }
            canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__MUSIC1, _INTRO_PAUSE_IMG__MUSIC__X,_INTRO_PAUSE_IMG__MUSIC__Y, GameCanvas.paint);
            if (menuFadeIn)
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_CORSOR1, _INTRO_PAUSE_IMG_CORSOR__X,_INTRO_PAUSE_IMG_CORSOR__Y, GameCanvas.paint);

        } else {
            if (!showred_mainmenu) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1, _INTRO_PAUSE_IMG_MAINMENU__X+1,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_RED1, _INTRO_PAUSE_IMG_MAINMENU__X+1,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            }
            if (!showred_resume) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_BLUE1, _INTRO_PAUSE_IMG__RESUME__X+1,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_RED1, _INTRO_PAUSE_IMG__RESUME__X+1,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            }
            canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__MUSIC1, _INTRO_PAUSE_IMG__MUSIC__X+1,_INTRO_PAUSE_IMG__MUSIC__Y, GameCanvas.paint);
            if (menuFadeIn)
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_CORSOR2, _INTRO_PAUSE_IMG_CORSOR__X,_INTRO_PAUSE_IMG_CORSOR__Y, GameCanvas.paint);


        }

    }

    /**
     * Puts the sea at y 610, below its resting SEALINE, so imageAction_sea can raise it.
     */
    public void setSea() {
        speed_BOTTOMSIDE = 0;
        _INTRO_WATER_IMG__Y = 610;
    }
    public void setStatusBar() {
        speed_TOPSIDE = 0;
        _GAME_SCOREHEAD_IMG__Y = -15;
    }


    public void paintSea(Canvas canvas) {
        if (gameCnt % 2 == 0)
            canvas.drawBitmap(Constants._INTRO_WATER_IMG__1, _INTRO_WATER_IMG__X,_INTRO_WATER_IMG__Y, GameCanvas.paint);
        else
            canvas.drawBitmap(Constants._INTRO_WATER_IMG__2, _INTRO_WATER_IMG__X,_INTRO_WATER_IMG__Y, GameCanvas.paint);
    }


    /**
     * Raises the sea with growing speed, 3 more each frame: 610, 607, 601, 592 and so on, until
     * the next step would reach y 495 or less, then 1 pixel per frame until it is clamped at
     * SEALINE.
     */
    public void imageAction_sea() {

        if (_INTRO_WATER_IMG__Y + speed_BOTTOMSIDE > 495) {
            speed_BOTTOMSIDE -= 3;
        } else {
            speed_BOTTOMSIDE = -1;
        }
        if (_INTRO_WATER_IMG__Y > SEALINE) {
            _INTRO_WATER_IMG__Y += speed_BOTTOMSIDE;
        } else {
            _INTRO_WATER_IMG__Y = SEALINE;
        }
    }

    /**
     * Drops the bar from y -15 with speed growing by 3: -12, -6, then 1-pixel steps from -5 to 0,
     * after which it is set to 2.
     */
    public void imageAction_statusbar() {

        if (_GAME_SCOREHEAD_IMG__Y + speed_TOPSIDE < -5) {
            speed_TOPSIDE += 3;
        } else {
            speed_TOPSIDE = 1;
        }
        if (_GAME_SCOREHEAD_IMG__Y < 0) {
            _GAME_SCOREHEAD_IMG__Y += speed_TOPSIDE;
        } else {
            _GAME_SCOREHEAD_IMG__Y = 2;
        }
    }




    /**
     * Counts 0 to 2000 and wraps to 0, 2001 values in all, so every modulus timer in the game
     * repeats on that cycle.
     */
    public void clock() {
        gameCnt = gameCnt < 2000 ? gameCnt+1 :  0;
    }

    @Override
    public void pointerDragged(int x, int y) {

    }

    @Override
    public void print(String string) {
    }

	@Override
	public void pointerPressed(int x, int y) {
		/*
		 * handle user touch jumper, record the first wind points  
		 * 
		 * */
		if (!PAUSE) {
		    // A press in the 40 by 40 top-left corner pauses; the same press is still tested
		    // against jumpers and enemies below and, because PAUSE is now true, also against the
		    // pause menu at the end of this method.
		    if (Rect.isPointInRect(x, y, 0, 0, 40, 40))
		    {
		    	PAUSE = true;
		    	setPause();
		    }
			for (int i = 0; i < jumper.length; i++) {
				// Only a jumper still falling closed and not yet frantic can be opened. The hit
				// box is twice the sprite size, starting half a size up and left of (x, y): a
				// falling jumper 36 by 39 at (100, 200) is hit anywhere from (82, 181) across 72
				// by 78.
				if (jumper[i] != null && jumper[i].isFalling && !jumper[i].isFrantic) {
					if (Rect.isPointInRect(x, y, //hit one parachute
							jumper[i].x - (jumper[i].w >> 1), 
							jumper[i].y - (jumper[i].h >> 1), 
							jumper[i].w * 2, 
							jumper[i].h * 2)) {
						touchElement = true;
						jumper[i].isFalling = false;
						// Opening halves the fall speed, 4 to 2 for a fresh jumper.
						jumper[i].speedY = jumper[i].speedY / 2;
						jumper[i].isOpening = true;
						if(Constants.isSoundFxOn)
						{
							playSound(Constants.soundPlayer_skydiver_open);
						}
						// Opening with the bottom edge past y 385 earns the risk bonus that is
						// paid on landing.
						if(jumper[i].isJumperNearRiskLine())//risk bonus
						{
							jumper[i].isRiskBonus = true;
						}
					}
				}
			}
			for (int i = 0; i < helicopter.length; i++) {
				// Each tap on a helicopter costs it one life, 3 in easy mode and 5 otherwise, and
				// records the tap point for the crack image; at 0 paintHelicopter switches to the
				// explosion frames.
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
					// At 0 the UFO plays its ufo_blackhole frames, and a jumper it is carrying is
					// marked isDying, so it is removed without the UFO death counter or life loss
					// that a delivered jumper causes.
					if(ufo[i].life == 0)
					{
						if(Constants.isSoundFxOn)
						{
							playSound(Constants.soundPlayer_helicopter_explode);
						}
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
			if (!touchElement) {//not touch element,so record the first wind points
				firstWindPoint__X = x;
				firstWindPoint__Y = y;
			}
		}
		
		if (PAUSE)
		{
		    // musicCount 0 selects the title track, 1 the in-game track and 10 turns music off.
		    // isMusicOn and the cursor x follow the choice.
		    if (Rect.isPointInRect(x, y, 117, 89, 37, 17))
			{
				if (Constants.musicCount != 0)
				{
					stopSound();
					Constants.isMusicOn = true;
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
					Constants.isMusicOn = true;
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
		    // The button hit areas follow the panel's current slide position and the blue image
		    // size, so they can be pressed while still moving. Either button sets menuFadeIn false
		    // to start the slide-out.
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
		    	isPAUSE = true;
		    }
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		// Only swipes made outside the pause menu and not on a jumper create wind.
		if (!PAUSE) {

			if (!touchElement) {//not jumper element
				secondWindPoint__X = x;//record the second point
				secondWindPoint__Y = y;
				// A swipe counts when its squared length reaches 100. Direction starts as plain
				// left (1) or right (5) and is refined by slope: 0.5 to 2 upward gives an up
				// diagonal, -0.5 to -2 a down diagonal, and an integer ratio of 2 or more either
				// way gives straight up (3) or down (7).
				pointDis = getDistance(firstWindPoint__X,firstWindPoint__Y,
						secondWindPoint__X, secondWindPoint__Y);
				if (pointDis >= 100) {
					windX = firstWindPoint__X;//the analog wind x
					windY = firstWindPoint__Y;//the analog wind y
					// Example: press (200, 300), release (100, 220): dx 100, dy 80, squared length
					// 16400, slope 0.8, so windDir 2, and the integer ratio 80/100 is 0 so it
					// stays 2. Equal x endpoints match neither branch and leave windDir as it was.
					if (firstWindPoint__X > secondWindPoint__X) {//left wind dir
						windDir = 1;
						xDis = MathFP.toFP(firstWindPoint__X - secondWindPoint__X);
						yDis = MathFP.toFP(firstWindPoint__Y - secondWindPoint__Y);
						/*
						 * the process to determine left or left&up or left&down or up ...
						 */
						halfRate = MathFP.div(MathFP.toFP(1),MathFP.toFP(2));
						doubleRate = MathFP.div(MathFP.toFP(2),MathFP.toFP(1));
						rate = MathFP.div(yDis,xDis);
						if (rate <= -halfRate && rate >= -doubleRate) {
							windDir = 8;
						}
						if (rate >= halfRate && rate <= doubleRate) {
							windDir = 2;
						}
						if ((yDis / xDis) <= -2) {
							windDir = 7;
						}
						if ((yDis / xDis) >= 2) {
							windDir = 3;
						}
						// Jumpers whose enlarged box contains the swipe start get a one-shot flag
						// that moveByWind turns into one more step of push.
						for (int i = 0; i < jumper.length; i++) {
							if(jumper[i] != null && jumper[i].isCollidedWind(windX, windY))
							{
								jumper[i].__leftWind = true;
							}
						}
					}
					// Right swipes mirror the left case, with up-right 4 and down-right 6.
					if (firstWindPoint__X < secondWindPoint__X) {//right wind dir
						windDir = 5;
						xDis = secondWindPoint__X - firstWindPoint__X;
						yDis = firstWindPoint__Y - secondWindPoint__Y;
						/*
						 * the process to determine right or right&up or right&down or up ...
						 */
						
						halfRate = MathFP.div(MathFP.toFP(1),MathFP.toFP(2));
						doubleRate = MathFP.div(MathFP.toFP(2),MathFP.toFP(1));
						rate = MathFP.div(yDis,xDis);
						if (rate >= halfRate && rate <= doubleRate) {
							windDir = 4;
						}
						if (rate <= -halfRate && rate >= -doubleRate) {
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
						// All eight managers are rewound, not only the chosen one, so whichever
						// direction plays next starts from frame 0.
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

			// These are cleared on every release, paused or not, so the red button highlight lasts
			// only while the finger is down.
			showred_mainmenu = false;
			showred_resume = false;
			touchElement = false;
			
	}
	/*
	 *  get squared distance of two point(x1,y1),(x2,y2)
	 */
	public int getDistance(int x1, int y1, int x2, int y2) {
		// For example (0, 0) and (6, 8) give 36 + 64 = 100, exactly the swipe threshold.
		return (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
	}

	public void resetFrameIndex() {
	}

	/*
	 *  draw img1 on even game counts, img2 on odd ones
	 */
	public void paintTwoFrame(Canvas g, Bitmap img1, Bitmap img2, int imgX, int imgY, int anchor) {
		// A null image draws nothing, so passing null as img2 makes img1 blink on even frames, as
		// the cloud lightning does.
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
		// Boxes are given by centre and half sizes; they collide when both centre gaps are within
		// the summed half sizes, touching edges included. For example centres 10 apart with half
		// widths 4 and 6 count as touching. Every call in this class ends up with a null canvas,
		// so only the test runs.
		boolean b = false;
		if (g != null)
		{
			// With a canvas, both boxes are outlined in red on the shared paint, which keeps that
			// colour afterward.
			doSetColorRgb(255, 0, 0);
			g.drawRect(x1 - w1, y1 - h1, x1 + w1, y1 + h1, GameCanvas.paint);
			g.drawRect(x2 - w2, y2 - h2, x2 + w2, y2 + h2, GameCanvas.paint);
		}
		if (Math.abs(x1 - x2) <= w1 + w2 && Math.abs(y1 - y2) <= h1 + h2)
		{
			b = true;
		}
		return b;
	}

	/**
	 * Saves the canvas state before clipping, so each call must be paired with restoreSetClip to
	 * undo it.
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height) {
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}

	public static void doSetColorRgb(int r, int g, int b) {
		GameCanvas.paint.setColor(Color.rgb(r, g, b));
	}

	/**
	 * Fills with whatever colour the shared paint currently holds, as set by doSetColorInt or
	 * doSetColorRgb.
	 */
	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		c.drawRect(x, y, x + width, y + height, GameCanvas.paint);
	}

	/*
	 *  set the paint color from the hex digits of color,
	 *  only recomputing the digits that changed since the last call
	 */
	public static void doSetColorInt(int color) {
		// Hex digits are read left to right as red, green and blue pairs. For example, 0x1a2b3c
		// gives red 26, green 43 and blue 60. hexCache keeps the last digit seen at each position,
		// so only changed digits are rescanned. These are static fields, so every call shares one
		// cache. The alpha byte is dropped and leading zeros are kept, so hexString always has six
		// digits: 0x0000ff gives "0000ff".
		hexString = Integer.toHexString(color & 0xffffff | 0x1000000).substring(1);
		hexString = hexString.toLowerCase();
		if (hexString.equals("0"))
		{
			GameCanvas.paint.setColor(Color.rgb(0, 0, 0));
		}
		else
		{
			int i;
			if (hexString.length() >= 1 && hexString.charAt(0) != hexCache[0])
			{
				for (i = 0; i < hexDigits.length; i++)
				{
					if (hexString.charAt(0) == hexDigits[i])
					{
						redHigh = i * 16;
						hexCache[0] = hexString.charAt(0);
					}
				}
			}
			if (hexString.length() >= 2)
			{
				if (hexString.charAt(1) != hexCache[1])
				{
					for (i = 0; i < hexDigits.length; i++)
					{
						if (hexString.charAt(1) == hexDigits[i])
						{
							redLow = i;
							hexCache[1] = hexString.charAt(1);
						}
					}
				}
			}
			else
			{
				redLow = 0;
			}
			if (hexString.length() >= 3)
			{
				if (hexString.charAt(2) != hexCache[2])
				{
					for (int i1 = 0; i1 < hexDigits.length; i1++)
					{
						if (hexString.charAt(2) == hexDigits[i1])
						{
							greenHigh = i1 * 16;
							hexCache[2] = hexString.charAt(2);
						}
					}
				}
			}
			else
			{
				greenHigh = 0;
			}
			if (hexString.length() >= 4)
			{
				if (hexString.charAt(3) != hexCache[3])
				{
					for (int i1 = 0; i1 < hexDigits.length; i1++)
					{
						if (hexString.charAt(3) == hexDigits[i1])
						{
							greenLow = i1;
							hexCache[3] = hexString.charAt(3);
						}
					}
				}
			}
			else
			{
				greenLow = 0;
			}
			if (hexString.length() >= 5)
			{
				if (hexString.charAt(4) != hexCache[4])
				{
					for (int i1 = 0; i1 < hexDigits.length; i1++)
					{
						if (hexString.charAt(4) == hexDigits[i1])
						{
							blueHigh = i1 * 16;
							hexCache[4] = hexString.charAt(4);
						}
					}
				}
			}
			else
			{
				blueHigh = 0;
			}
			if (hexString.length() >= 6)
			{
				if (hexString.charAt(5) != hexCache[5])
				{
					for (int i1 = 0; i1 < hexDigits.length; i1++)
					{
						if (hexString.charAt(5) == hexDigits[i1])
						{
							blueLow = i1;
							hexCache[5] = hexString.charAt(5);
						}
					}
				}
			}
			else
			{
				blueLow = 0;
			}
			// Each channel is the high digit times 16 plus the low digit: b and 4 give 176 + 4 =
			// 180.
			redFull = redHigh + redLow;
			greenFull = greenHigh + greenLow;
			blueFull = blueHigh + blueLow;
			GameCanvas.paint.setColor(Color.rgb(redFull, greenFull, blueFull));
		}
	}

	/**
	 * A boat that jumpers land on. It slides in from the right to its place, moving types then
	 * drift left and wrap round using a second copy, and at level end it slides off to the left;
	 * only x and the copy's secondX change.
	 */
	public class Boat {
		int type;
		int x;
		int y;
		int w;
		int h;
		/**
		 * currentX first holds the resting x the boat slides to and later its latest x, which
		 * disappearMove uses as the start of its slow 10-pixel lead-in.
		 */
		int currentX;
		int speedX;
		/**
		 * True while a second copy at secondX is on screen during wrap-round.
		 */
		boolean isSecondBoat;
		int secondX;
		int secondY;
		int secondW;
		int secondH;
		boolean isAppearMove;
		boolean isDispear;
		int smokeX = 40;
		int smokeY = -15;
		Boat boat2;

		public static final int PAINTBOAT_X_POS = 45;
		/**
		 * 1 or 2 on two-boat levels, choosing which target x appearMove heads for.
		 */
		int boatCount;
		int targetX;

		public Boat(int _x, int _y) {
			// The boat starts W pixels right of its target.
			x = _x + W;
			y = _y;
			type = boatType[LEVEL - 1];
			// Types 2 and 4 are the moving boats
			if ((type == 2) || (type == 4)) {
				speedX = -boatSpeed[LEVEL - 1];
			} else {
				speedX = 0;
			}
			isAppearMove = false;

			// Types 1 and 2 are 166 wide and 3 and 4 are 112, matching the widths isOnBoat uses
			// for each type's catch window.
			if (type <= 2) {
				w = BIGBOATW;
			} else if (type <= 4) {
				w = SMALLBOATW;
			}
			currentX = _x;
		}

		/**
		 * A moving boat drifts left; once its left edge passes 0 a copy appears at
		 * SECONDBOAT_ONE_X and drifts too, and when the copy reaches W - w/2 it becomes the main
		 * boat and the wrap ends. A type 2 boat (w 166) starts the copy when x falls below 83.
		 */
		public void normalMove() {
			x = x + speedX;
			if ((x - w / 2) < 0 && !isSecondBoat) {
				secondX = SECONDBOAT_ONE_X;
				isSecondBoat = true;
			}
			if (isSecondBoat) {
				secondX = secondX + speedX;
				if (secondX <= (W - w / 2)) {
					isSecondBoat = false;
					x = secondX;
				}
			}
			currentX = x;
		}

		/**
		 * Slides off left with the shared speed_LEFTSIDE: 1 pixel per frame until x is more than
		 * 10 left of currentX, then 4 faster each frame. Moving boats also slide their copy and
		 * count as gone only when both are past -100.
		 */
		public void disappearMove() {
			if ((type == 2) || (type == 4)) {
				if (secondX > -100) {
					secondX += speed_LEFTSIDE;
				}
				if (x > -100) {
					if ((x + speed_LEFTSIDE) < (currentX - 10)) {
						speed_LEFTSIDE = speed_LEFTSIDE - 4;
					} else {
						speed_LEFTSIDE = -1;
					}
					x += speed_LEFTSIDE;
				}
				if (x <= -100 && secondX <= -100) {
					isDispear = true;
				}
			} else {
				if (x > -100) {
					if ((x + speed_LEFTSIDE) < (currentX - 10)) {
						speed_LEFTSIDE = speed_LEFTSIDE - 4;
					} else {
						speed_LEFTSIDE = -1;
					}
					x += speed_LEFTSIDE;
				} else {
					isDispear = true;
				}
			}
		}

		/**
		 * Slides in from the right, faster by 5 each frame while more than 10 pixels from the
		 * target, then 1 per frame, snapping to the target and setting isAppearMove. Example at x
		 * 130, speed -5, target 106: 125 > 116 so speed -10 and x 120; 110 is not above 116 so
		 * speed -1 and x 119, 118 down to 107, then x snaps to 106.
		 */
		public void appearMove() {
			if (boatNum[LEVEL - 1] == 1) {
				if ((x + speed_LEFTSIDE) > (ONEBOAT_X + 10)) {
					speed_LEFTSIDE = speed_LEFTSIDE - 5;
				} else {
					speed_LEFTSIDE = -1;
				}
				if ((x + speed_LEFTSIDE) > ONEBOAT_X) {
					x += speed_LEFTSIDE;
				} else {
					x = ONEBOAT_X;
					isAppearMove = true;
				}
			}
			if (boatNum[LEVEL - 1] == 2) {
				// Target position of the first and second boat
				if (boatCount == 1) {
					targetX = TWOBOAT_X1;
				}
				if (boatCount == 2) {
					targetX = TWOBOAT_X2;
				}
				if ((x + speed_LEFTSIDE) > (targetX + 10)) {
					speed_LEFTSIDE = speed_LEFTSIDE - 5;
				} else {
					speed_LEFTSIDE = -1;
				}
				if ((x + speed_LEFTSIDE) > targetX) {
					x += speed_LEFTSIDE;
				} else {
					x = targetX;
					isAppearMove = true;
					speed_LEFTSIDE = 0;
				}
			}
		}

		/**
		 * Big boats use the two big ship images and small boats the small ship ones, each drawn 45
		 * pixels left of x and again at secondX during wrap-round; the smoke then cycles 12 images
		 * by gameCnt at the type's offset.
		 */
		public void paintBoat(Canvas g) {
			if (type == 1 || type == 2) {
				paintTwoFrame(g, Constants._INTRO_SHIP_BIG_IMG__1,
						Constants._INTRO_SHIP_BIG_IMG__2, x - PAINTBOAT_X_POS,
						y + 15, VH);

				if (isSecondBoat) {
					paintTwoFrame(g, Constants._INTRO_SHIP_BIG_IMG__1,
							Constants._INTRO_SHIP_BIG_IMG__2, secondX
									- PAINTBOAT_X_POS, y + 15, VH);
				}
				smokeX = 85;
				smokeY = -25;
			}
			if (type == 3 || type == 4) {
				paintTwoFrame(g, Constants._GAME_SHIP_SMALL_IMG__1,
						Constants._GAME_SHIP_SMALL_IMG__2, x - PAINTBOAT_X_POS,
						y + 2 + 15, VH);

				if (isSecondBoat) {
					paintTwoFrame(g, Constants._GAME_SHIP_SMALL_IMG__1,
							Constants._GAME_SHIP_SMALL_IMG__2, secondX
									- PAINTBOAT_X_POS, y + 2 + 15, VH);
				}
				smokeX = 35;
				smokeY = -25;
			}

			switch (gameCnt % 12) {
			case 0:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__1, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 1:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__2, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 2:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__3, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 3:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__4, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 4:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__5, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 5:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__6, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 6:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__7, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 7:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__8, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 8:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__9, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 9:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__10, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			case 10:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__11, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;

			case 11:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__12, x + smokeX,
						y + smokeY, GameCanvas.paint);
				break;
			}
		}

		public void imageAction_Boat() {
		}

		/**
		 * Three phases: slide off once the level's quota is met and no jumper remains, otherwise
		 * slide in until placed, then drift if the type moves.
		 */
		public void lifeCircle() {
			if (currentLevelJumperCount <= 0 && isNoJumper) {
				disappearMove();
			} else if (!isAppearMove) {
				appearMove();
			} else if ((type == 2) || (type == 4)) {
				normalMove();
			}
		}

	}

	// A bonus is a fish (type 0) or a bird (any other type)
	public class Bonous {

		int x;
		int y;
		int w;
		int h;
		/**
		 * Reward kind read by the paint methods: 0 adds a life, 1 adds two, 2 adds a point. The
		 * constructor gives fish 2 and birds 0.
		 */
		int bonType;
		int speedX;

		int type;
		boolean isTouch;
		boolean isDispear;
		boolean isInWater;
		FrameManager splash_mgr;
		int currentX;
		/**
		 * fishCnt counts the puffed frames painted; fishMove waits for 20 before the fish falls.
		 */
		int fishCnt;
		int fishJumpHeight;
		int speedY;
		boolean isFishUp;
		boolean isFishPuffed;
		FrameManager pop_mgr;
		boolean isPop;
		boolean isDying;
		/**
		 * Offset of the rising reward icon; it goes from 0 to -10 one step per frame, and reaching
		 * -10 ends the bonus.
		 */
		int riskBonusY;
		boolean isLeftBird;

		/**
		 * Fish jump to a height of 101 to 150, starting at 15 pixels per frame upward. Birds get a
		 * 52 by 34 box and speed 3, and isLeftBird is set from whether x is left of 0 or right of
		 * W.
		 */
		public Bonous(int _x, int _y, int _type) {
			currentX = _x;
			x = _x;
			y = _y;
			type = _type;
			if (_type == 0) {
				if (Constants.isSoundFxOn)
					playSound(Constants.soundPlayer_fish_emerge);

				fishJumpHeight = 150 - (Math.abs(random.nextInt()) % 50);

				isFishUp = true;
				speedY = 15;
				w = 28;
				h = 14;
				bonType = 2;
			} else {
				if (_x > W) {
					isLeftBird = false;
				} else if (_x < 0) {
					isLeftBird = true;
				}
				w = 52;
				h = 34;
				bonType = 0;
				speedX = 3;
			}
			// Splash and pop managers loop and share the frame arrays built by loading().
			splash_mgr = new FrameManager(splash, 1, true);
			pop_mgr = new FrameManager(pop, 1, true);
			pop_mgr.resetFrameIndex();
			splash_mgr.resetFrameIndex();
		}

		public boolean isBirdCollidedJumper(Canvas g, int _x, int _y, int _w,
				int _h) {
			if (checkcollided(g, _x, _y, _w, _h, x, y, (w / 2), (h / 2))) {
				return true;
			} else {
				return false;
			}
		}

		public boolean isFishCollidedJumper(Canvas g, int _x, int _y, int _w,
				int _h) {
			if (checkcollided(g, _x, _y, _w, _h, x, y, (w / 2), (h / 2))) {
				return true;
			} else {
				return false;
			}
		}

		public void paintBonous(Canvas g) {
			if (type == 0) {
				paintFish(g);
			} else {
				paintBird(g);
			}
		}

		/**
		 * At level end the bonus slides off; otherwise a fish moves until popped and a bird until
		 * touched, after which only the paint methods advance it.
		 */
		public void lifeCircle() {
			if (currentLevelJumperCount <= 0 && isNoJumper) {
				disappearMove();
			} else if (type == 0) {
				if (!isPop) {
					fishMove();
				}
			} else if (type == 1) {
				if (!isTouch) {
					birdMove();
				}
			}
		}

		public void disappearMove() {
			if (x > -100) {
				x += speed_LEFTSIDE;
			} else {
				isDispear = true;
			}
		}

		/**
		 * A bird from the left flies right until x 350, otherwise left until -30, and is then
		 * flagged for removal.
		 */
		private void birdMove() {
			if (isLeftBird) {
				if (x < 350) {
					x += speedX;

				} else {
					isDying = true;
				}
			} else {
				if (x > -30) {
					x -= speedX;
				} else {
					isDying = true;
				}
			}
			currentX = x;
		}

		/**
		 * Rising, the fish climbs 15 pixels per frame until the next step would end within 10 of
		 * its peak, then 1 per frame, and stops at the peak with isFishPuffed set; from 485 to
		 * peak 120 it passes 155 and 140, then 139 down to 120. After 20 puffed frames it falls,
		 * starting at 1 pixel per frame and gaining 1 on even frames once 15 past the peak, and is
		 * removed at SEALINE.
		 */
		private void fishMove() {
			if (isFishPuffed && fishCnt >= 20) {
				isFishUp = false;
				isFishPuffed = false;
			}
			if (isFishUp) {
				if ((y - speedY) > (fishJumpHeight + 10)) {
					if (speedY < 0) {
						if (gameCnt % 2 == 0) {
							speedY--;
						}
					}
				} else {
					speedY = 1;
				}
				if (y > fishJumpHeight) {
					y -= speedY;
				} else {
					y = fishJumpHeight;
					isFishPuffed = true;
					speedY = 0;
				}
			} else {
				if (y < SEALINE) {
					y += speedY;
				} else {
					y = SEALINE;
					isDying = true;
				}
				if ((y + speedY) > (fishJumpHeight + 15)) {
					if (gameCnt % 2 == 0) {
						speedY++;
					}
				} else {
					speedY = 1;
				}
				// Below y 440 isInWater starts the splash animation in paintFish.
				if (y > 440) {
					isInWater = true;
					if (Constants.isSoundFxOn)
						playSound(Constants.soundPlayer_fish_splash);
				}

			}
			currentX = x;
		}

		/**
		 * Popped: the reward is granted when the pop animation reaches frame 1, which happens once
		 * because the bonus ends ten frames later when riskBonusY hits -10. Puffed: two images
		 * alternate for 20 frames. Otherwise the four up or down images cycle with gameCnt.
		 */
		private void paintFish(Canvas g) {
			if (isPop) {
				if (!pop_mgr.isLastFrame()) {
					if (pop_mgr.framecount == 1) {
						switch (bonType) {
						case 0:
							if (Constants.isSoundFxOn)
								playSound(Constants.soundPlayer_skydiver_bounce);
							life++;
							break;
						case 1:
							if (Constants.isSoundFxOn)

								playSound(Constants.soundPlayer_extra_life);
							life += 2;
							break;
						case 2:
							if (Constants.isSoundFxOn)
								playSound(Constants.soundPlayer_skydiver_bounce);
							score++;
							break;
						}
					}
					pop_mgr.paintMultipleFrame(g, x, y, VH);
					riskBonusY = (riskBonusY > -10 ? --riskBonusY : -10);
					switch (bonType) {
					case 0:
						g.drawBitmap(Constants._GAME_BONUS_IMG__LIFEBONUS, x, y
								+ riskBonusY, GameCanvas.paint);
						break;
					case 1:
						g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRALIFE, x, y
								+ riskBonusY, GameCanvas.paint);
						break;
					case 2:
						g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRABONUS, x, y
								+ riskBonusY, GameCanvas.paint);
						break;
					}
				}
				if (riskBonusY == -10) {
					isDying = true;
				}
			} else if (isFishPuffed) {
				// fishCnt rises only here, so fishMove's switch to falling depends on this paint
				// having run 20 times.
				if (fishCnt < 20) {
					if (fishCnt % 2 == 0) {
						g.drawBitmap(Constants._INTRO_FISH_PUFFED_IMG__1, x, y,
								GameCanvas.paint);
					} else {
						g.drawBitmap(Constants._INTRO_FISH_PUFFED_IMG__2, x, y,
								GameCanvas.paint);
					}
					fishCnt++;
				}
			} else {
				if (isFishUp) {
					if (gameCnt % 4 == 0) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__1, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 1) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__2, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 2) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__3, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 3) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__4, x, y,
								GameCanvas.paint);
					}
				} else {
					if (gameCnt % 4 == 0) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__1, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 1) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__2, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 2) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__3, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 3) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__4, x, y,
								GameCanvas.paint);
					}
					if (isInWater) {
						if (!splash_mgr.isLastFrame()) {
							splash_mgr.paintMultipleFrame(g, x + 10, 477, VH);
						}
					}
				}
			}
		}

		private void paintBird(Canvas g) {

			// A touched bird stops and shows its reward icon rising 10 pixels over ten frames,
			// then is flagged for removal; an untouched one cycles eight stork images by gameCnt.
			if (isTouch) {
				riskBonusY = (riskBonusY > -10 ? --riskBonusY : -10);
				switch (bonType) {
				case 0:
					g.drawBitmap(Constants._GAME_BONUS_IMG__LIFEBONUS, x, y
							+ riskBonusY, GameCanvas.paint);
					break;
				case 1:
					g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRALIFE, x, y
							+ riskBonusY, GameCanvas.paint);
					break;
				case 2:
					g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRABONUS, x, y
							+ riskBonusY, GameCanvas.paint);
					break;

				}
				// The bonus is granted once, on the first frame after the touch
				if (riskBonusY == -1) {

					switch (bonType) {
					case 0:
						if (Constants.isSoundFxOn)
							playSound(Constants.soundPlayer_baby_pickup);
						life++;
						break;
					case 1:
						if (Constants.isSoundFxOn)
							playSound(Constants.soundPlayer_extra_life);
						life = life + 2;
						break;

					case 2:
						if (Constants.isSoundFxOn)
							playSound(Constants.soundPlayer_baby_pickup);
						score++;
						break;

					}

				}

				if (riskBonusY == -10) {
					isDying = true;
				}
			} else {
				if (gameCnt % 8 == 0) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__1, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 1) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__2, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 2) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__3, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 3) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__4, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 4) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__5, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 5) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__6, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 6) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__7, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 7) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__8, x, y,
							GameCanvas.paint);
				}
			}
		}
	}

    //云朵
    public class Cloudy {

        /**
         * A cloud waits through three warning rounds, then drifts 1 pixel per frame across and is
         * removed past 370 or -50; it kills opening or open jumpers it touches and flashes
         * lightning when it does.
         */
        boolean isLeftWarnning;
        boolean canMove;
        int warnningTimes;
        int currentX;
        int flashCnt;
        int speedX;
        int speedY;
        int x;
        int y;
        int w;
        int h;
        boolean isDying;
        boolean isFlash;
        int flashx;
        int flashy;
        boolean isDispear;
        FrameManager warning_arrow_left_mgr;
        FrameManager warning_arrow_right_mgr;
        FrameManager warning_mark_mgr;

        /**
         * A start left of 0 means entering from the left and moving right, right of W the reverse;
         * the warning sound plays at once.
         */
        public Cloudy(int posx, int posy) {
            currentX = posx;
            x = posx;
            y = posy;
            w = 50;
            h = 25;
            if (posx < 0) {
                isLeftWarnning = true;
                speedX = 1;
            } else if (posx > W) {
                isLeftWarnning = false;
                speedX = -1;
            }
            if (Constants.isSoundFxOn) {
                playSound(Constants.soundPlayer_warning);
            }
            warning_arrow_left_mgr = new FrameManager(warning_arrow_left, 2, false);
            warning_arrow_right_mgr = new FrameManager(warning_arrow_right, 2, false);
            warning_mark_mgr = new FrameManager(warning_mark, 2, false);
            warning_arrow_left_mgr.resetFrameIndex();
            warning_arrow_right_mgr.resetFrameIndex();
            warning_mark_mgr.resetFrameIndex();
        }

        public void disappearMove() {
            if (x > -100) {
                x = x + speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        /**
         * Moves only after the warnings have finished and set canMove.
         */
        public void normalMove() {
            if (canMove) {
                x = x + speedX;
                if (isLeftWarnning) {
                    if (x > 370) {
                        isDying = true;
                    }
                } else {
                    if (x < -50) {
                        isDying = true;
                    }
                }
            }
            currentX = x;
        }

        /**
         * After a kill the lightning shows on even frames for 15 frames, drawn 40 pixels below the
         * cloud.
         */
        public void paintCloudy(Canvas g) {
            paintWarnning(g);
            paintTwoFrame(g, Constants._GAME_CLOUD_BLACK_IMG__1, Constants._GAME_CLOUD_BLACK_IMG__2, x, y, VH);
            if (isFlash) {
                if (flashCnt < 15) {
                    flashCnt++;
                    paintTwoFrame(g, Constants._GAME_CLOUD_LIGHTNING_IMG, null, x, y + 40, VH);
                } else {
                    flashCnt = 0;
                    isFlash = false;
                }
            }
        }

        /**
         * The cloud's box is centred h below its y with half sizes 25 by 12.
         */
        public boolean isCollidedJumper(int jx, int jy, int jw, int jh) {
            return checkcollided(null, jx, jy, jw, jh, x, y + h, w / 2, h / 2);
        }

        /**
         * Clouds keep moving while jumpers are due or still alive, and slide off only after both
         * run out.
         */
        public void lifeCircle() {
            if (currentLevelJumperCount > 0 || !isNoJumper) {
                normalMove();
            } else {
                disappearMove();
            }
        }

        // Shows the warning mark and arrow three times before the cloud starts moving
        private void paintWarnning(Canvas g) {

            if (warnningTimes < 3) {
                // While the mark plays, both arrows are held at frame 0, so each round shows the
                // mark and then the arrow; a finished arrow counts a round and rewinds the mark.
                // These managers step every 2 frames.
                if (warning_mark_mgr.isLastFrame() == false) {
                    warning_arrow_right_mgr.resetFrameIndex();
                    warning_arrow_left_mgr.resetFrameIndex();
                    if (isLeftWarnning) {
                        warning_mark_mgr.paintMultipleFrame(g, 0, y, LV);
                    } else {
                        warning_mark_mgr.paintMultipleFrame(g, W, y, RV);
                    }

                } else {
                    if (isLeftWarnning) {
                        if (warning_arrow_left_mgr.isLastFrame() == false) {
                            warning_arrow_left_mgr.paintMultipleFrame(g, 0, y, LV);
                        } else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }

                    } else {
                        if (warning_arrow_right_mgr.isLastFrame() == false) {
                            warning_arrow_right_mgr.paintMultipleFrame(g, W, y, RV);
                        } else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }

                    }
                }
            } else {
                canMove = true;
            }
        }
    }

    //直升飞机
    public class Helicopter {

        /**
         * A helicopter waits through three warning rounds, then crosses at 3 pixels per frame,
         * killing opening or open jumpers it touches; taps reduce its life and at 0 it plays its
         * explosion frames in place with a rising action-bonus icon.
         */
        boolean isLeftWarnning;
        boolean canMove;
        int warnningTimes;
        int currentX;
        int speedX;
        int speedY;
        int x;
        int y;
        int hitX;
        int hitY;
        int w;
        int h;
        int life;
        int riskBonusY;
        boolean isHit;
        boolean isDying;
        boolean isDispear;
        FrameManager warning_arrow_left_mgr;
        FrameManager warning_arrow_right_mgr;
        FrameManager warning_mark_mgr;
        FrameManager helicopter_explode_lfet_mgr;
        FrameManager helicopter_explode_right_mgr;

        /**
         * Life is 3 taps in easy mode and 5 otherwise. About half of helicopters climb by 1 pixel
         * per frame (speedY -1) and the rest fly level.
         */
        public Helicopter(int posx, int posy) {
            currentX = posx;
            x = posx;
            y = posy;
            w = 72;
            h = 33;
            warnningTimes = 0;
            if (Constants.easyMode) {
                life = 3;
            } else {
                life = 5;
            }
            if (Constants.isSoundFxOn) {
                playSound(Constants.soundPlayer_warning);
            }
            if (posx < 0) {
                isLeftWarnning = true;
                speedX = 3;
            } else if (posx > W) {
                isLeftWarnning = false;
                speedX = -3;
            }
            if (Math.abs(random.nextInt()) % 2 == 0) {
                speedY = -1;
            } else {
                speedY = 0;
            }
            warning_arrow_left_mgr = new FrameManager(warning_arrow_left, 2, false);
            warning_arrow_right_mgr = new FrameManager(warning_arrow_right, 2, false);
            warning_mark_mgr = new FrameManager(warning_mark, 2, false);
            helicopter_explode_lfet_mgr = new FrameManager(helicopter_left_explode, 1, false);
            helicopter_explode_right_mgr = new FrameManager(helicopter_right_explode, 1, false);
            warning_arrow_left_mgr.resetFrameIndex();
            warning_arrow_right_mgr.resetFrameIndex();
            warning_mark_mgr.resetFrameIndex();
            helicopter_explode_lfet_mgr.resetFrameIndex();
            helicopter_explode_right_mgr.resetFrameIndex();
        }

        public void disappearMove() {
            if (x > -100) {
                x = x + speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        /**
         * Climbing stops at y 100, since the y step applies only while y is above 100.
         */
        public void normalMove() {
            if (canMove) {
                x = x + speedX;
                if (y > 100) {
                    y += speedY;
                }
                if (isLeftWarnning) {
                    if (x > 370) {
                        isDying = true;
                    }
                } else {
                    if (x < -50) {
                        isDying = true;
                    }
                }
            }
            currentX = x;
        }

        /**
         * A helicopter moving left uses the LEFT image set and one moving right the RIGHT set,
         * cycling four images by gameCnt. The crack shows for the single frame after each tap. At
         * life 0 the explosion for its side plays once, then isDying lets removeHelicopter clear
         * it.
         */
        public void paintHelicopter(Canvas g) {

            paintWarnning(g);
            if (life > 0) {
                if (!isLeftWarnning) {
                    if (gameCnt % 4 == 0) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_1, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 1) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_2, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 2) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_3, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 3) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_4, x, y, GameCanvas.paint);
                    }
                } else {

                    if (gameCnt % 4 == 0) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_1, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 1) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_2, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 2) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_3, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 3) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_4, x, y, GameCanvas.paint);
                    }
                }
                if (isHit) {
                    g.drawBitmap(Constants._GAME_CRACK_IMG, hitX, hitY, GameCanvas.paint);
                }
                isHit = false;
            }

            if (life <= 0) {
                if (isLeftWarnning) {
                    if (helicopter_explode_right_mgr.isLastFrame() == false) {
                        helicopter_explode_right_mgr.paintMultipleFrame(g, x, y - 15, VH);
                        riskBonusY = riskBonusY > -10 ? riskBonusY - 1 : -10;
                        g.drawBitmap(Constants._GAME_BONUS_IMG__ACTIONBONUS, x, y - 10 + riskBonusY, GameCanvas.paint);
                    } else {
                        isDying = true;
                    }
                }
                if (!isLeftWarnning) {
                    if (helicopter_explode_lfet_mgr.isLastFrame() == false) {


                        helicopter_explode_lfet_mgr.paintMultipleFrame(g, x, y - 15, VH);
                        riskBonusY = riskBonusY > -10 ? riskBonusY - 1 : -10;
                        g.drawBitmap(Constants._GAME_BONUS_IMG__ACTIONBONUS, x, y - 10 + riskBonusY, GameCanvas.paint);
                    } else {
                        isDying = true;
                    }
                }
            }
        }

        /**
         * Thin box centred at y - h/2 + 12, which is y - 4 for h 33, reaching 36 pixels to each
         * side and 4 up and down.
         */
        public boolean isCollidedJumper(int jx, int jy, int jw, int jh) {
            return checkcollided(null, jx, jy, jw, jh, x, y - h / 2 + 12, w / 2, 4);
        }

        /**
         * At life 0 it no longer moves, so the explosion stays where it was hit.
         */
        public void lifeCircle() {
            if (currentLevelJumperCount > 0 || !isNoJumper) {
                if (life > 0) {
                    normalMove();
                }

            } else {
                disappearMove();
            }
        }

        // Shows the warning mark and arrow three times before the helicopter starts moving
        private void paintWarnning(Canvas g) {

            if (warnningTimes < 3) {
                if (warning_mark_mgr.isLastFrame() == false) {
                    warning_arrow_right_mgr.resetFrameIndex();
                    warning_arrow_left_mgr.resetFrameIndex();
                    if (isLeftWarnning) {
                        warning_mark_mgr.paintMultipleFrame(g, 0, y, LV);
                    } else {
                        warning_mark_mgr.paintMultipleFrame(g, W, y, RV);
                    }

                } else {
                    if (isLeftWarnning) {
                        if (warning_arrow_left_mgr.isLastFrame() == false) {
                            warning_arrow_left_mgr.paintMultipleFrame(g, 0, y, LV);
                        } else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }

                    } else {
                        if (warning_arrow_right_mgr.isLastFrame() == false) {
                            warning_arrow_right_mgr.paintMultipleFrame(g, W, y, RV);
                        } else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }

                    }
                }

            } else {
                canMove = true;
            }
        }
    }

	/* ================ Jumper ================ */
	public class Jumper {
		int currentX;// when the jumper disappear, the currentX is stored in
						// case of something use it

		int x;
		int y;

		int h; // jumper height
		int adjustY; // half of the jumper height
		int w;
		int dir;

		/**
		 * State flags; paintJumper picks one animation from their combination and lifeCircle moves
		 * between them: falling, opening, open, then a landing (isLanding for open chutes,
		 * isSuckLanding for closed ones) or one of the deaths.
		 */
		boolean isOpening;
		boolean isOpen;
		boolean isFalling;
		boolean isDying;
		boolean isFrantic;
		boolean isShark; // shark open the mouth,eat the jumper
		boolean sharkEatMan;
		boolean isLanding; // jumper normal landing
		boolean isSuckLanding;
		boolean isUnderSea;
		boolean isHoldedByUFO;

		/**
		 * Each jumper has its own managers over the shared frame arrays, so its animations keep
		 * their own positions.
		 */
		FrameManager skydiver_closed_ship_mgr;
		FrameManager skydiver_closed_frantic_mgr;
		FrameManager skydiver_electrocute_mgr;
		FrameManager skydiver_launch_mgr;
		FrameManager skydiver_open_mgr;
		FrameManager skydiver_opening_mgr;
		FrameManager skydiver_open_blow_left_mgr;
		FrameManager skydiver_open_blow_right_mgr;
		FrameManager skydiver_open_frantic_mgr;
		FrameManager skydiver_open_landing_mgr;
		FrameManager skydiver_open_water_mgr;
		FrameManager skydiver_shred_mgr;
		FrameManager skydiver_suck_mgr;
		FrameManager shark_mgr;
		FrameManager splash_mgr;
		FrameManager blood_mgr;

		/**
		 * Index of the boat isOnBoat last matched; inside Jumper this int hides the outer boatNum
		 * table.
		 */
		int boatNum;

		int __windX; // wind affect the jumper's x axis
		/**
		 * Vertical wind push, set directly to -1, 0 or 1 by moveByWind.
		 */
		int __windY;

		/**
		 * Fall speed in pixels per frame, 4 at launch and halved when the chute opens.
		 */
		int speedY;

		/**
		 * One-shot flags from pointerReleased; moveByWind consumes each as one step of sideways
		 * push.
		 */
		boolean __leftWind;
		boolean __rightWind;

		/**
		 * Death causes in progress; helicopter and cloud deaths finish in paintJumper, the UFO one
		 * in jumperLifeCircle.
		 */
		boolean isHelicopterDying;
		boolean isCloudyDying;
		boolean isUFODying;

		/**
		 * Earned by opening below the risk line and paid as a point after the landing shows the
		 * risk icon.
		 */
		boolean isRiskBonus;
		int riskBonusY;// the x is equals to the jumper's x

		boolean isDispear;

		/**
		 * Which blow animation paintJumper uses for an open jumper.
		 */
		boolean isLeftWind;
		boolean isRightWind;

		/**
		 * A new jumper falls closed at 4 pixels per frame from the given point.
		 */
		public Jumper(int x, int y) {
			this.currentX = x;
			this.x = x;
			this.y = y;

			adjustY = 0;

			isOpening = false;
			isOpen = false;
			isFalling = true;
			isDying = false;
			isFrantic = false;
			isLanding = false;
			isSuckLanding = false;
			isShark = false;

			skydiver_closed_ship_mgr = new FrameManager(skydiver_closed_ship, 1, false);			
			skydiver_closed_frantic_mgr = new FrameManager(skydiver_closed_frantic, 1, true);
			skydiver_electrocute_mgr = new FrameManager(skydiver_electrocute, 1, true);
			skydiver_launch_mgr = new FrameManager(skydiver_launch, 1, true);
			skydiver_open_mgr = new FrameManager(MainEngine.introScreen.skydiver_open, 1, true);
			skydiver_opening_mgr = new FrameManager(skydiver_opening, 1, false);
			skydiver_open_blow_left_mgr = new FrameManager(skydiver_open_blow_left, 1, false);
			skydiver_open_blow_right_mgr = new FrameManager( skydiver_open_blow_right, 1, false);
			skydiver_open_frantic_mgr = new FrameManager(MainEngine.introScreen.skydiver_open_frantic, 1, true);
			skydiver_open_landing_mgr = new FrameManager(skydiver_open_landing, 1, false);
			skydiver_open_water_mgr = new FrameManager(skydiver_open_water, 1, true);
			skydiver_shred_mgr = new FrameManager(skydiver_shred, 1, false);
			skydiver_suck_mgr = new FrameManager(skydiver_suck, 1, true);
			shark_mgr = new FrameManager(shark, 1, true);
			splash_mgr = new FrameManager(splash, 1, true);
			blood_mgr  = new FrameManager(blood, 1, true);

			// Rewinds the managers just built.
			resetFrameIndex();

			__windX = 0;

			speedY = 4;
		}

		public void paintJumper(Canvas g) {

			// Shark attack: from frame 13 sharkEatMan hides every other animation, and at the last
			// frame the jumper dies, the shark death counter rises and a life is lost.
			if (isShark && !isDying) {
				shark_mgr.paintMultipleFrame(g, x - 60, 445 , VH);
				if (shark_mgr.framecount > 12)  {
					if (shark_mgr.framecount == 13 && Constants.isSoundFxOn) {
						playSound(Constants.soundPlayer_shark_emerge);
					}
						
					sharkEatMan = true;
				}
				if (shark_mgr.isLastFrame()) {
					isShark = false;
					isDying = true;

					if (Constants.easyMode) {
						__deathbyShark_previousgame_easy++;
					} else {
						__deathbyShark_previousgame_normal++;
					}
					life = life > 0 ? (life - 1) : 0;
				}
			}

			// Plain closed fall, shown only when no other state applies.
			if (isFalling && !isOpen && !isDying && !isFrantic && !isLanding
					&& !isSuckLanding && !isOpening && !sharkEatMan && !isUFODying) {
				paintTwoFrame(g, Constants._GAME_SKYDIVER_CLOSED_IMG__1,
						Constants._GAME_SKYDIVER_CLOSED_IMG__2, x, y, VH);
			}

			if (isFalling && isFrantic && !isOpen && !isDying && !isLanding
					&& !isSuckLanding && !isOpening && !sharkEatMan && !isUFODying) {
				skydiver_closed_frantic_mgr.paintMultipleFrame(g, x, y, VH);
			}

			// Opening plays its frames once, then the jumper counts as open and calm.
			if (isOpening && !isOpen && !isFalling && !isDying && !isSuckLanding && !sharkEatMan && !isUFODying) {
				if (!skydiver_opening_mgr.isLastFrame()) {
						skydiver_opening_mgr.paintMultipleFrame(g, x, y, VH);
				} else {
						isOpening = false;
						isOpen = true;
						isFrantic = false;
				}
			} 
					
			if (isOpen && isFrantic && !isFalling && !isDying
					&& !isLanding && !isSuckLanding && !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_frantic_mgr.paintMultipleFrame(g, x, y, VH);
			}
				
			
			if (isOpen && isLeftWind && !isRightWind && !isFrantic
					&& !isFalling && !isDying && !isLanding && !isSuckLanding
					&& !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_blow_left_mgr.paintMultipleFrame(g, x, y, VH);
					
			}
				
			if (isOpen && isRightWind && !isLeftWind && !isFrantic
					&& !isFalling && !isDying && !isLanding && !isSuckLanding
					&& !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_blow_right_mgr.paintMultipleFrame(g, x, y, VH);
			}
				
			if (isOpen && !isLeftWind && !isRightWind && !isFrantic
					&& !isFalling && !isDying && !isLanding && !isSuckLanding
					&& !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_mgr.paintMultipleFrame(g, x, y, VH);
			}

			// A risk landing first shows the risk icon rising for ten frames, then pays a point,
			// counts riskNO and reports achievements at 5, 10 and 20 risk landings.
			if (isLanding && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying && !isDying) {
				if (isRiskBonus) {
					riskBonusY = riskBonusY > -10 ? (riskBonusY - 1)
							: -10;
					if (riskBonusY > -10) {
						g.drawBitmap(Constants._GAME_BONUS_IMG__RISKBONUS,
								x , y + riskBonusY, GameCanvas.paint);
						
					} else {
						//risk bonus is over
						riskBonusY = 0;
						isRiskBonus = false;

						score++;
		
						riskNO++;

						switch (riskNO) {
							case 5:
								DGC.updateAchievement(1.0f,
										Constants.ACHIEVEMENT_RISKFANS);
								break;
							case 10:
								DGC.updateAchievement(1.0f,
										Constants.ACHIEVEMENT_RISKER);
								break;
							case 20:
								DGC.updateAchievement(1.0f,
										Constants.ACHIEVEMENT_SUPERRISKER);
								break;
							default:
								break;
						}
						if (Constants.isSoundFxOn) {
							playSound(Constants.soundPlayer_skydiver_bounce);
						}
					}
				}

				// The landing animation is held at y 402 and drawn 6 lower. When it ends the
				// jumper is saved: a point, savedCount rises and one less jumper is due; a pending
				// risk bonus holds this back until the bonus is paid.
				if (!skydiver_open_landing_mgr.isLastFrame()) {
					if (y > 402) {
						y = 402;
					}
					skydiver_open_landing_mgr.paintMultipleFrame(g, x, y + 6,  VH);
				} else {				
					if (!isRiskBonus) {
						isDying = true;
						score++;
						Constants.savedCount++;	
						currentLevelJumperCount = currentLevelJumperCount > 0 ? (currentLevelJumperCount - 1)
																					: 0;
					}
				}

			}

			// A closed chute reaching a boat plays the ship animation, then a splash with its
			// sound at frame 0, then costs a life counted as a sea death.
			if (isSuckLanding && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying && !isDying) {
				if (!skydiver_closed_ship_mgr.isLastFrame()) {
					skydiver_closed_ship_mgr.paintMultipleFrame(g, x, y, VH);
				} else {
					if (!splash_mgr.isLastFrame()) {
						if (splash_mgr.framecount == 0 && Constants.isSoundFxOn) {
							playSound(Constants.soundPlayer_splash);
						}
							
						splash_mgr.paintMultipleFrame(g, x + 10, 477 , VH);
					} else {
						isDying = true;
						
						life = life > 0 ? (life - 1) : 0;

						if (Constants.easyMode) {
							__deathbySea_previousgame_easy++;
						} else {
							__deathbySea_previousgame_normal++;
						}
					}
					

				}

			}

			// Blood frames are drawn over the shred frames; when these end the jumper dies and a
			// life goes.
			if (isHelicopterDying && !isDying) {
				if (!skydiver_shred_mgr.isLastFrame()) {
					skydiver_shred_mgr.paintMultipleFrame(g, x, y, VH);
					blood_mgr.paintMultipleFrame(g, x, y, VH);
				} else {
					isDying = true;
					life = life > 0 ? (life - 1) : 0;

					if (Constants.easyMode) {
						__deathbyHelicopter_previousgame_easy++;
					} else {
						__deathbyHelicopter_previousgame_normal++;
					}
				}
					
			}

			// The electrocute frames are drawn 10 pixels lower than the jumper.
			if (isCloudyDying && !isDying) {
				if (!skydiver_electrocute_mgr.isLastFrame()) {
					skydiver_electrocute_mgr.paintMultipleFrame(g, x, y + 10, VH);
				} else {
					isDying = true;
					
					life = life > 0 ? (life - 1) : 0;

					if (Constants.easyMode) {
						__deathbyCloudy_previousgame_easy++;
					} else {
						__deathbyCloudy_previousgame_normal++;
					}
				}					
			}

			// While a UFO pulls the jumper up it is drawn frantic; the death itself is handled in
			// jumperLifeCircle.
			if (isUFODying && !isDying) {
				skydiver_open_frantic_mgr.paintMultipleFrame(g, x, y, VH);
			}

		}

		public void disappearMove() {

			if (x > -100) {
				x += speed_LEFTSIDE;
			} else {
				isDispear = true;
			}

		}

		/**
		 * Wind and fall move the jumper unless a landing, shark attack or electrocution is under
		 * way. Horizontally it wraps: past 330 it jumps to -10 and below -10 to 330. A landed
		 * jumper rides along with a moving boat at the boat's speed.
		 */
		public void normalMove() {
			moveByWind();
			if (!isLanding && !isSuckLanding && !isShark && !isCloudyDying) {
				x += __windX;
				y += (speedY + __windY);

				if (x > 330) {
					x = -10;
				}

				if (x < -10) {
					x = 330;
				}
			}

			if (isLanding) {
				if (boats[boatNum].type == 2 || boats[boatNum].type == 4) {
					x += boats[boatNum].speedX;
				}
			}

			currentX = x;
		}

		/**
		 * Thresholds compare the jumper's bottom (y + adjustY) with the sea: an open jumper of
		 * height 59 (adjustY 29) at y 357 has bottom 386, past the 385 risk line.
		 */
		public boolean isJumperNearRiskLine() {
			return ((y + adjustY) > 385);
		}

		public boolean isJumperNearSea() {
			return ((y + adjustY) > 445);
		}

		public boolean isJumperInSea() {
			
			return ((y + adjustY) > SEALINE);
		}
		
		
		// whether the jumper is above one of the boats
		public boolean isOnBoat() {
			// Checks each boat slot against its catch window, and the last boat that matches sets
			// boatNum. Moving boats also match at their wrap-round copy. A jumper that is not
			// falling and is below y 415 is never reported as on a boat.
			boolean flag = false;
			
			for (int i = 0; i < 2; i++) {
				if (boats[i] != null) {
					if (boats[i].type == 1) {
						// The catch window is the boat width (166 here, 112 for types 3 and 4)
						// shifted 65 px left. A type 1 boat at x = 200 catches x from 135 to 301.
						if ((x >= (boats[i].x - 45 - 20))
								&& (x <= boats[i].x + BIGBOATW - 45 - 20)) {
							boatNum = i;
							flag = true;
						}
					}

					if (boats[i].type == 2) {
						if (((x >= (boats[i].x - 45 - 20)) && (x <= boats[i].x
								+ BIGBOATW - 45 - 20))
								|| (boats[i].isSecondBoat && (x >= (boats[i].secondX - 45 - 20)) && (x <= boats[i].secondX
										+ BIGBOATW - 45 - 20))) {
							boatNum = i;
							flag = true;
						}
					}

					if (boats[i].type == 3) {
						if ((x >= (boats[i].x - 45 - 20))
								&& (x <= boats[i].x + SMALLBOATW - 45 - 20)) {
							boatNum = i;
							flag = true;
						}
					}

					if (boats[i].type == 4 && (x >= (boats[i].x - 45 - 20))
							&& (x <= boats[i].x + SMALLBOATW - 45 - 20)
							|| (boats[i].isSecondBoat && (x >= (boats[i].secondX - 45 - 13)) && (x <= boats[i].secondX
									+ SMALLBOATW - 45 - 20))) {
						boatNum = i;
						flag = true;
					}

					if (y > 415 && !isFalling) {
						flag = false;
					}
				}
			}
			
			
			return flag;
		}

		/**
		 * At level end the jumper slides off. Otherwise its box size follows its state, it moves
		 * unless a UFO holds it, and its bottom edge is tested: past 445 it turns frantic unless
		 * open above a boat, past SEALINE a shark takes it while one over a boat is simply
		 * removed, and at 431 over a boat it lands, open or closed.
		 */
		public void lifeCircle() {
			
			if (currentLevelJumperCount <= 0 && isNoJumper) {
				disappearMove();
			} else {

				if (isOpen) {
					w = 29;
					h = 59;
					adjustY = h >> 1;
				}

				if (isFalling) {
					w = 36;
					h = 39;
					adjustY = h >> 1;
				}

				if (isOpening) {
					h = 60;
					adjustY = h >> 1;
				}

				if (!isUFODying) {
					normalMove();
				}

								
				if (isJumperNearSea()) {
					if (!isOpen) {
						isFrantic = true;

					} else {

						if (!isOnBoat()) {
							isFrantic = true;
						}
					}
				}

				if (isJumperInSea()) {
					if (!isOnBoat()) {
						isShark = true;
					} else {
						isDying = true;
					}
					
				}
				
				
				// For example an open jumper (adjustY 29) at y 402 has bottom 431 and starts
				// landing if isOnBoat matches.
				if ((y + adjustY >= 431) && isOnBoat()) {

					if (isOpen) {
						isLanding = true;
					}

					if (isFalling || isOpening) {
						isSuckLanding = true;
					}

				}

			}

		}
		
		
		/**
		 * The wind box extends 50 pixels beyond the jumper on each side: an open jumper 29 by 59
		 * at (150, 200) catches wind starting in the box from (86, 121) sized 129 by 159. Only
		 * open jumpers count, and only while a wind direction is set.
		 */
		public boolean isCollidedWind(int windx, int windy) {
			boolean flag = false;
			if (isOpen && windDir != 0) {
				flag = Rect.isPointInRect(windx, windy, (x - (w + 100) / 2),
						(y - (h + 100) / 2), (w + 100), (h + 100));
			}
			return (isOpen && windDir != 0) && flag;
		}

		/**
		 * Sideways push grows one step per flagged swipe up to 3 in that direction, and a swipe
		 * against the current drift resets it to 1 the other way: __windX 2 then left swipes give
		 * -1, -2, -3 and stay at -3. Up, down and diagonals set __windY; plain left and right
		 * leave it.
		 */
		public void moveByWind() {
			
			if (isOpen
					&& windDir != 0
					&& Rect.isPointInRect(windX, windY, (x - (w + 100) / 2),
							(y - (h + 100) / 2), (w + 100), (h + 100))) {

				// each push of a side wind moves the jumper one step further, up to 3
				switch (windDir) {
				case 1:
					isLeftWind = true;
					isRightWind = false;

					if (__leftWind) {
						__windX = (__windX > 0) ? -1 : (__windX > -3 ? (__windX - 1)
								: __windX);

						__leftWind = false;

						skydiver_open_blow_right_mgr.resetFrameIndex();
					}
					break;

				case 2:
					isLeftWind = true;
					isRightWind = false;

					if (__leftWind) {
						__windX = (__windX > 0) ? -1 : (__windX > -3 ? (__windX - 1)
								: __windX);

						__leftWind = false;

						skydiver_open_blow_right_mgr.resetFrameIndex();
					}

					__windY = -1;
					break;

				case 3:
					__windX = 0;
					__windY = -1;

					isLeftWind = false;
					isRightWind = false;
					break;

				case 4:
					isRightWind = true;
					isLeftWind = false;

					if (__rightWind) {
						__windX = (__windX < 0) ? 1 : (__windX < 3 ? (__windX + 1)
								: __windX);

						__rightWind = false;

						skydiver_open_blow_left_mgr.resetFrameIndex();
					}

					__windY = -1;
					break;

				case 5:
					isRightWind = true;
					isLeftWind = false;

					if (__rightWind) {
						__windX = (__windX < 0) ? 1 : (__windX < 3 ? (__windX + 1)
								: __windX);

						__rightWind = false;

						skydiver_open_blow_left_mgr.resetFrameIndex();
					}
					break;

				case 6:
					isRightWind = true;
					isLeftWind = false;

					if (__rightWind) {
						__windX = (__windX < 0) ? 1 : (__windX < 3 ? (__windX + 1)
								: __windX);

						__rightWind = false;

						skydiver_open_blow_left_mgr.resetFrameIndex();
					}

					__windY = 1;
					break;

				case 7:
					__windX = 0;
					__windY = 1;

					isLeftWind = false;
					isRightWind = false;
					break;

				case 8:
					isLeftWind = true;
					isRightWind = false;

					if (__leftWind) {
						__windX = (__windX > 0) ? -1 : (__windX > -3 ? (__windX - 1)
								: __windX);

						__leftWind = false;

						skydiver_open_blow_right_mgr.resetFrameIndex();
					}

					__windY = 1;
					break;

				default:
					break;

				}

			}
		}

		/**
		 * Rewinds the jumper's animation managers to frame 0.
		 */
		public void resetFrameIndex() {

			blood_mgr.resetFrameIndex();
			splash_mgr.resetFrameIndex();

			skydiver_closed_frantic_mgr.resetFrameIndex();
			skydiver_closed_ship_mgr.resetFrameIndex();
			skydiver_electrocute_mgr.resetFrameIndex();
			skydiver_launch_mgr.resetFrameIndex();
			skydiver_open_mgr.resetFrameIndex();
			skydiver_opening_mgr.resetFrameIndex();
			skydiver_open_blow_left_mgr.resetFrameIndex();
			skydiver_open_blow_right_mgr.resetFrameIndex();
			skydiver_open_frantic_mgr.resetFrameIndex();
			skydiver_open_landing_mgr.resetFrameIndex();
			skydiver_open_water_mgr.resetFrameIndex();
			skydiver_shred_mgr.resetFrameIndex();
			skydiver_suck_mgr.resetFrameIndex();

		}
	}
	/* -------------- END Jumper -------------- */

    public class Plan {
        /**
         * A plane enters from the right at 4 pixels per frame and drops jumpers while over the
         * jump zone, then is removed past PLANEOUTSCREEN.
         */
        int x, y;
        int currentX;
        boolean isDispear;
        FrameManager plane_smoke_mgr;

        int jumperX;
        int jumperMaxNum;

        int speedX;
        int jumpDelay;
        int jumpStartPoint;

        /**
         * Resets the shared openJumperSlot to -1 and picks 1 to 4 jumpers for levels needing more
         * than 4, otherwise 1.
         */
        public Plan(int x, int y) {
            openJumperSlot = -1;
            this.x = x + W;
            this.y = y;
            this.speedX = -4;
            // Range is 15-LEVEL to 24-LEVEL ticks, and at least 1. For example, LEVEL 3 gives 12 to
            // 21. The value is used as a modulus in lifeCircle, so it must stay above zero.
            this.jumpDelay = Math.max(1, Math.abs(random.nextInt()) % 10 + 15 - LEVEL);
            // jumpStartPoint is still 0 here, so it is set to LEVEL * 10 + 150, for example 180 at
            // level 3; jumps happen only once x is at or left of it.
            if (jumpStartPoint < 220) {
                jumpStartPoint = LEVEL * 10 + 150;
            }
            if (jumperInLevel[LEVEL - 1] > 4) {
                this.jumperMaxNum = Math.abs(random.nextInt()) % 4 + 1;
            } else {
                this.jumperMaxNum = 1;
            }
            plane_smoke_mgr = new FrameManager(plane_smoke, 1, true);
            plane_smoke_mgr.resetFrameIndex();

            currentX = x;
        }

        public void setSpeed(int speed) {
            this.speedX = speed;
        }

        public void disappearMove() {
            if (x > -100) {
                x += speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        /**
         * Stops advancing once x is at or below PLANEOUTSCREEN.
         */
        public void normalMove() {
            if (x > PLANEOUTSCREEN)
                x += speedX;
            currentX = x;
        }

        public boolean isOutScreen() {
            return x < PLANEOUTSCREEN;
        }

        public void paintPlan(Canvas g) {
            paintTwoFrame(g, Constants._GAME_PLANE_IMG__1, Constants._GAME_PLANE_IMG__2, x - 40, y, VH);
            plane_smoke_mgr.paintMultipleFrame(g, x + 50, y + 20, RV);
        }

        /**
         * Returns 0 to x - 1 when x is positive, else 0, so the test in lifeCircle holds exactly
         * when x is above 0.
         */
        public int getRandomJumpPoint() {
            return x > 0 ? Math.abs(random.nextInt()) % x : 0;
        }

        /**
         * Puts one jumper in the first free slot, 20 pixels below the plane, and counts it against
         * jumperMaxNum; with all 10 slots taken nothing happens and the count is kept for a later
         * try.
         */
        public void createJumper() {
            if (jumperInLevel[LEVEL - 1] > 0) {
                for (int i = 0; i < jumper.length; i++) {
                    if (jumper[i] == null) {
                        if (Constants.isSoundFxOn) {
                            playSound(Constants.soundPlayer_skydiver_jump);
                        }
                        jumper[i] = new Jumper(x, y + 20);
                        if (jumperMaxNum >= 4) {
                            openJumperSlot = Math.abs(random.nextInt()) % jumperMaxNum;
                        }
                        // openJumperSlot is reset to -1 per plane and is rolled only while
                        // jumperMaxNum is at least 4, which happens only on that plane's first
                        // jump because the count then drops. The chosen slot index then persists,
                        // so whichever later jump lands in that slot starts with its parachute
                        // open and half its vertical speed.
                        if (openJumperSlot == i) {
                            jumper[i].isFalling = false;
                            jumper[i].isOpening = true;
                            if (Constants.isSoundFxOn) {
                                playSound(Constants.soundPlayer_skydiver_open);
                            }
                            jumper[i].speedY /= 2;
                        }
                        jumperMaxNum--;
                        break;

                    }
                }
            }

        }

        /**
         * While jumpers are due or alive, the plane flies and drops a jumper on each frame where
         * gameCnt is a multiple of jumpDelay, while 0 < x <= jumpStartPoint and it has jumpers
         * left; with jumpDelay 12 that is every 12th frame in the zone.
         */
        public void lifeCircle() {
            if (currentLevelJumperCount > 0 || !isNoJumper) {
                normalMove();
                if (getRandomJumpPoint() < x && x <= jumpStartPoint) {
                    if (jumperMaxNum > 0) {
                        if (gameCnt % jumpDelay == 0) {
                            createJumper();
                        }
                    }
                }
            } else {
                disappearMove();
            }

        }

    }

    /**
     * A UFO warns twice, flies to a random point, shines its beam, may capture one jumper and pull
     * it up, then flies on out; taps reduce its life and at 0 it plays its ufo_blackhole frames.
     */
    public class UFO {
        int x, y;
        int currentX;
        int jumperNums[];
        int randomJumperNum;
        int jumperCount;
        boolean isHolding;
        int holdTimes;
        boolean holded;
        boolean canMoveOut;
        boolean __lock;
        boolean canMove;
        int speedX;
        boolean isHit, isDying, isDispear;
        int beamCnt;

        int life;
        int w, h;

        int targetX, targetY;

        boolean isLeftWarnning;
        int warnningTimes;

        FrameManager warning_mark_mgr;
        FrameManager warning_arrow_left_mgr;
        FrameManager warning_arrow_right_mgr;
        FrameManager ufo_beam_hold_mgr;
        FrameManager ufo_blackhole_mgr;

        int beamX;
        int beamY;
        int xDis, yDis;
        int beamHoldcnt;
        int speedY;
        int hitX;
        int hitY;
        int riskBonusY;

        /**
         * Life is 3 taps in easy mode and 5 otherwise; speed is 12 pixels per frame toward its
         * target, and the beam is drawn h/2 below its y.
         */
        public UFO(int x, int y) {
            this.currentX = x;
            this.x = x;
            this.y = y;
            w = 48;
            h = 32;
            canMoveOut = false;
            if (Constants.easyMode) {
                life = 3;
            } else {
                life = 5;
            }

            if (x < 0) {
                isLeftWarnning = true;
                speedX = 12;
            } else if (x > W) {
                isLeftWarnning = false;
                speedX = -12;
            }
            beamY = h / 2;
            if (Constants.isSoundFxOn) {
                playSound(Constants.soundPlayer_warning);
            }
            jumperNums = new int[10];
            warning_arrow_left_mgr = new FrameManager(warning_arrow_left, 2, false);
            warning_arrow_right_mgr = new FrameManager(warning_arrow_right, 2, false);
            warning_mark_mgr = new FrameManager(warning_mark, 2, false);

            ufo_beam_hold_mgr = new FrameManager(ufo_beam_hold, 1, true);
            ufo_blackhole_mgr = new FrameManager(ufo_blackhole, 1, false);

            warning_arrow_left_mgr.resetFrameIndex();
            warning_arrow_right_mgr.resetFrameIndex();
            warning_mark_mgr.resetFrameIndex();

            ufo_beam_hold_mgr.resetFrameIndex();
            ufo_blackhole_mgr.resetFrameIndex();

        }

        public void disappearMove() {
            if (x > -100) {
                x += speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        /**
         * After the beam cycle, canMoveOut sends the UFO on in its travel direction until it
         * leaves the range -50 to 370. Before that, once the warnings end, it flies to targetX and
         * starts holding there.
         */
        public void appearMove() {
            if (canMoveOut) {
                if (x >= -50 && x <= 370) {
                    x += speedX;
                } else {
                    isDying = true;
                }
            } else if (canMove) {

                if (isLeftWarnning) {
                    if (x < targetX) {
                        x += speedX;
                    } else {
                        x = targetX;
                        isHolding = true;
                    }
                } else {
                    if (x > targetX) {
                        x += speedX;
                    } else {
                        x = targetX;
                        isHolding = true;
                    }
                }
                // Upward moves go in 3-pixel steps and then snap. For example, y 100 to target 95
                // goes 97, 94, then 95. Downward moves step while more than 3 pixels remain, then
                // snap: y 100 to target 105 goes 103, then 105.
                if (targetY < y) {
                    if (y > targetY) {
                        y -= 3;
                    } else {
                        y = targetY;
                    }

                } else {
                    if (y + 3 < targetY) {
                        y += 3;
                    } else {
                        y = targetY;
                    }
                }
            }

        }

        /**
         * Beam timeline by beamCnt while holding: 0 to 10 step through images 1 to 11, 11 to 21
         * show image 12, 22 to 32 run back to image 1, nothing is drawn up to 50, and past 50 the
         * UFO leaves. While a jumper is held the counter pauses and the hold animation is drawn
         * instead.
         */
        public void paintUFO(Canvas g) {
            if (!canMove)
                paintWarnning(g);
            if (life > 0) {
                if (isHolding && !holded) {
                    if (beamCnt <= 50) {
                        if (beamCnt % 50 == 0) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__1, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 1) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__2, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 2) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__3, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 3) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__4, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 4) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__5, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 5) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__6, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 6) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__7, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 7) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__8, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 8) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__9, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 9) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__10, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 10) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__11, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 >= 11 && beamCnt % 50 <= 21) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__12, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 22) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__11, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 23) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__10, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 24) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__9, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 25) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__8, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 26) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__7, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 27) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__6, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 28) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__5, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 29) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__4, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 30) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__3, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 31) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__2, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 32) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__1, x + 10, y + beamY, GameCanvas.paint);
                        }
                        beamCnt++;
                    } else {
                        canMoveOut = true;
                        isHolding = false;
                    }
                }
                if (holded) {
                    ufo_beam_hold_mgr.paintMultipleFrame(g, x, y + beamY, TH);
                }
                // The UFO body is drawn only once its warnings finish.
                if (canMove) {
                    if (gameCnt % 8 == 0) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__1, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 1) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__2, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 2) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__3, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 3) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__4, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 4) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__5, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 5) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__6, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 6) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__7, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 7) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__8, x, y, GameCanvas.paint);
                    }
                }
                if (isHit) {
                    g.drawBitmap(Constants._GAME_CRACK_IMG, hitX, hitY, GameCanvas.paint);
                }
                isHit = false;
            }
            //Risk to take bonus!
            if (life <= 0) {
                // Defeat plays the 31-frame animation once with the action-bonus icon rising 10
                // pixels, then isDying lets removeUFO clear it.
                if (!ufo_blackhole_mgr.isLastFrame()) {
                    ufo_blackhole_mgr.paintMultipleFrame(g, x, y, VH);
                    riskBonusY = riskBonusY > -10 ? riskBonusY - 1 : -10;
                    g.drawBitmap(Constants._GAME_BONUS_IMG__ACTIONBONUS, x, y - 10 + riskBonusY, GameCanvas.paint);

                } else {
                    isDying = true;
                }
            }

            currentX = x;
        }

        /**
         * The capture box sits below the UFO, centred h under its y with half sizes 24 by 16.
         */
        public boolean isCollidedJumper(int x1, int y1, int w1, int h1) {
            return checkcollided(null, x1, y1, w1, h1, x, y + h, w / 2, h / 2);
        }

        /**
         * Moves while alive and not holding a jumper.
         */
        public void lifeCircle() {
            if (isDispear && isNoJumper) {
                disappearMove();
            } else {
                if (life > 0 && !holded)
                    appearMove();
            }

        }

        /**
         * On its first call it picks a target x from 30 to 209 and y from 21 to 200; a target at
         * 160 or more enters from the left at -50, otherwise from the right at W + 50. Two warning
         * rounds then play at the UFO's current y before canMove is set.
         */
        private void paintWarnning(Canvas g) {
            if (!__lock) {
                targetX = (Math.abs(random.nextInt()) % 180) + 30;
                targetY = 200 - (Math.abs(random.nextInt()) % 180);
                if (targetX >= 160) {
                    isLeftWarnning = true;
                    x = -50;
                    speedX = Math.abs(speedX);
                } else {
                    isLeftWarnning = false;
                    x = W + 50;
                    speedX = -Math.abs(speedX);
                }
                __lock = true;
            }
            if (warnningTimes < 2) {
                if (!warning_mark_mgr.isLastFrame()) {
                    warning_arrow_right_mgr.resetFrameIndex();
                    warning_arrow_left_mgr.resetFrameIndex();
                    if (isLeftWarnning)
                        warning_mark_mgr.paintMultipleFrame(g, 0, y, LV);
                    else
                        warning_mark_mgr.paintMultipleFrame(g, W, y, RV);
                } else {
                    if (isLeftWarnning) {
                        if (!warning_arrow_left_mgr.isLastFrame())
                            warning_arrow_left_mgr.paintMultipleFrame(g, 0, y, LV);
                        else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }
                    } else {
                        if (!warning_arrow_right_mgr.isLastFrame())
                            warning_arrow_right_mgr.paintMultipleFrame(g, W, y, RV);
                        else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }
                    }
                }
            } else {
                canMove = true;
            }
        }
    }
}
