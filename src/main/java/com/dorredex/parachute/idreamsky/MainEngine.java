/*
 * Runs the game as an Android activity. On creation it hides the title and status bars, loads
 * fonts, saved data and both screens, shows the intro screen on a canvas, cuts shared images into
 * Constants, and registers with the DGC game-center library. Most state sits in public static
 * fields here and in Constants, so other classes can reach the screens, fonts, resources and this
 * activity without being passed a reference. A DGC callback turns an incoming challenge into a new
 * game by setting Constants flags and calling the intro screen. findvar copies named numeric
 * settings into Constants, and the lifecycle overrides keep flags, the game center and sound in
 * step with the activity.
 */
package com.dorredex.parachute.idreamsky;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.idreamsky.gamecenter.Contender;
import com.idreamsky.gamecenter.DGC;
import com.idreamsky.gamecenter.DGCDelegate;
import com.idreamsky.gamecenter.DGCSettings;
import com.dorredex.parachute.idreamsky.connection.net.ParachutePanicData;
import com.dorredex.parachute.idreamsky.font.FontClass;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.dorredex.parachute.idreamsky.image.MyImage;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Random;

/**
 * Entry activity that also implements GameInterface, whose print hook is overridden as a no-op
 * below; the static midlet field points back at the most recently created instance.
 */
public class MainEngine extends Activity implements GameInterface {

	public static String newlycountry = "sdf";
	public static String newlyname = "";
	public static String newlyemail = "";
	public static String data = "";
	public static String gamename = "";

	/**
	 * Persisted game data, created in Engine with the activity context and loaded immediately
	 * through get().
	 */
	public static ParachutePanicData sdata;
	
    /**
     * Set to true by pauseApp, which runs from both onPause and onSaveInstanceState; nothing in
     * this class resets it to false.
     */
    boolean pause;
    /**
     * Both screens are static and are rebuilt on every Engine call, so a recreated activity
     * replaces the instances from an earlier one.
     */
    public static IntroScreen introScreen;
    public static GameScreen gameScreen;
    
    /**
     * Canvas that holds the current screen; setStartScreen creates it with introScreen as the
     * first screen and makes it the activity's content view.
     */
    public static GameCanvas screenChanger;
    /**
     * Fonts filled in by Engine; if loading throws, the exception is only logged, so these keep
     * whatever value they had before, null on a first launch.
     */
    public static FontClass fc_blue;
    public static FontClass fc_small;
    public static FontClass fc_black;
    static public TmpCanvas tmpCanvas;
    /**
     * Assigned at the end of onCreate, after Engine and loadOnce have run, so code reached during
     * those two calls cannot rely on it pointing at this instance.
     */
    static public MainEngine midlet;
    /**
     * Starts true and is set back to true in onDestroy, so it reads true again after the activity
     * is torn down.
     */
    public static boolean firstLaunch = true;
    /**
     * Resources and context are both taken from this activity in onCreate before Engine runs,
     * because ParachutePanicData and GameCanvas are built with the context.
     */
    public static Resources res;
    public static Context context;
    public static InputStream is;


