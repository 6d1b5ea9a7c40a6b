/*
 * Runs every screen outside the game itself on one canvas and switches on the inherited status:
 * paintThis draws the screen for the current status each frame, and pointerPressed and
 * pointerReleased turn a tap into a status change, a setting or the start of a game. initThis cuts
 * the shared artwork into static Constants fields, and each group is cut only while its first
 * field is null. loadMenus cuts the language-dependent controls again only when the language
 * differs from the one last cut. A touch is remembered at press and drawn as the red copy of the
 * control it lands on, and it acts at release only if the release point is on a control as well.
 * Starting or resuming a game goes through gotoNewGame, which sets released; while released stays
 * true this screen draws only the loading text and ignores taps.
 */
package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.dorredex.parachute.idreamsky.font.FontClass;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.dorredex.parachute.idreamsky.image.MyImage;

/**
 * The screens around the game: splash, logo, language, main menu, difficulty, settings, stats,
 * how to play and game over, one status (CanvasA's) at a time. A control is drawn red while the
 * finger is on it and acts when the finger is lifted on it.
 */
public class IntroScreen extends CanvasA implements GameInterface {

	/** MainEngine lets the back key close the game only while this is true: on the main menu. */
	static boolean backKeyActivated = false;

	/** "Loading" in the order of the language codes EN, FRA, GER, ITALY, SPAN, POR, SCN. */
	static final String[] LOADING = { "Loading", "Chargement", "Laden", "Caricamento", "Cargando",
			"Carregando", "\u52a0\u8f7d\u4e2d" };

	/** Frames the splash and each half of the logo stay on screen. */
	static final int SPLASH_FRAMES = 20;

	/**
	 * One help page is a 280 by 260 cell of the help sheet, with pages at x = 0, 280, 560 and so
	 * on; the previous and next controls lie in the row that starts at y = 260.
	 */
	static final int HELP_PAGE_W = 280;
	static final int HELP_PAGE_H = 260;

	/**
	 * Set by gotoNewGame; while it is true, paintThis draws only the loading text and
	 * pointerReleased returns at once.
	 */
	boolean released;
	String str_loading = LOADING[EN];
	/**
	 * LOADING[language] is read by setLanguage, so every code passed in must be a valid index of
	 * its seven entries.
	 */
	int language = EN;
	// The pause menu is cut from pauseID when the first game loads and after each language change.
	boolean pause_lauguage_changed = true;
	/**
	 * Drawable ids for the pause menu, bonus and score bar; setLanguage switches each one between
	 * its plain and its scn_ drawable.
	 */
	int pauseID = R.drawable.pause;
	int bonusId = R.drawable.bonus;
	int scoreheadId = R.drawable.scorehead;
	/**
	 * Two 40 by 60 frames each; these are instance fields, so unlike the Constants artwork they
	 * are cut again for every new IntroScreen.
	 */
	Bitmap[] skydiver_open;
	Bitmap[] skydiver_open_frantic;

	// true while the finger is on a control, and isBack while it is on a sub screen's back control
	boolean canPressButton;
	boolean isBack;
	// 0 easy, 1 normal
	int difficultylevel;

	/**
	 * Where the finger went down; drawButton tests this point and not the finger's current one,
	 * and pointerDragged does nothing, so a control stays red until release even after the finger
	 * slides off it.
	 */
	int pressX, pressY;
	// the language whose menus are cut, and the mode the stats screen shows
	int menusLanguage = -1;
	/**
	 * Set from Constants.easyMode each time the stats screen opens and flipped by its easy and
	 * normal controls; unlike the period, it is not saved.
	 */
	boolean statsEasy;

	public IntroScreen() {
		// The splash, logo and language screens show once a process; later ones open on the menu.
		status = MainEngine.firstLaunch ? SAMSUNG_STATUS : MAINMENU_STATUS;
		MainEngine.firstLaunch = false;
		difficultylevel = Constants.easyMode ? 0 : 1;
		// Starts the track named by the saved settings and replaces whatever was playing.
		playMusic();
	}

	/** Plays the track Constants.musicCount chooses, looping: 0 title, 1 in-game, 10 none. */
	static void playMusic() {
		// The current track is stopped first, so musicCount 10, or any value other than 0 and 1,
		// leaves silence.
		stopSound();
		if (Constants.musicCount == 0) {
			playSound(R.raw.title, true);
		} else if (Constants.musicCount == 1) {
			playSound(R.raw.ingame, true);
		}
	}

