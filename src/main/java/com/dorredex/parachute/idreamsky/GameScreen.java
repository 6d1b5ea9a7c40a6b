package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Random;

public class GameScreen extends CanvasA implements GameInterface {


	// -------------------各图片素材--------------------------
	Bitmap[] blood;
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
	int windX;
	int windY;
	int firstWindPoint__X;
	int firstWindPoint__Y;
	int secondWindPoint__X;
	int secondWindPoint__Y;
	int life; // 对应体力值
	boolean PAUSE;
	boolean isPAUSE;
	boolean isgameover;
	boolean menuFadeIn;
	boolean released;
	boolean showred_mainmenu;
	boolean showred_resume;
	int bonusType;
	StringBuffer bufferStr;
	private int __tmp1;
	private int __tmp2;
	public int __tmpI;
	public int pointDis;
	public int rate;
	public int xDis;
	public int yDis;
	int speed_BOTTOMSIDE;
	int speed_LEFTSIDE;
	int speed_RIGHTSIDE;
	int speed_TOPSIDE;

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
	 * Maps a value 0–15 to its lowercase hex digit, e.g. 11 gives 'b'. ss1 holds six digits, the
	 * same length as s1.
	 */
	static char[] ss = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	static char[] ss1 = new char[6];
	static String s1 = "000000";
	static int Red = 0;
	static int G = 0;
	static int B = 0;
	static int R1 = 0;
	static int G1 = 0;
	static int B1 = 0;
	static int R2 = 0;
	static int G2 = 0;
	static int B2 = 0;

	public static final int PLANE_Y = 30;// 飞机初始Y坐标偏移
	public static final int PLANE_X = 106;// 飞机初始X坐标
	/**
	 * The sea line lies 50 units below BOAT_Y (485 − 435).
	 */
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
	int boatType[] = { 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4 };
	int boatSpeed[] = { 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };
	int enemyDelay[] = { 9999, 9999, 9999, 270, 250, 230, 210, 190, 170, 150, 130, 110, 90, 70, 330, 310, 290, 270,
			250, 230, 210, 190, 170, 150, 130, 110, 90, 70 };
	int bonusDelay[] = { 9999, 9999, 9999, 160, 180, 200, 200, 200, 200, 200, 200, 200, 200, 200, 100, 120, 140, 160,
			180, 200, 200, 200, 200, 200, 200, 200, 200, 200 };
	int createPlanDelay[] = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100,
			100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 };

	// ------------------速度配置------------------------------
	public static final int WIND_ADJUSTY = 20;// 风场图标的初始偏移量
	public static final int WIND_ADJUSTX = 20;
	// 等级
	int LEVEL;
	// 敌人类型变量
	int enemyType;// 敌人种类

	boolean __gameB;
	Random random = new Random();

	int gameCnt;

	/**
	 * 帧动画管理：按 delay 间隔切换帧，circle 为真时循环播放，否则停在最后一帧。
	 */
	class FrameManager {
		int delay, framecount;
		Bitmap[] imgs;
		boolean circle;

		public FrameManager(Bitmap[] imgs, int delay, boolean circle) {
			this.delay = delay;
			this.imgs = imgs;
			this.circle = circle;
			framecount = 0;
		}

		/**
		 * Needed before replaying a non-looping animation, which otherwise stays on its last
		 * frame.
		 */
		public void resetFrameIndex() {
			framecount = 0;
		}

		/**
		 * For a looping manager this is true only while the last frame is showing. A non-looping
		 * one stays true once it reaches the end.
		 */
		public boolean isLastFrame() {
			return framecount == imgs.length - 1;
		}

		public void paintMultipleFrame(Canvas g, int x, int y, int anchor) {
			g.drawBitmap(imgs[framecount], x, y, GameCanvas.paint);
			// The frame is drawn before advancing, and it advances only on ticks where gameCnt is
			// a multiple of delay. Delay must therefore be positive, since zero throws
			// ArithmeticException. With delay 3, each frame stays for three ticks.
			if (gameCnt % delay == 0 && framecount < imgs.length) {
				if (circle)
					framecount = framecount < imgs.length - 1 ? framecount + 1 : 0;
				else
					framecount = framecount < imgs.length - 1 ? framecount + 1
							: imgs.length - 1;
			}
		}

	}

	boolean touchElement = false;
	// 判断游戏所有机群是否消失
	boolean isAllDispear = true;
	// 判断这一关扔是否存活跳伞兵
	boolean isNoJumper = true;
	// 当LEVEL发生变化时，其实始状态为true;当该状态时，关卡页面图片只加载一次。
	boolean isStartLevel;

	boolean isMainMenu;
	Boat[] boats;

	Plan[] plans;
	Jumper[] jumper;
	Helicopter[] helicopter;
	UFO[] ufo;
	Cloudy[] cloudy;
	Bonous[] bonus;
	int currentLevelJumperCount;// 计数器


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
	 * Same 28-level indexing as the tables above. Levels 14–27 repeat the jumper counts of levels
	 * 0–13.
	 */
	int jumperInLevel[] = { 1, 4, 9, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20,
			1, 4, 9, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, };

	@Override
	public void initThis() {
		loading();
	}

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
		// Fixed capacities cap how many of each object can exist at once, e.g. 30 planes and 10
		// jumpers. A new game discards all previous objects.
		boats = new Boat[2];
		plans = new Plan[30];
		jumper = new Jumper[10];
		helicopter = new Helicopter[3];
		ufo = new UFO[1];
		cloudy = new Cloudy[3];
		bonus = new Bonous[3];

		gameCnt = 0;
		score = 0;
		// Easy mode starts with one extra life: 7 against 6.
		if (Constants.easyMode){
			life = 7;
		}else{
			life = 6;
		}
		PAUSE = false;

		currentLevelJumperCount = 0;
		// LEVEL indexes the level tables, so 0 selects their first entries. isStartLevel lets the
		// level start run again.
		LEVEL = 0;
		isStartLevel = true;

		// -------------------set reset game--------------------------
		if (!Constants.isResumeGame) {
			setSea();
			setStatusBar();
		}

		// Cleared last, so the new-game request is consumed only after all state is reset.
		Constants.gotoNewGame = false;
	}

}