	/**
	 * Callbacks that DGC.initialize registers in onCreate; the library invokes them when its
	 * dashboard opens and when a challenge is created or started.
	 */
	private DGCDelegate mCallback = new DGCDelegate() {
		/**
		 * Callback is triggered when the dashboard appears
		 */
		@Override
		public void onDashboardAppear() {
			// Only forwards to the base delegate; nothing game-specific happens when the dashboard
			// opens.
			super.onDashboardAppear();
		}

		/**
		 * Callback is triggered when starting a new challenge
		 *
		 * @param challengeIdentifier
		 *            the identifier of the challenge
		 * @return An HashMap with challenge data
		 */
		@Override
		public HashMap<String, String> onChallengeCreate(String challengeIdentifier) {
			// Builds challenge data from two independent random numbers, each from nextInt(10000),
			// so every value lies between 0 and 9999 inclusive, for example value1 "4821" and
			// value2 "37". The local map named data hides the static String field of the same name
			// inside this method.
			super.onChallengeCreate(challengeIdentifier);
			System.out.println("MainEngine.onChallengeCreate()");
			// A new Random is created on every call, so consecutive challenges get unrelated
			// values.
			Random rand = new Random();
			HashMap<String, String> data = new HashMap<String, String>();
			data.put("value1", String.valueOf(rand.nextInt(10000)));
			data.put("value2", String.valueOf(rand.nextInt(10000)));

			return data;
		}

		/**
		 * Callback is triggered when application is started by a challenge
		 *
		 * @param challengeIdentifier
		 *            the identifier of the challenge
		 * @param contender
		 *            the contender of the challenge
		 * @param metadata
		 *            challenge metadata
		 */
		@Override
		public void onChallengeStart(String challengeIdentifier,
				Contender contender, HashMap<String, String> metadata) {
			// Relies on introScreen already existing; Engine assigns it in onCreate before
			// DGC.initialize registers this callback.
			super.onChallengeStart(challengeIdentifier, contender, metadata);
			// Only two identifiers pick a difficulty: the easy one sets easyMode and level 0, the
			// normal one clears easyMode and sets level 1. Any other identifier skips both
			// branches, leaving difficulty as it was, yet it still marks the game as a challenge
			// and starts a new game below.
			if( "com.dorredex.game.challenge.easy".equals(challengeIdentifier) ){
				Constants.gotoNewGame = true;
                introScreen.isBack = false;
                Constants.easyMode = true;
                introScreen.difficultylevel = 0;
                // Turns off canPressButton on the intro screen while the challenge game is being
                // started, so menu input does not interfere with the transition.
                introScreen.canPressButton = false;
			}
			else if( "com.dorredex.game.challenge.normal".equals(challengeIdentifier) ){
				Constants.gotoNewGame = true;
                introScreen.isBack = false;
                Constants.easyMode = false;
                introScreen.difficultylevel = 1;
                introScreen.canPressButton = false;
			}
			// Challenge and tournament modes are kept exclusive here: starting a challenge always
			// clears isTournament.
			Constants.isChallenge = true;
			Constants.isTournament = false;
			// Called after all flags are set so the new game sees challenge mode and the chosen
			// difficulty.
			introScreen.gotoNewGame();
			Log.e("===================", "Challenge Mode Start ...");
		}

	};


    /**
     * Just defers to the base Activity handling; no game state is adjusted when the configuration
     * changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the game's core objects in a fixed order: fonts, the temporary canvas, saved data,
     * the intro and game screens, then the start screen. setStartScreen must come last because it
     * hands introScreen to the new GameCanvas. The pushname argument is not read here.
     */
    public void Engine(String pushname) {
        // Both fonts share one try block, so if the black font throws, the blue font is not
        // attempted either.
        try {
			fc_black = FontClass.factory(R.raw.panicfont_black_trans, null);
			fc_blue = FontClass.factory(R.raw.panicfont_blue_trans, null);

        } catch (Exception e) {
            System.out.println("Exception while loading font images...");
        }


        tmpCanvas = new TmpCanvas();

        // Needs the static context, which onCreate sets before calling Engine; get() loads the
        // stored data right away, so the screens created next can read it.
        sdata = new ParachutePanicData(context);
        sdata.get();
        introScreen = new IntroScreen();
        gameScreen = new GameScreen();

		System.out.println("=================ON CREATE============");
        // Installs the canvas as the content view; onCreate has already requested the window
        // features, which Android requires before content is added.
        setStartScreen();
    }

    /**
     * Records that the app is paused; called from onPause and from onSaveInstanceState.
     */
    protected void pauseApp() {
        pause = true;
    }

    protected void startApp() {

    }