	@Override
	public void initThis() {
		Bitmap sheet;
		// Each block fills all of its fields together, so testing the first one is enough; a later
		// initThis in the same process reuses the decoded images.
		if (Constants._INTRO_PAPER_IMG == null) {
			Constants._INTRO_PAPER_IMG = MyImage.createImageN(R.drawable.paper);
		}
		if (Constants._INTRO_DARKEN_IMG == null) {
			Constants._INTRO_DARKEN_IMG = MyImage.createImageN(R.drawable.darken);
		}
		if (Constants._INTRO_WATER_IMG__1 == null) {
			sheet = MyImage.createImageN(R.drawable.water);
			// The water sheet holds two 480 by 315 frames, one above the other, at y 0 and y 315.
			Constants._INTRO_WATER_IMG__1 = MyImage.createImageN(sheet, 0, 0, 480, 315, 0);
			Constants._INTRO_WATER_IMG__2 = MyImage.createImageN(sheet, 0, 315, 480, 315, 0);
		}
		if (Constants._INTRO_SHIP_BIG_IMG__1 == null) {
			sheet = MyImage.createImageN(R.drawable.ship_big);
			Constants._INTRO_SHIP_BIG_IMG__1 = MyImage.createImageN(sheet, 0, 0, 166, 60, 0);
			Constants._INTRO_SHIP_BIG_IMG__2 = MyImage.createImageN(sheet, 0, 60, 166, 60, 0);
		}
		if (Constants._INTRO_FISH_PUFFED_IMG__1 == null) {
			sheet = MyImage.createImageN(R.drawable.fish_puffed);
			Constants._INTRO_FISH_PUFFED_IMG__1 = MyImage.createImageN(sheet, 0, 0, 28, 28, 0);
			Constants._INTRO_FISH_PUFFED_IMG__2 = MyImage.createImageN(sheet, 28, 0, 28, 28, 0);
		}
		if (Constants._INTRO_LIFEICONS_IMG__RED == null) {
			sheet = MyImage.createImageN(R.drawable.lifeicons);
			Constants._INTRO_LIFEICONS_IMG__RED = MyImage.createImageN(sheet, 0, 0, 12, 12, 0);
			Constants._INTRO_LIFEICONS_IMG__BLUE = MyImage.createImageN(sheet, 12, 0, 12, 12, 0);
			// The five-life strip is 64 by 12 and lies below the two 12 by 12 icons.
			Constants._INTRO_LIFEICONS_IMG__BLUE_FIVE = MyImage.createImageN(sheet, 0, 12, 64, 12, 0);
		}
		// Animation strips, one frame beside the next: ship smoke, stork, UFO, beam, helicopters.
		if (Constants._INTRO_SHIP_SMOKE_IMG__1 == null) {
			Bitmap[] f = frames(R.drawable.ship_smoke, 12, 20, 20);
			Constants._INTRO_SHIP_SMOKE_IMG__1 = f[0];
			Constants._INTRO_SHIP_SMOKE_IMG__2 = f[1];
			Constants._INTRO_SHIP_SMOKE_IMG__3 = f[2];
			Constants._INTRO_SHIP_SMOKE_IMG__4 = f[3];
			Constants._INTRO_SHIP_SMOKE_IMG__5 = f[4];
			Constants._INTRO_SHIP_SMOKE_IMG__6 = f[5];
			Constants._INTRO_SHIP_SMOKE_IMG__7 = f[6];
			Constants._INTRO_SHIP_SMOKE_IMG__8 = f[7];
			Constants._INTRO_SHIP_SMOKE_IMG__9 = f[8];
			Constants._INTRO_SHIP_SMOKE_IMG__10 = f[9];
			Constants._INTRO_SHIP_SMOKE_IMG__11 = f[10];
			Constants._INTRO_SHIP_SMOKE_IMG__12 = f[11];
		}
		if (Constants._INTRO_STORK_IMG__1 == null) {
			Bitmap[] f = frames(R.drawable.stork, 8, 52, 34);
			Constants._INTRO_STORK_IMG__1 = f[0];
			Constants._INTRO_STORK_IMG__2 = f[1];
			Constants._INTRO_STORK_IMG__3 = f[2];
			Constants._INTRO_STORK_IMG__4 = f[3];
			Constants._INTRO_STORK_IMG__5 = f[4];
			Constants._INTRO_STORK_IMG__6 = f[5];
			Constants._INTRO_STORK_IMG__7 = f[6];
			Constants._INTRO_STORK_IMG__8 = f[7];
		}
		if (Constants._INTRO_UFO_IMG__1 == null) {
			Bitmap[] f = frames(R.drawable.ufo, 8, 48, 32);
			Constants._INTRO_UFO_IMG__1 = f[0];
			Constants._INTRO_UFO_IMG__2 = f[1];
			Constants._INTRO_UFO_IMG__3 = f[2];
			Constants._INTRO_UFO_IMG__4 = f[3];
			Constants._INTRO_UFO_IMG__5 = f[4];
			Constants._INTRO_UFO_IMG__6 = f[5];
			Constants._INTRO_UFO_IMG__7 = f[6];
			Constants._INTRO_UFO_IMG__8 = f[7];
		}
		if (Constants._INTRO_UFO_BEAM_IMG__1 == null) {
			// Beam frames are 28 by 100, so this sheet must be at least 12 × 28 = 336 wide and 100
			// high.
			Bitmap[] f = frames(R.drawable.ufo_beam, 12, 28, 100);
			Constants._INTRO_UFO_BEAM_IMG__1 = f[0];
			Constants._INTRO_UFO_BEAM_IMG__2 = f[1];
			Constants._INTRO_UFO_BEAM_IMG__3 = f[2];
			Constants._INTRO_UFO_BEAM_IMG__4 = f[3];
			Constants._INTRO_UFO_BEAM_IMG__5 = f[4];
			Constants._INTRO_UFO_BEAM_IMG__6 = f[5];
			Constants._INTRO_UFO_BEAM_IMG__7 = f[6];
			Constants._INTRO_UFO_BEAM_IMG__8 = f[7];
			Constants._INTRO_UFO_BEAM_IMG__9 = f[8];
			Constants._INTRO_UFO_BEAM_IMG__10 = f[9];
			Constants._INTRO_UFO_BEAM_IMG__11 = f[10];
			Constants._INTRO_UFO_BEAM_IMG__12 = f[11];
		}
		if (Constants._INTRO_HELICOPTER_IMG_LEFT_1 == null) {
			Bitmap[] f = frames(R.drawable.helicopter, 4, 72, 33);
			Constants._INTRO_HELICOPTER_IMG_LEFT_1 = f[0];
			Constants._INTRO_HELICOPTER_IMG_LEFT_2 = f[1];
			Constants._INTRO_HELICOPTER_IMG_LEFT_3 = f[2];
			Constants._INTRO_HELICOPTER_IMG_LEFT_4 = f[3];
			// The mirrored sheet gives the right-facing frames at the same 72 by 33 size.
			f = frames(R.drawable.helicopter_mirror, 4, 72, 33);
			Constants._INTRO_HELICOPTER_IMG_RIGHT_1 = f[0];
			Constants._INTRO_HELICOPTER_IMG_RIGHT_2 = f[1];
			Constants._INTRO_HELICOPTER_IMG_RIGHT_3 = f[2];
			Constants._INTRO_HELICOPTER_IMG_RIGHT_4 = f[3];
		}
		if (skydiver_open == null) {
			skydiver_open = frames(R.drawable.skydiver_open, 2, 40, 60);
			skydiver_open_frantic = frames(R.drawable.skydiver_open_frantic, 2, 40, 60);
		}
		// A new instance starts with menusLanguage at -1, so its first call always cuts; later
		// calls return early while the language is unchanged.
		loadMenus();
		// Requests a collection now that the local sheet bitmaps are no longer referenced here.
		System.gc();
	}

	/** Cuts count frames of w by h that stand side by side in drawable id. */
	private static Bitmap[] frames(int id, int count, int w, int h) {
		// Frame i starts at x = i × w on the top row. For example, the third stork frame (i = 2, w
		// = 52) starts at x 104. The sheet must be at least count × w wide and h high.
		Bitmap sheet = MyImage.createImageN(id);
		Bitmap[] f = new Bitmap[count];
		for (int i = 0; i < count; i++) {
			f[i] = MyImage.createImageN(sheet, i * w, 0, w, h, 0);
		}
		return f;
	}

	/** Cuts the controls of the menus from the sheets of the chosen language. */
	private void loadMenus() {
		// Skipping when the language is unchanged keeps repeated initThis and setLanguage calls
		// from cutting the same sheets again.
		if (menusLanguage == language) {
			return;
		}
		menusLanguage = language;
		// Only SCN has its own sheets; the other languages all share the plain ones.
		boolean scn = language == SCN;
		Bitmap s = MyImage.createImageN(scn ? R.drawable.scn_menu_buttons : R.drawable.menu_buttons);
		// Each control has a blue copy at x 0 and a red pressed copy at x 180 on the same 40-high
		// row, and drawButton pairs them.
		Constants._INTRO_MENU_BUTTONS_IMG__NEWGAME_BLUE__1 = MyImage.createImageN(s, 0, 0, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__NEWGAME_RED__1 = MyImage.createImageN(s, 180, 0, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__RESUMEGAME_BLUE__1 = MyImage.createImageN(s, 0, 40, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__RESUMEGAME_RED__1 = MyImage.createImageN(s, 180, 40, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__SETTINGS_BLUE__1 = MyImage.createImageN(s, 0, 80, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__SETTINGS_RED__1 = MyImage.createImageN(s, 180, 80, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_BLUE__1 = MyImage.createImageN(s, 0, 120, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_RED__1 = MyImage.createImageN(s, 180, 120, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__MYSTATS_BLUE__1 = MyImage.createImageN(s, 0, 160, 180, 40, 0);
		Constants._INTRO_MENU_BUTTONS_IMG__MYSTATS_RED__1 = MyImage.createImageN(s, 180, 160, 180, 40, 0);

		s = MyImage.createImageN(scn ? R.drawable.scn_logo_small : R.drawable.logo_small);
		Constants._INTRO_LOGO_SMALL_IMG_MENU__BLUE__1 = MyImage.createImageN(s, 0, 0, 80, 30, 0);
		Constants._INTRO_LOGO_SMALL_IMG_MENU__RED__1 = MyImage.createImageN(s, 80, 0, 80, 30, 0);

		s = MyImage.createImageN(scn ? R.drawable.scn_difficulty : R.drawable.difficulty);
		Constants._INTRO_DIFFICULTY_IMG_DIFFICULTY__1 = MyImage.createImageN(s, 0, 0, 200, 40, 0);
		Constants._INTRO_DIFFICULTY_IMG_EASY_BLUE__1 = MyImage.createImageN(s, 0, 40, 140, 40, 0);
		Constants._INTRO_DIFFICULTY_IMG_EASY_RED__1 = MyImage.createImageN(s, 140, 40, 140, 40, 0);
		Constants._INTRO_DIFFICULTY_IMG_NORMAL_BLUE__1 = MyImage.createImageN(s, 0, 80, 140, 40, 0);
		Constants._INTRO_DIFFICULTY_IMG_NORMAL_RED__1 = MyImage.createImageN(s, 140, 80, 140, 40, 0);
		// The ask-each-time line is a plain image whose selected state is the next 30-high row,
		// not a red pressed copy.
		Constants._INTRO_DIFFICULTY_IMG_ASKEACHTIME = MyImage.createImageN(s, 0, 120, 200, 30, 0);
		Constants._INTRO_DIFFICULTY_IMG_ASKEACHTIME_SEL = MyImage.createImageN(s, 0, 150, 200, 30, 0);

		s = MyImage.createImageN(scn ? R.drawable.scn_options : R.drawable.options);
		Constants._INTRO_OPTIONS_IMG__SETTINGSLOGO1 = MyImage.createImageN(s, 0, 0, 200, 40, 0);
		Constants._INTRO_OPTIONS_IMG__MUSIC1 = MyImage.createImageN(s, 0, 40, 90, 30, 0);
		Constants._INTRO_OPTIONS_IMG__MUSIC2 = MyImage.createImageN(s, 90, 40, 90, 30, 0);
		Constants._INTRO_OPTIONS_IMG__MUSIC_NOSOUND = MyImage.createImageN(s, 180, 40, 90, 30, 0);
		Constants._INTRO_OPTIONS_IMG__SOUNDFX1 = MyImage.createImageN(s, 0, 70, 135, 30, 0);
		Constants._INTRO_OPTIONS_IMG__SOUNDFX_NOSOUND = MyImage.createImageN(s, 135, 70, 135, 30, 0);
		Constants._INTRO_OPTIONS_IMG__EASY_UNSELECTED1 = MyImage.createImageN(s, 0, 100, 135, 30, 0);
		Constants._INTRO_OPTIONS_IMG__EASY_SELECTED1 = MyImage.createImageN(s, 135, 100, 135, 30, 0);
		Constants._INTRO_OPTIONS_IMG__NORMAL_UNSELECTED1 = MyImage.createImageN(s, 0, 130, 135, 30, 0);
		Constants._INTRO_OPTIONS_IMG__NORMAL_SELECTED1 = MyImage.createImageN(s, 135, 130, 135, 30, 0);
		Constants._INTRO_OPTIONS_IMG__ASKEACHTIME_UNSELECTED1 = MyImage.createImageN(s, 0, 160, 200, 30, 0);
		Constants._INTRO_OPTIONS_IMG__ASKEACHTIME_SELECTED1 = MyImage.createImageN(s, 0, 190, 200, 30, 0);
		// The 20 by 8 cursor sits at x 200 on the row at y 160, to the right of the 200-wide
		// ask-each-time image.
		Constants._INTRO_OPTIONS_IMG__CORSOR_SMALL1 = MyImage.createImageN(s, 200, 160, 20, 8, 0);

		s = MyImage.createImageN(scn ? R.drawable.scn_stats : R.drawable.stats);
		Constants._INTRO_STATS_IMG_STATSLOGO1 = MyImage.createImageN(s, 0, 0, 200, 40, 0);
		Constants._INTRO_STATS_IMG_EASY_UNSELECTED_BLUE = MyImage.createImageN(s, 0, 40, 100, 30, 0);
		Constants._INTRO_STATS_IMG_EASY_UNSELECTED_RED = MyImage.createImageN(s, 100, 40, 100, 30, 0);
		Constants._INTRO_STATS_IMG_EASY_SELECTED = MyImage.createImageN(s, 200, 40, 100, 30, 0);
		Constants._INTRO_STATS_IMG_NORMAL_UNSELECTED_BLUE = MyImage.createImageN(s, 0, 70, 100, 30, 0);
		Constants._INTRO_STATS_IMG_NORMAL_UNSELECTED_RED = MyImage.createImageN(s, 100, 70, 100, 30, 0);
		Constants._INTRO_STATS_IMG_NORMAL_SELECTED = MyImage.createImageN(s, 200, 70, 100, 30, 0);
		Constants._INTRO_STATS_IMG_PREVIOUSGAME__UNSELECTED1 = MyImage.createImageN(s, 0, 100, 140, 30, 0);
		Constants._INTRO_STATS_IMG_PREVIOUSGAME__SELECTED1 = MyImage.createImageN(s, 140, 100, 140, 30, 0);
		Constants._INTRO_STATS_IMG_ALLTIME__UNSELECTED1 = MyImage.createImageN(s, 0, 130, 140, 30, 0);
		Constants._INTRO_STATS_IMG_ALLTIME__SELECTED1 = MyImage.createImageN(s, 140, 130, 140, 30, 0);
		// Death-cause icons of 30 by 30, in the order in which deaths() returns its counts: shark,
		// helicopter, sea, UFO, cloud.
		Constants._INTRO_STATS_IMG_SHARK1 = MyImage.createImageN(s, 0, 160, 30, 30, 0);
		Constants._INTRO_STATS_IMG_HELICOPTER1 = MyImage.createImageN(s, 30, 160, 30, 30, 0);
		Constants._INTRO_STATS_IMG_SEE1 = MyImage.createImageN(s, 60, 160, 30, 30, 0);
		Constants._INTRO_STATS_IMG_UFO1 = MyImage.createImageN(s, 90, 160, 30, 30, 0);
		Constants._INTRO_STATS_IMG_CLOUDY1 = MyImage.createImageN(s, 120, 160, 30, 30, 0);

		// The help pages stand side by side, with the previous and next controls below them.
		Constants._INTRO_HELP_IMG = MyImage.createImageN(scn ? R.drawable.scn_help : R.drawable.help);
		// The help sheet is kept whole because paintThis draws it shifted and clipped; its width
		// sets the page count.
		Constants._INTRO_HELP_IMG_PREV__BLUE__1 = MyImage.createImageN(Constants._INTRO_HELP_IMG, 0, HELP_PAGE_H, 60, 30, 0);
		Constants._INTRO_HELP_IMG_PREV__RED__1 = MyImage.createImageN(Constants._INTRO_HELP_IMG, 60, HELP_PAGE_H, 60, 30, 0);
		Constants._INTRO_HELP_IMG_NEXT__BLUE__1 = MyImage.createImageN(Constants._INTRO_HELP_IMG, 120, HELP_PAGE_H, 60, 30, 0);
		Constants._INTRO_HELP_IMG_NEXT__RED__1 = MyImage.createImageN(Constants._INTRO_HELP_IMG, 180, HELP_PAGE_H, 60, 30, 0);

		s = MyImage.createImageN(scn ? R.drawable.scn_gameover : R.drawable.gameover);
		Constants._INTRO_GAMEOVER_IMG_GAMEOVER__1 = MyImage.createImageN(s, 0, 0, 200, 40, 0);
		Constants._INTRO_GAMEOVER_IMG_TRYAGAIN_BLUE__1 = MyImage.createImageN(s, 0, 40, 120, 40, 0);
		Constants._INTRO_GAMEOVER_IMG_TRYAGAIN_RED__1 = MyImage.createImageN(s, 120, 40, 120, 40, 0);
		Constants._INTRO_GAMEOVER_IMG_MAINMENU_BLUE__1 = MyImage.createImageN(s, 0, 80, 120, 40, 0);
		Constants._INTRO_GAMEOVER_IMG_MAINMENU_RED__1 = MyImage.createImageN(s, 120, 80, 120, 40, 0);
	}

	/** Takes a language: its loading text, its drawables and, for the game, its pause menu. */
	void setLanguage(int lang) {
		language = lang;
		str_loading = LOADING[lang];
		pauseID = lang == SCN ? R.drawable.scn_pause : R.drawable.pause;
		bonusId = lang == SCN ? R.drawable.scn_bonus : R.drawable.bonus;
		scoreheadId = lang == SCN ? R.drawable.scn_scorehead : R.drawable.scorehead;
		pause_lauguage_changed = true;
		// GameScreen.loading() loads the score bar only while it is null.
		Constants._GAME_SCOREHEAD_IMG = null;
		loadMenus();
		// Every language choice, whether from the language screen or from the zh check, ends on
		// the main menu.
		changeStatus(MAINMENU_STATUS);
	}

	@Override
	public void releaseThis() {
	}

	@Override
	public void paintThis(Canvas g) {
		// Recomputed every frame, so it follows the status whichever path changed it.
		backKeyActivated = status == MAINMENU_STATUS;
		// The white fill comes first, and the loading text or any screen is drawn over it.
		GameCanvas.doSetColorInt(0xffffff);
		GameCanvas.fillRect(g, 0, 0, Constants.screenW, Constants.screenH);
		if (released) {
			drawText(g, MainEngine.fc_black, str_loading + "...", 160, 200, VH);
			return;
		}
		// The splash and logo screens draw neither the paper background nor the back control.
		if (status == SAMSUNG_STATUS || status == LOGO_STATUS) {
			paintSplash(g);
			return;
		}
		// The paper background is drawn for every other status before its controls.
		g.drawBitmap(Constants._INTRO_PAPER_IMG, Constants.PAPERBG__X, Constants.PAPERBG__Y, GameCanvas.paint);
		if (status == LANGUAGE_STATUS) {
			g.drawBitmap(Constants._LOADONCE_LANGUAGE_IMG_TITLE1, 17, 50, GameCanvas.paint);
			g.drawBitmap(Constants._LOADONCE_LANGUAGE_IMG_TITLE2, 141, 50, GameCanvas.paint);
			// The controls are in two columns at x 30 and x 165, with rows 50 apart;
			// pointerReleased hit-tests the same positions, so both places must change together.
			drawButton(g, Constants._LOADONCE_LANGUAGE_IMG_EN, Constants._LOADONCE_LANGUAGE_IMG_EN_RED, 30, 110);
			drawButton(g, Constants._LOADONCE_LANGUAGE_IMG_GER, Constants._LOADONCE_LANGUAGE_IMG_GER_RED, 30, 160);
			drawButton(g, Constants._LOADONCE_LANGUAGE_IMG_ITALY, Constants._LOADONCE_LANGUAGE_IMG_ITALY_RED, 30, 210);
			drawButton(g, Constants._LOADONCE_LANGUAGE_IMG_SPAN, Constants._LOADONCE_LANGUAGE_IMG_SPAN_RED, 165, 110);
			drawButton(g, Constants._LOADONCE_LANGUAGE_IMG_FRA, Constants._LOADONCE_LANGUAGE_IMG_FRA_RED, 165, 160);
			drawButton(g, Constants._LOADONCE_LANGUAGE_IMG_POR, Constants._LOADONCE_LANGUAGE_IMG_POR_RED, 165, 210);
		} else if (status == MAINMENU_STATUS) {
			drawButton(g, Constants._INTRO_MENU_BUTTONS_IMG__NEWGAME_BLUE__1, Constants._INTRO_MENU_BUTTONS_IMG__NEWGAME_RED__1, 70, 100);
			// Resume is drawn, and hit-tested in releasedOnMainMenu, only while
			// Constants.showResumeButton is set.
			if (Constants.showResumeButton) {
				drawButton(g, Constants._INTRO_MENU_BUTTONS_IMG__RESUMEGAME_BLUE__1, Constants._INTRO_MENU_BUTTONS_IMG__RESUMEGAME_RED__1, 70, 150);
			}
			drawButton(g, Constants._INTRO_MENU_BUTTONS_IMG__SETTINGS_BLUE__1, Constants._INTRO_MENU_BUTTONS_IMG__SETTINGS_RED__1, 70, 200);
			drawButton(g, Constants._INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_BLUE__1, Constants._INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_RED__1, 70, 250);
			drawButton(g, Constants._INTRO_MENU_BUTTONS_IMG__MYSTATS_BLUE__1, Constants._INTRO_MENU_BUTTONS_IMG__MYSTATS_RED__1, 70, 300);
		} else if (status == DIFFICULTY_STATUS) {
			g.drawBitmap(Constants._INTRO_DIFFICULTY_IMG_DIFFICULTY__1, 60, 50, GameCanvas.paint);
			drawButton(g, Constants._INTRO_DIFFICULTY_IMG_EASY_BLUE__1, Constants._INTRO_DIFFICULTY_IMG_EASY_RED__1, 90, 130);
			drawButton(g, Constants._INTRO_DIFFICULTY_IMG_NORMAL_BLUE__1, Constants._INTRO_DIFFICULTY_IMG_NORMAL_RED__1, 90, 190);
			g.drawBitmap(Constants.isAskEachTime ? Constants._INTRO_DIFFICULTY_IMG_ASKEACHTIME_SEL
					: Constants._INTRO_DIFFICULTY_IMG_ASKEACHTIME, 60, 270, GameCanvas.paint);
		} else if (status == SETTINGS_STATUS) {
			paintSettings(g);
		} else if (status == MYSTATS_STATUS) {
			paintStats(g);
		} else if (status == HOWTOPLAY_STATUS) {
			// CanvasA's page counts from 1.
			page = Math.max(1, Math.min(page, helpPages()));
			GameCanvas.setClip(g, 20, 70, HELP_PAGE_W, HELP_PAGE_H);
			// Moving the sheet left by (page − 1) × 280 puts that page under the 280-wide clip
			// window at x 20. For page 2 the sheet is drawn at x −260, which shows its columns 280
			// to 559.
			g.drawBitmap(Constants._INTRO_HELP_IMG, 20 - (page - 1) * HELP_PAGE_W, 70, GameCanvas.paint);
			GameCanvas.restoreSetClip(g);
			drawButton(g, Constants._INTRO_HELP_IMG_PREV__BLUE__1, Constants._INTRO_HELP_IMG_PREV__RED__1, 20, 340);
			drawButton(g, Constants._INTRO_HELP_IMG_NEXT__BLUE__1, Constants._INTRO_HELP_IMG_NEXT__RED__1, 240, 340);
		} else if (status == GAMEOVER_STATUS) {
			g.drawBitmap(Constants._INTRO_GAMEOVER_IMG_GAMEOVER__1, 60, 50, GameCanvas.paint);
			// Score is read from the game screen; Best is the highest score of whichever mode
			// Constants.easyMode holds now.
			drawText(g, MainEngine.fc_blue, "Score " + MainEngine.gameScreen.score, 160, 140, VH);
			drawText(g, MainEngine.fc_black, "Best " + (Constants.easyMode ? Constants.highestscore_easy
					: Constants.highestscore_normal), 160, 180, VH);
			drawButton(g, Constants._INTRO_GAMEOVER_IMG_TRYAGAIN_BLUE__1, Constants._INTRO_GAMEOVER_IMG_TRYAGAIN_RED__1, 30, 260);
			drawButton(g, Constants._INTRO_GAMEOVER_IMG_MAINMENU_BLUE__1, Constants._INTRO_GAMEOVER_IMG_MAINMENU_RED__1, 170, 260);
		}
		// Settings, stats and how to play share the back control at 235, 20, which is red while
		// isBack is set.
		if (hasBackControl()) {
			g.drawBitmap(isBack ? Constants._INTRO_LOGO_SMALL_IMG_MENU__RED__1
					: Constants._INTRO_LOGO_SMALL_IMG_MENU__BLUE__1, 235, 20, GameCanvas.paint);
		}
	}

	/** The splash, then the two halves of the logo, then the language screen. */
	private void paintSplash(Canvas g) {
		// Counts paints rather than time, so the splash lasts 20 frames whatever the frame rate.
		introCnt++;
		if (status == SAMSUNG_STATUS) {
			g.drawBitmap(Constants._SAMSUNG_IMG, 100, 170, GameCanvas.paint);
			// The equality fires once, and introCnt is reset so the logo counts from 1 again.
			if (introCnt == SPLASH_FRAMES) {
				introCnt = 0;
				changeStatus(LOGO_STATUS);
			}
			return;
		}
		// Logo frames 1 to 20 show the first half and frames 21 onward show the second.
		g.drawBitmap(introCnt <= SPLASH_FRAMES ? Constants._LOADONCE_FDG_IMG__1 : Constants._LOADONCE_FDG_IMG__2,
				42, 150, GameCanvas.paint);
		// At frame 2 × 20 = 40 the next screen is chosen.
		if (introCnt == 2 * SPLASH_FRAMES) {
			// A Chinese device takes SCN; the others choose among the six of the language sheet.
			if ("zh".equals(MainEngine.res.getConfiguration().getLocales().get(0).getLanguage())) {
				setLanguage(SCN);
			} else {
				changeStatus(LANGUAGE_STATUS);
			}
		}
	}

	/**
	 * State is shown by the small cursor and by drawing either the selected or the unselected copy
	 * of each option; none of these is a red pressed button.
	 */
	private void paintSettings(Canvas g) {
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__SETTINGSLOGO1, 20, 20, GameCanvas.paint);
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__MUSIC1, 25, 90, GameCanvas.paint);
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__MUSIC2, 115, 90, GameCanvas.paint);
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__MUSIC_NOSOUND, 205, 90, GameCanvas.paint);
		// The cursor marks the chosen track and the sound effects' state.
		int musicX = Constants.musicCount == 0 ? 25 : Constants.musicCount == 1 ? 115 : 205;
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__CORSOR_SMALL1, musicX + 35, 122, GameCanvas.paint);
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__SOUNDFX1, 25, 140, GameCanvas.paint);
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__SOUNDFX_NOSOUND, 160, 140, GameCanvas.paint);
		// 82 and 217 lie 57 past the left edges 25 and 160, which puts the 20-wide cursor roughly
		// under the middle of each 135-wide button.
		g.drawBitmap(Constants._INTRO_OPTIONS_IMG__CORSOR_SMALL1, Constants.isSoundFxOn ? 82 : 217, 172, GameCanvas.paint);
		g.drawBitmap(Constants.easyMode ? Constants._INTRO_OPTIONS_IMG__EASY_SELECTED1
				: Constants._INTRO_OPTIONS_IMG__EASY_UNSELECTED1, 25, 200, GameCanvas.paint);
		g.drawBitmap(Constants.easyMode ? Constants._INTRO_OPTIONS_IMG__NORMAL_UNSELECTED1
				: Constants._INTRO_OPTIONS_IMG__NORMAL_SELECTED1, 160, 200, GameCanvas.paint);
		g.drawBitmap(Constants.isAskEachTime ? Constants._INTRO_OPTIONS_IMG__ASKEACHTIME_SELECTED1
				: Constants._INTRO_OPTIONS_IMG__ASKEACHTIME_UNSELECTED1, 60, 250, GameCanvas.paint);
	}

	private void paintStats(Canvas g) {
		g.drawBitmap(Constants._INTRO_STATS_IMG_STATSLOGO1, 20, 20, GameCanvas.paint);
		// The mode being shown is drawn as a plain selected image, and the other mode as a
		// pressable button.
		if (statsEasy) {
			g.drawBitmap(Constants._INTRO_STATS_IMG_EASY_SELECTED, 50, 70, GameCanvas.paint);
			drawButton(g, Constants._INTRO_STATS_IMG_NORMAL_UNSELECTED_BLUE, Constants._INTRO_STATS_IMG_NORMAL_UNSELECTED_RED, 170, 70);
		} else {
			drawButton(g, Constants._INTRO_STATS_IMG_EASY_UNSELECTED_BLUE, Constants._INTRO_STATS_IMG_EASY_UNSELECTED_RED, 50, 70);
			g.drawBitmap(Constants._INTRO_STATS_IMG_NORMAL_SELECTED, 170, 70, GameCanvas.paint);
		}
		// The period is a single saved setting: deathbyMode_alltime chooses all time, and
		// otherwise the previous game.
		g.drawBitmap(Constants.deathbyMode_alltime ? Constants._INTRO_STATS_IMG_PREVIOUSGAME__UNSELECTED1
				: Constants._INTRO_STATS_IMG_PREVIOUSGAME__SELECTED1, 15, 110, GameCanvas.paint);
		g.drawBitmap(Constants.deathbyMode_alltime ? Constants._INTRO_STATS_IMG_ALLTIME__SELECTED1
				: Constants._INTRO_STATS_IMG_ALLTIME__UNSELECTED1, 165, 110, GameCanvas.paint);
		Bitmap[] icons = { Constants._INTRO_STATS_IMG_SHARK1, Constants._INTRO_STATS_IMG_HELICOPTER1,
				Constants._INTRO_STATS_IMG_SEE1, Constants._INTRO_STATS_IMG_UFO1, Constants._INTRO_STATS_IMG_CLOUDY1 };
		// icons and deaths() share one order, so row i pairs icon i with count i. Rows are 34
		// apart and the count is drawn 15 below the icon's top; for example, UFO row 3 has its
		// icon at y 252 and its text at y 267.
		int[] deaths = deaths();
		for (int i = 0; i < icons.length; i++) {
			g.drawBitmap(icons[i], 60, 150 + i * 34, GameCanvas.paint);
			drawText(g, MainEngine.fc_black, String.valueOf(deaths[i]), 200, 165 + i * 34, VH);
		}
		// The highest, most recent and average scores of the mode shown, in the same order as
		// names.
		int[] scores = statsEasy ? new int[] { Constants.highestscore_easy, Constants.mostrecentscore_easy,
				Constants.averagescore_easy } : new int[] { Constants.highestscore_normal,
				Constants.mostrecentscore_normal, Constants.averagescore_normal };
		String[] names = { "Highest", "Most recent", "Average" };
		for (int i = 0; i < scores.length; i++) {
			drawText(g, MainEngine.fc_blue, names[i] + " " + scores[i], 160, 330 + i * 22, VH);
		}
	}

	/** Deaths by shark, helicopter, sea, UFO and cloud in the mode and period the stats show. */
	int[] deaths() {
		// Chooses one of four arrays by statsEasy and deathbyMode_alltime; each call builds a new
		// array.
		if (statsEasy) {
			return Constants.deathbyMode_alltime ? new int[] { Constants.deathbyShark_alltime_easy,
					Constants.deathbyHelicopter_alltime_easy, Constants.deathbySea_alltime_easy,
					Constants.deathbyUFO_alltime_easy, Constants.deathbyCloudy_alltime_easy }
					: new int[] { Constants.deathbyShark_previousgame_easy, Constants.deathbyHelicopter_previousgame_easy,
							Constants.deathbySea_previousgame_easy, Constants.deathbyUFO_previousgame_easy,
							Constants.deathbyCloudy_previousgame_easy };
		}
		return Constants.deathbyMode_alltime ? new int[] { Constants.deathbyShark_alltime_normal,
				Constants.deathbyHelicopter_alltime_normal, Constants.deathbySea_alltime_normal,
				Constants.deathbyUFO_alltime_normal, Constants.deathbyCloudy_alltime_normal }
				: new int[] { Constants.deathbyShark_previousgame_normal, Constants.deathbyHelicopter_previousgame_normal,
						Constants.deathbySea_previousgame_normal, Constants.deathbyUFO_previousgame_normal,
						Constants.deathbyCloudy_previousgame_normal };
	}

	private int helpPages() {
		// Counts whole pages only, because integer division drops any strip narrower than 280; for
		// example, an 840-wide sheet gives 3 pages.
		return Constants._INTRO_HELP_IMG.getWidth() / HELP_PAGE_W;
	}

	private boolean hasBackControl() {
		return status == SETTINGS_STATUS || status == MYSTATS_STATUS || status == HOWTOPLAY_STATUS;
	}

	/** Whether x, y lies on the image drawn at bx, by. */
	private static boolean on(int x, int y, Bitmap img, int bx, int by) {
		// The hit box is exactly the passed image's size at bx, by; callers pass an image cut to
		// the same size as the one drawn at that spot.
		return Rect.isPointInRect(x, y, bx, by, img.getWidth(), img.getHeight());
	}

	/** Draws the blue image, or the red one while the finger is on it. */
	private void drawButton(Canvas g, Bitmap blue, Bitmap red, int bx, int by) {
		// A control turns red only while a press is held and the press point lies inside its blue
		// copy.
		g.drawBitmap(canPressButton && on(pressX, pressY, blue, bx, by) ? red : blue, bx, by, GameCanvas.paint);
	}

	/** Text in the bitmap font, or in Android's font for SCN, whose glyphs the bitmap fonts lack. */
	private void drawText(Canvas g, FontClass font, String str, int x, int y, int anchor) {
		// Every screen routes its text through here, so SCN text never reaches the bitmap fonts.
		if (language == SCN) {
			drawSysFont(g, font, str, x, y, anchor);
		} else {
			font.drawString(g, str, x, y, anchor);
		}
	}

	/**
	 * Draws str with Android's own font, as high as the bitmap font and in its colour, placed by
	 * the anchor as FontClass.drawString places it.
	 */
	void drawSysFont(Canvas g, FontClass font, String str, int x, int y, int anchor) {
		// A new Paint is made on each call, with text size set to the bitmap font's height so both
		// fonts take the same height.
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(font.getHeight());
		// Only fc_blue maps to blue; every other font is drawn black.
		p.setColor(font == MainEngine.fc_blue ? Color.BLUE : Color.BLACK);
		font.testAnchor(anchor);
		// x and y are moved for the anchor from the measured width and the font height, the way
		// bitmap text is placed.
		x += font.getDX((int) p.measureText(str), anchor);
		y += font.getDY(font.getHeight(), anchor);
		// Canvas.drawText takes a baseline and ascent is negative, so y − ascent moves the
		// baseline down until the text's top is at y; for example, an ascent of −14 gives a
		// baseline of y + 14.
		g.drawText(str, x, y - p.ascent(), p);
	}

	@Override
	public void pointerPressed(int x, int y) {
		pressX = x;
		pressY = y;
		canPressButton = true;
		// isBack is decided at press, so the back control is red from the moment of the press.
		isBack = hasBackControl() && on(x, y, Constants._INTRO_LOGO_SMALL_IMG_MENU__BLUE__1, 235, 20);
	}

	@Override
	public void pointerDragged(int x, int y) {
	}

	@Override
	public void pointerReleased(int x, int y) {
		// Both flags are cleared before any early return, so no control stays red after the finger
		// lifts.
		boolean pressed = canPressButton;
		canPressButton = false;
		isBack = false;
		// A release without a recorded press, or one after a game was started, does nothing.
		if (!pressed || released) {
			return;
		}
		// The back test runs first, so on the three sub screens it wins over any of their own
		// controls at the same spot.
		if (hasBackControl() && on(x, y, Constants._INTRO_LOGO_SMALL_IMG_MENU__BLUE__1, 235, 20)) {
			changeStatus(MAINMENU_STATUS);
		} else if (status == LANGUAGE_STATUS) {
			// Each language control is tested by its own if; setLanguage also switches to the main
			// menu.
			if (on(x, y, Constants._LOADONCE_LANGUAGE_IMG_EN, 30, 110)) setLanguage(EN);
			if (on(x, y, Constants._LOADONCE_LANGUAGE_IMG_GER, 30, 160)) setLanguage(GER);
			if (on(x, y, Constants._LOADONCE_LANGUAGE_IMG_ITALY, 30, 210)) setLanguage(ITALY);
			if (on(x, y, Constants._LOADONCE_LANGUAGE_IMG_SPAN, 165, 110)) setLanguage(SPAN);
			if (on(x, y, Constants._LOADONCE_LANGUAGE_IMG_FRA, 165, 160)) setLanguage(FRA);
			if (on(x, y, Constants._LOADONCE_LANGUAGE_IMG_POR, 165, 210)) setLanguage(POR);
		} else if (status == MAINMENU_STATUS) {
			releasedOnMainMenu(x, y);
		} else if (status == DIFFICULTY_STATUS) {
			// Easy or normal starts the game at once, while the ask-each-time line only toggles
			// and saves and stays on this screen.
			if (on(x, y, Constants._INTRO_DIFFICULTY_IMG_EASY_BLUE__1, 90, 130)) {
				startWithDifficulty(true);
			} else if (on(x, y, Constants._INTRO_DIFFICULTY_IMG_NORMAL_BLUE__1, 90, 190)) {
				startWithDifficulty(false);
			} else if (on(x, y, Constants._INTRO_DIFFICULTY_IMG_ASKEACHTIME, 60, 270)) {
				Constants.isAskEachTime = !Constants.isAskEachTime;
				MainEngine.sdata.save();
			}
		} else if (status == SETTINGS_STATUS) {
			releasedOnSettings(x, y);
		} else if (status == MYSTATS_STATUS) {
			// The hit boxes use the selected images, which are drawn at the same spots and are the
			// same 100 by 30 as the buttons.
			if (on(x, y, Constants._INTRO_STATS_IMG_EASY_SELECTED, 50, 70)) statsEasy = true;
			if (on(x, y, Constants._INTRO_STATS_IMG_NORMAL_SELECTED, 170, 70)) statsEasy = false;
			// A tap on previous game sets all time to false, a tap on all time sets it to true,
			// and either one is saved; a tap elsewhere changes nothing.
			boolean previous = on(x, y, Constants._INTRO_STATS_IMG_PREVIOUSGAME__SELECTED1, 15, 110);
			if (previous || on(x, y, Constants._INTRO_STATS_IMG_ALLTIME__SELECTED1, 165, 110)) {
				Constants.deathbyMode_alltime = !previous;
				MainEngine.sdata.save();
			}
		} else if (status == HOWTOPLAY_STATUS) {
			// The page moves only within 1 through helpPages(), so previous on page 1 and next on
			// the last page do nothing.
			if (on(x, y, Constants._INTRO_HELP_IMG_PREV__BLUE__1, 20, 340) && page > 1) page--;
			if (on(x, y, Constants._INTRO_HELP_IMG_NEXT__BLUE__1, 240, 340) && page < helpPages()) page++;
		} else if (status == GAMEOVER_STATUS) {
			// Try again always starts a fresh game.
			if (on(x, y, Constants._INTRO_GAMEOVER_IMG_TRYAGAIN_BLUE__1, 30, 260)) {
				Constants.gotoNewGame = true;
				gotoNewGame();
			} else if (on(x, y, Constants._INTRO_GAMEOVER_IMG_MAINMENU_BLUE__1, 170, 260)) {
				changeStatus(MAINMENU_STATUS);
			}
		}
	}

	private void releasedOnMainMenu(int x, int y) {
		// gotoNewGame is set before either path, so a start from the difficulty screen also makes
		// a fresh game.
		if (on(x, y, Constants._INTRO_MENU_BUTTONS_IMG__NEWGAME_BLUE__1, 70, 100)) {
			Constants.gotoNewGame = true;
			if (Constants.isAskEachTime) {
				changeStatus(DIFFICULTY_STATUS);
			} else {
				// Without the difficulty screen, the saved mode decides the level.
				difficultylevel = Constants.easyMode ? 0 : 1;
				gotoNewGame();
			}
		} else if (Constants.showResumeButton && on(x, y, Constants._INTRO_MENU_BUTTONS_IMG__RESUMEGAME_BLUE__1, 70, 150)) {
			// The game comes back as it was left, without its pause menu.
			Constants.isResumeGame = true;
			Constants.gotoNewGame = false;
			MainEngine.gameScreen.PAUSE = false;
			gotoNewGame();
		} else if (on(x, y, Constants._INTRO_MENU_BUTTONS_IMG__SETTINGS_BLUE__1, 70, 200)) {
			changeStatus(SETTINGS_STATUS);
		} else if (on(x, y, Constants._INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_BLUE__1, 70, 250)) {
			// How to play always opens on page 1.
			page = 1;
			changeStatus(HOWTOPLAY_STATUS);
		} else if (on(x, y, Constants._INTRO_MENU_BUTTONS_IMG__MYSTATS_BLUE__1, 70, 300)) {
			// The stats open on the mode that is set now.
			statsEasy = Constants.easyMode;
			changeStatus(MYSTATS_STATUS);
		}
	}

	private void releasedOnSettings(int x, int y) {
		// A tap on the current track leaves music unchanged, so playMusic runs only on a real
		// change and a playing track is not restarted.
		int music = Constants.musicCount;
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__MUSIC1, 25, 90)) music = 0;
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__MUSIC2, 115, 90)) music = 1;
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__MUSIC_NOSOUND, 205, 90)) music = 10;
		if (music != Constants.musicCount) {
			Constants.musicCount = music;
			// 10 is the none button, and isMusicOn follows it.
			Constants.isMusicOn = music != 10;
			playMusic();
		}
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__SOUNDFX1, 25, 140)) Constants.isSoundFxOn = true;
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__SOUNDFX_NOSOUND, 160, 140)) Constants.isSoundFxOn = false;
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__EASY_SELECTED1, 25, 200)) Constants.easyMode = true;
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__NORMAL_SELECTED1, 160, 200)) Constants.easyMode = false;
		// Ask-each-time flips on each tap on it.
		if (on(x, y, Constants._INTRO_OPTIONS_IMG__ASKEACHTIME_SELECTED1, 60, 250)) {
			Constants.isAskEachTime = !Constants.isAskEachTime;
		}
		// The level update and the save run on every release on this screen, even one that hits
		// nothing.
		difficultylevel = Constants.easyMode ? 0 : 1;
		MainEngine.sdata.save();
	}

	private void startWithDifficulty(boolean easy) {
		Constants.easyMode = easy;
		difficultylevel = easy ? 0 : 1;
		// The chosen mode is saved before the game starts, so it becomes the default for later
		// games.
		MainEngine.sdata.save();
		gotoNewGame();
	}

	/**
	 * Shows the game screen: a fresh game when Constants.gotoNewGame is set, else the game that
	 * was left, and the chosen music.
	 */
	void gotoNewGame() {
		// Constants.gotoNewGame chooses between a fresh game and the one that was left, so callers
		// set it first.
		if (Constants.gotoNewGame) {
			Constants.isResumeGame = false;
			MainEngine.gameScreen.setNewGame();
		}
		// The released flags swap: the game screen's flag is cleared and this screen stops drawing
		// controls and taking taps.
		MainEngine.gameScreen.released = false;
		released = true;
		backKeyActivated = false;
		playMusic();
		GameCanvas.changeScreen(MainEngine.gameScreen, false, false, true);
	}

	void gotoMainMenu() {
		// Clears pause_lauguage_changed so the pause menu is not cut again on return to the game,
		// then shows the main menu.
		pause_lauguage_changed = false;
		status = MAINMENU_STATUS;
		changeStatus(MAINMENU_STATUS);
	}

	void gotoGameOverScreen() {
		// As in gotoMainMenu, but the screen shown is game over, which reads the game screen's
		// score.
		pause_lauguage_changed = false;
		status = GAMEOVER_STATUS;
		changeStatus(GAMEOVER_STATUS);
	}

	@Override
	public void print(String str) {
	}
}