	/**
	 * Decodes and slices images into static Constants fields. Each step is guarded by a null
	 * check, so calling it again while the process lives does not reload images already held. The
	 * print calls report progress through the GameInterface hook, which is empty in this class.
	 * Large source bitmaps are set to null once their pieces are cut, and a garbage collection is
	 * requested at the end.
	 */
	private void loadOnce(Resources res) {
		print("5%");
		if (Constants._SAMSUNG_IMG == null) {
			Constants._SAMSUNG_IMG = MyImage.createImageN(R.drawable.samsung);
		}

		print("10%");
		if (Constants._LOADONCE_FDG_IMG__1 == null) {
			// Decodes the full source bitmap with the platform BitmapFactory straight from the
			// resources passed in; the two pieces cut below both come from it.
			Constants._LOADONCE_FDG_IMG = BitmapFactory.decodeResource(res, R.drawable.fdg);
		}

		print("15%");
		if (Constants._LOADONCE_FDG_IMG__1 == null) {
			// Cuts the left strip of the source bitmap: x 0, y 0, width
			// _LOADONCE_FDG_IMG__1_FORMAT_WIDTH, full source height. Bitmap.createBitmap throws
			// IllegalArgumentException if that width is larger than the source.
			Constants._LOADONCE_FDG_IMG__1 = Bitmap.createBitmap(Constants._LOADONCE_FDG_IMG, 0, 0, Constants._LOADONCE_FDG_IMG__1_FORMAT_WIDTH, Constants._LOADONCE_FDG_IMG.getHeight());
		}

		print("20%");
		// The language sheet is decoded once and then cut into 14 pieces below, two titles and
		// seven normal/red pairs, before it is released.
		if (Constants._LOADONCE_LANGUAGE_IMG == null) {
			Constants._LOADONCE_LANGUAGE_IMG = MyImage.createImageN(R.drawable.language);
		}

		// Each piece is cut from the sheet with fixed numbers; the pairs keep the same size and
		// shift within the sheet, for example EN and EN_RED both use 123 and 32 while their second
		// value moves from 30 to 63.
		if (Constants._LOADONCE_LANGUAGE_IMG_TITLE1 == null) Constants._LOADONCE_LANGUAGE_IMG_TITLE1 = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG, 0, 0, 124, 31, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_TITLE2 == null) Constants._LOADONCE_LANGUAGE_IMG_TITLE2 = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG, 124, 0, 161, 31, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_EN == null) Constants._LOADONCE_LANGUAGE_IMG_EN = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG, 0, 30, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_EN_RED == null) Constants._LOADONCE_LANGUAGE_IMG_EN_RED = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,	0, 63, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_GER == null) Constants._LOADONCE_LANGUAGE_IMG_GER = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,0, 96, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_GER_RED == null) Constants._LOADONCE_LANGUAGE_IMG_GER_RED = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,0, 128, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_ITALY == null) Constants._LOADONCE_LANGUAGE_IMG_ITALY = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,0, 162, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_ITALY_RED == null) Constants._LOADONCE_LANGUAGE_IMG_ITALY_RED = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,0, 194, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_SPAN == null) Constants._LOADONCE_LANGUAGE_IMG_SPAN = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG, 123, 31, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_SPAN_RED == null) Constants._LOADONCE_LANGUAGE_IMG_SPAN_RED = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG, 123, 63, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_FRA == null) Constants._LOADONCE_LANGUAGE_IMG_FRA = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG, 123, 96, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_FRA_RED == null) Constants._LOADONCE_LANGUAGE_IMG_FRA_RED = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,124, 128, 123, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_POR == null) Constants._LOADONCE_LANGUAGE_IMG_POR = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,125, 162, 127, 32, 0);
		if (Constants._LOADONCE_LANGUAGE_IMG_POR_RED == null) Constants._LOADONCE_LANGUAGE_IMG_POR_RED = MyImage.createImageN(Constants._LOADONCE_LANGUAGE_IMG,125, 194, 127, 32, 0);
		// Drops the reference to the whole sheet once every piece has been cut, so only the pieces
		// stay reachable from Constants.
		Constants._LOADONCE_LANGUAGE_IMG = null;
		print("80%");

		// Cuts the second strip starting at x _LOADONCE_FDG_IMG__2_FORMAT_X across the full
		// height; this has to run before the source bitmap is cleared two steps below.
		if (Constants._LOADONCE_FDG_IMG__2 == null) {
			Constants._LOADONCE_FDG_IMG__2 = Bitmap.createBitmap(Constants._LOADONCE_FDG_IMG, Constants._LOADONCE_FDG_IMG__2_FORMAT_X, 0, Constants._LOADONCE_FDG_IMG__2_FORMAT_WIDTH, Constants._LOADONCE_FDG_IMG.getHeight());
		}
		// createBitmap returns a bitmap or throws, so this branch only logs when the field stays
		// null.
		if (Constants._LOADONCE_FDG_IMG__2 == null) {
			System.out.println("_LOADONCE_FDG_IMG__2===null");
		}
		// Releases the full source bitmap now that both strips exist; a later call to loadOnce
		// skips the first decode as long as its guard field is already set.
		Constants._LOADONCE_FDG_IMG = null;
		print("90%");
		// Asks the runtime to reclaim the released sheet and source bitmap; the VM may ignore the
		// request.
		System.gc();
	}

	/**
	 * Progress hook required by GameInterface; left empty, so the percentages passed by loadOnce
	 * go nowhere.
	 */
	@Override
	public void print(String value) {
	}

	/**
	 * Copies one named setting into the matching Constants field. The name must match a field name
	 * exactly, including case, and a null value or an unknown name changes nothing. The checks are
	 * separate ifs, not else-if, so every comparison runs on each call even after a match. For
	 * example, findvar("_GAME_WATER_IMG_X", "12") sets Constants._GAME_WATER_IMG_X to 12.
	 * Integer.parseInt throws NumberFormatException on text such as "" or "12px", and this method
	 * does not catch it, so the field keeps its old value and the caller must handle the
	 * exception.
	 */
	public void findvar(String nodeName, String strValue) {
		if (("_GAME_BLOOD_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_BLOOD_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_BLOOD_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_BLOOD_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_BONUS_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_BONUS_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_BONUS_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_BONUS_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_CLOUD_BLACK_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_CLOUD_BLACK_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_CLOUD_BLACK_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_CLOUD_BLACK_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_CLOUD_LIGHTNING_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_CLOUD_LIGHTNING_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_CLOUD_LIGHTNING_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_CLOUD_LIGHTNING_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_CRACK_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_CRACK_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_CRACK_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_CRACK_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_ENEMY_TIP_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_ENEMY_TIP_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_ENEMY_TIP_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_ENEMY_TIP_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_HELICOPTER_EXPLODE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_HELICOPTER_EXPLODE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_HELICOPTER_EXPLODE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_HELICOPTER_EXPLODE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_PLANE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_PLANE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_PLANE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_PLANE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_PLANE_SMOKE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_PLANE_SMOKE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_PLANE_SMOKE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_PLANE_SMOKE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_POP_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_POP_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_POP_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_POP_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SCOREHEAD_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SCOREHEAD_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SCOREHEAD_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SCOREHEAD_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SHARK_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SHARK_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SHARK_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SHARK_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SHIP_SMALL_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SHIP_SMALL_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SHIP_SMALL_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SHIP_SMALL_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_CLOSED_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_CLOSED_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_CLOSED_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_CLOSED_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_CLOSED_FRANTIC_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_CLOSED_FRANTIC_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_CLOSED_FRANTIC_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_CLOSED_FRANTIC_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_CLOSED_SHIP_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_CLOSED_SHIP_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_CLOSED_SHIP_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_CLOSED_SHIP_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_ELECTROCUTE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_ELECTROCUTE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_ELECTROCUTE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_ELECTROCUTE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_LAUNCH_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_LAUNCH_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_LAUNCH_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_LAUNCH_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_FRANTIC_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_FRANTIC_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_FRANTIC_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_FRANTIC_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_LANDING_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_LANDING_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_LANDING_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_LANDING_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_WATER_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_WATER_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_OPEN_WATER_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_OPEN_WATER_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_SHRED_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_SHRED_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_SHRED_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_SHRED_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_SUCK_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_SUCK_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SKYDIVER_SUCK_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SKYDIVER_SUCK_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_SPLASH_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SPLASH_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_SPLASH_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_SPLASH_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_UFO_BEAM_HOLD_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_UFO_BEAM_HOLD_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_UFO_BEAM_HOLD_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_UFO_BEAM_HOLD_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_UFO_BLACKHOLE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_UFO_BLACKHOLE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_UFO_BLACKHOLE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_UFO_BLACKHOLE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_WARNING_ARROW_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_WARNING_ARROW_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_WARNING_ARROW_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_WARNING_ARROW_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_WARNING_MARK_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_WARNING_MARK_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_WARNING_MARK_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_WARNING_MARK_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_GAME_WATER_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_WATER_IMG_X = Integer.parseInt(strValue);
		}
		if (("_GAME_WATER_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._GAME_WATER_IMG_Y = Integer.parseInt(strValue);
		}
		// Names starting with _INTRO_ fill the intro-screen coordinates in the same way as the
		// _GAME_ names above.
		if (("_INTRO_ABOUT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_ABOUT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_ABOUT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_ABOUT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_CLOUD_RAIN_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_CLOUD_RAIN_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_CLOUD_RAIN_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_CLOUD_RAIN_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_CLOUD_WHITE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_CLOUD_WHITE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_CLOUD_WHITE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_CLOUD_WHITE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_DARKEN_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_DARKEN_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_DARKEN_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_DARKEN_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_DIFFICULTY_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_DIFFICULTY_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_DIFFICULTY_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_DIFFICULTY_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_DIVIDER_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_DIVIDER_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_DIVIDER_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_DIVIDER_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_FISH_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_FISH_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_FISH_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_FISH_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_FISH_PUFFED_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_FISH_PUFFED_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_FISH_PUFFED_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_FISH_PUFFED_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_GAMEOVER_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_GAMEOVER_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_GAMEOVER_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_GAMEOVER_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_GETFULL_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_GETFULL_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_GETFULL_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_GETFULL_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_HELICOPTER_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_HELICOPTER_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_HELICOPTER_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_HELICOPTER_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_HELP_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_HELP_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_HELP_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_HELP_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_HIGHSCORES_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_HIGHSCORES_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_HIGHSCORES_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_HIGHSCORES_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_INPUT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_INPUT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_INPUT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_INPUT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_LIFEICONS_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LIFEICONS_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_LIFEICONS_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LIFEICONS_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOADING_SKYDIVER_FRANTIC_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOADING_SKYDIVER_FRANTIC_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOADING_SKYDIVER_FRANTIC_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOADING_SKYDIVER_FRANTIC_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOADING_SKYDIVER_OPEN_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOADING_SKYDIVER_OPEN_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOADING_SKYDIVER_OPEN_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOADING_SKYDIVER_OPEN_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOGO_BIG_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOGO_BIG_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOGO_BIG_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOGO_BIG_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOGO_SMALL_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOGO_SMALL_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_LOGO_SMALL_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_LOGO_SMALL_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_MENU_BUTTONS_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_MENU_BUTTONS_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_MENU_BUTTONS_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_MENU_BUTTONS_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_NHL_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_NHL_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_NHL_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_NHL_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_OPTIONS_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_OPTIONS_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_OPTIONS_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_OPTIONS_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAPER_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAPER_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAPER_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAPER_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAPER_SHADOW_H_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAPER_SHADOW_H_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAPER_SHADOW_H_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAPER_SHADOW_H_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAPER_SHADOW_V_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAPER_SHADOW_V_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAPER_SHADOW_V_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAPER_SHADOW_V_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAUSE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAUSE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_PAUSE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_PAUSE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_BUY_LIFE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_BUY_LIFE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_BUY_LIFE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_BUY_LIFE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_GENERIC_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_GENERIC_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_GENERIC_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_GENERIC_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_NEW_LIFE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_NEW_LIFE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_NEW_LIFE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_NEW_LIFE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_YES_NO_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_YES_NO_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_POSTIT_YES_NO_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_POSTIT_YES_NO_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_SHIP_BIG_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SHIP_BIG_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_SHIP_BIG_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SHIP_BIG_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_SHIP_SMOKE_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SHIP_SMOKE_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_SHIP_SMOKE_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SHIP_SMOKE_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_SKYDIVER_OPENING_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SKYDIVER_OPENING_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_SKYDIVER_OPENING_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_SKYDIVER_OPENING_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_STATS_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_STATS_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_STATS_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_STATS_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_STORK_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_STORK_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_STORK_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_STORK_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_UFO_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_UFO_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_UFO_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_UFO_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_UFO_BEAM_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_UFO_BEAM_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_UFO_BEAM_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_UFO_BEAM_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_UPLOAD_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_UPLOAD_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_UPLOAD_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_UPLOAD_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_INTRO_WIND_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_WIND_IMG_X = Integer.parseInt(strValue);
		}
		if (("_INTRO_WIND_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._INTRO_WIND_IMG_Y = Integer.parseInt(strValue);
		}
		// The last two pairs fill coordinates for the images prepared by loadOnce; loadOnce itself
		// cuts the strips with the _FORMAT_ fields and does not read these.
		if (("_LOADONCE_SCORELOOP_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._LOADONCE_SCORELOOP_IMG_X = Integer.parseInt(strValue);
		}
		if (("_LOADONCE_SCORELOOP_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._LOADONCE_SCORELOOP_IMG_Y = Integer.parseInt(strValue);
		}
		if (("_LOADONCE_FDG_IMG_X".equals(nodeName)) && (strValue != null)) {
			Constants._LOADONCE_FDG_IMG_X = Integer.parseInt(strValue);
		}
		if (("_LOADONCE_FDG_IMG_Y".equals(nodeName)) && (strValue != null)) {
			Constants._LOADONCE_FDG_IMG_Y = Integer.parseInt(strValue);
		}
	}

	/**
	 * While IntroScreen.backKeyActivated is false, the back key is consumed and nothing else
	 * happens, so the activity is not closed. Every other key, and back once the flag is true,
	 * goes to the default Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {        
	    if(keyCode == KeyEvent.KEYCODE_BACK && IntroScreen.backKeyActivated ==false)
	    {
	    	return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}


	public void findString(String a, String b, String c, String d) {
    }

    /**
     * Each call builds a new GameCanvas around the current introScreen and replaces the content
     * view with it, so any earlier canvas is dropped from the window.
     */
    public void setStartScreen() {

        screenChanger = new GameCanvas(context, introScreen, null);        
    	setContentView(screenChanger);
    }


    /**
     * Setup order matters: the window features come first because Android rejects
     * requestWindowFeature after content has been set, and Engine sets content through
     * setStartScreen. The context and resources are stored before Engine needs them. Images are
     * loaded after the screens exist, and DGC is set up last, so its challenge callback finds
     * introScreen ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        // Hide the status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen flag hides the status bar, in addition to the title bar removed by the line
        // before.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = MainEngine.this;
        if (context == null) {
            System.out.println("Context is null");
        }
        res = context.getResources();
        Engine("ParachutePanic");
        loadOnce(res);
        midlet = this;

		// Registers the app with the game-center library, using these settings and the mCallback
		// delegate defined above.
		DGC.initialize(MainEngine.this, new DGCSettings("YOUR_GAME_KEY", "YOUR_GAME_SECRET"), mCallback);

    }

	/**
	 * startApp is empty, so onStart only does the base Activity work.
	 */
	@Override
	protected void onStart() {
        super.onStart();
		startApp();
        
	}

	/**
	 * Marks the game paused after the base class has handled the pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		pauseApp();
	}

	/**
	 * Clears showResumeButton whenever the activity stops, so the resume option is not offered
	 * after the app has gone to the background.
	 */
	@Override
	protected void onStop() {
            Constants.showResumeButton = false;
		super.onStop();
	}

	/**
	 * Tells DGC which activity is in front after every resume, including the first one right after
	 * onCreate.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		DGC.setCurrentActivity(this);
	}

	/**
	 * Resets firstLaunch, waits one second, stops sound through CanvasA and calls finish. Any
	 * exception, including an InterruptedException from the sleep, is caught and discarded, so a
	 * failure in any step silently skips the steps after it.
	 */
	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			firstLaunch = true;
			Thread.sleep(1000);
			CanvasA.stopSound();
              finish();
		}
		catch (Exception e) {}
		
	}


	/**
	 * Saving state also sets the pause flag, so the game counts as paused whenever Android saves
	 * this activity's state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        pauseApp();
	}
}
