/*
 * Holds the program's shared global state as public static fields: fixed screen dimensions, Bitmap
 * references with integer X/Y pairs for images, MediaPlayer references for sounds, on/off flags,
 * and counters for scores and for deaths grouped by cause. No methods are defined, so other
 * classes read and write each field directly by name, and the only values set here are the
 * initializers. Bitmap, MediaPlayer and uninitialized int fields start as null or zero, so each
 * must be assigned before it is drawn, played or used to place something. Apart from a few final
 * constants, every field can be reassigned, and a write by any class changes the value every other
 * reader in the same process sees.
 */
package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

/**
 * Serves only as a holder of static members; an instance of it carries a single per-object value,
 * gameoverPlayed, and every other field is shared no matter how many instances exist.
 */
public class Constants {

	/**
	 * Compile-time constants: the Java compiler copies 480 and 800 into each class that reads
	 * them, so changing either value means recompiling those classes as well. The pair reduces to
	 * a 3:5 width-to-height ratio (480/160 = 3, 800/160 = 5).
	 */
	public final static int screenW = 480;
	public final static int screenH = 800;
	
	/**
	 * Two Bitmap references with no X/Y pair of their own, unlike most image groups below; the
	 * boolean show_SKYNET_BUTTONS near the end is a separate field, and changing it does not
	 * assign or clear these.
	 */
	public static Bitmap SKY_NET_IMG_1;
	public static Bitmap SKYNET_BUTTONS;

	/**
	 * Position fields are plain ints with no bounds checks, and nothing here ties them to screenW
	 * or screenH, so a value outside 0..479 or 0..799 is stored as is.
	 */
	public static int _GAME_PLANE_IMG_X;
	public static int _GAME_PLANE_IMG_Y;
	public static int _GAME_SHIP_SMALL_IMG_X;
	public static int _GAME_SHIP_SMALL_IMG_Y;
	
	public static int _GAME_HELICOPTER_EXPLODE_IMG_X;
	public static int _GAME_HELICOPTER_EXPLODE_IMG_Y;
	public static int _GAME_PLANE_SMOKE_IMG_X;
	public static int _GAME_PLANE_SMOKE_IMG_Y;
	public static int _GAME_SKYDIVER_OPEN_IMG_X;
	public static int _GAME_SKYDIVER_OPEN_IMG_Y;
	public static int _GAME_SKYDIVER_CLOSED_IMG_X;
	public static int _GAME_SKYDIVER_CLOSED_IMG_Y;
	public static int _GAME_SKYDIVER_CLOSED_FRANTIC_IMG_X;
	public static int _GAME_SKYDIVER_CLOSED_FRANTIC_IMG_Y;
	public static int _GAME_SKYDIVER_OPEN_LANDING_IMG_X;
	public static int _GAME_SKYDIVER_OPEN_LANDING_IMG_Y;
	
	
	
	public static int _GAME_SKYDIVER_CLOSED_SHIP_IMG_X;
	public static int _GAME_SKYDIVER_CLOSED_SHIP_IMG_Y;
	
	public static int _GAME_SKYDIVER_OPEN_FRANTIC_IMG_X;
	public static int _GAME_SKYDIVER_OPEN_FRANTIC_IMG_Y;
	
	
	/**
	 * Y is declared before X in this and several following pairs; declaration order has no effect
	 * on static ints without initializers, which all start at zero.
	 */
	public static int _GAME_SKYDIVER_LAUNCH_IMG_Y;
	public static int _GAME_SKYDIVER_LAUNCH_IMG_X;
	public static int _GAME_SKYDIVER_SHRED_IMG_Y;
	public static int _GAME_SKYDIVER_SHRED_IMG_X;
	
	public static int _GAME_SKYDIVER_ELECTROCUTE_IMG_Y;
	public static int _GAME_SKYDIVER_ELECTROCUTE_IMG_X;
	
	
	public static int _GAME_SKYDIVER_SUCK_IMG_Y;
	public static int _GAME_SKYDIVER_SUCK_IMG_X;
	public static int _GAME_SHARK_IMG_Y;
	public static int _GAME_SHARK_IMG_X;
	
	
	public static int _GAME_POP_IMG_Y;
	public static int _GAME_POP_IMG_X;
	public static int _GAME_WATER_IMG_Y;
	public static int _GAME_WATER_IMG_X;
	public static int _GAME_SPLASH_IMG_Y;
	public static int _GAME_SPLASH_IMG_X;
	public static int _GAME_WARNING_MARK_IMG_Y;
	public static int _GAME_WARNING_MARK_IMG_X;
	public static int _GAME_WARNING_ARROW_IMG_Y;
	public static int _GAME_WARNING_ARROW_IMG_X;
	
	public static int _GAME_BLOOD_IMG_Y;
	public static int _GAME_BLOOD_IMG_X;
	public static int _GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG_Y;
	public static int _GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG_X;
	
	public static int _GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG_Y;
	public static int _GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG_X;
	
	public static int _GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG_Y;
	public static int _GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG_X;
	
	
	
	public static int _GAME_CRACK_IMG_Y;
	public static int _GAME_CRACK_IMG_X;
	
	public static int _GAME_SCOREHEAD_IMG_Y;
	public static int _GAME_SCOREHEAD_IMG_X;
	
	
	/**
	 * One of several position pairs with no Bitmap field of the same prefix anywhere in this
	 * class.
	 */
	public static int _GAME_ENEMY_TIP_IMG_Y;
	public static int _GAME_ENEMY_TIP_IMG_X;
	
	
	public static int _GAME_UFO_BLACKHOLE_IMG_Y;
	public static int _GAME_UFO_BLACKHOLE_IMG_X;
	public static int _GAME_UFO_BEAM_HOLD_IMG_Y;
	public static int _GAME_UFO_BEAM_HOLD_IMG_X;
	
	/**
	 * Declared X before Y, unlike the pairs just above; code that sets or reads them must use the
	 * names, not any assumed ordering.
	 */
	public static int _GAME_BONUS_IMG_X;
	public static int _GAME_BONUS_IMG_Y;
	
	

	public static int _GAME_CLOUD_LIGHTNING_IMG_Y;
	public static int _GAME_CLOUD_LIGHTNING_IMG_X;
	
	
	public static int _GAME_CLOUD_BLACK_IMG_Y;
	public static int _GAME_CLOUD_BLACK_IMG_X;
	
	/**
	 * The unsuffixed field and the __1 and __2 fields are independent references: assigning one
	 * does not assign the others, so every variant a reader draws must be set on its own.
	 */
	public static Bitmap _GAME_CLOUD_LIGHTNING_IMG;
	public static Bitmap _GAME_CLOUD_BLACK_IMG;
	public static Bitmap _GAME_CLOUD_BLACK_IMG__1;
	public static Bitmap _GAME_CLOUD_BLACK_IMG__2;
	
	public static Bitmap _GAME_UFO_BEAM_HOLD_IMG;
	public static Bitmap _GAME_UFO_BLACKHOLE_IMG;
	public static Bitmap _GAME_SCOREHEAD_IMG;
	public static Bitmap _GAME_CRACK_IMG;
	public static Bitmap _GAME_BLOOD_IMG;
	/**
	 * The MIRROR field is a second, separate reference from the one above it; leaving it null
	 * while the other is set still leaves it null for any reader.
	 */
	public static Bitmap _GAME_HELICOPTER_EXPLODE_IMG;
	public static Bitmap _GAME_HELICOPTER_EXPLODE_MIRROR_IMG;
	public static Bitmap _GAME_PLANE_SMOKE_IMG;
	public static Bitmap _GAME_PLANE_IMG;
	public static Bitmap _GAME_PLANE_IMG__1;
	public static Bitmap _GAME_PLANE_IMG__2;
	public static Bitmap _GAME_SHIP_SMALL_IMG;
	public static Bitmap _GAME_SHIP_SMALL_IMG__1;
	public static Bitmap _GAME_SHIP_SMALL_IMG__2;
	public static Bitmap _GAME_SKYDIVER_OPEN_IMG;
	public static Bitmap _GAME_SKYDIVER_SHRED_IMG;
	public static Bitmap _GAME_SKYDIVER_LAUNCH_IMG;
	public static Bitmap _GAME_SKYDIVER_SUCK_IMG;
	public static Bitmap _GAME_SKYDIVER_ELECTROCUTE_IMG;
	
	
	public static Bitmap _GAME_SHARK_IMG;
	
	public static Bitmap _GAME_POP_IMG;
	
	public static Bitmap _GAME_SKYDIVER_OPEN_FRANTIC_IMG;
	public static Bitmap _GAME_WARNING_MARK_IMG;
	public static Bitmap _GAME_WARNING_ARROW_IMG;
	public static Bitmap _GAME_WARNING_ARROW_MIRROR_IMG;
	public static Bitmap _GAME_SPLASH_IMG;
	
	
	
	
	public static Bitmap _GAME_SKYDIVER_OPEN_BLOW_LEFT_IMG;
	
	public static Bitmap _GAME_SKYDIVER_OPEN_BLOW_RIGHT_IMG;
	public static Bitmap _GAME_SKYDIVER_OPEN_BLOWN_RIGHT_IMG;
	
	/**
	 * The X/Y pair for this bitmap follows it here, while the pairs for most game images are
	 * gathered at the top of the class.
	 */
	public static Bitmap _GAME_SKYDIVER_OPEN_WATER_IMG;
	
	public static int _GAME_SKYDIVER_OPEN_WATER_IMG_X;
	public static int _GAME_SKYDIVER_OPEN_WATER_IMG_Y;
	
	
	public static Bitmap _GAME_SKYDIVER_OPEN_LANDING_IMG;
	
	public static Bitmap _GAME_SKYDIVER_CLOSED_IMG;
	public static Bitmap _GAME_SKYDIVER_CLOSED_IMG__1;
	public static Bitmap _GAME_SKYDIVER_CLOSED_IMG__2;
	
	
	public static Bitmap _GAME_SKYDIVER_CLOSED_FRANTIC_IMG;
	
	
	
	public static Bitmap _GAME_SKYDIVER_CLOSED_SHIP_IMG;
	
	/**
	 * Wind images have no position pair with a _GAME_WIND prefix; the nearest pair,
	 * _INTRO_WIND_IMG_X/_Y, is declared much further down with the intro water images.
	 */
	public static Bitmap _GAME_WIND_IMG;
	public static Bitmap _GAME_WIND_MIRROR_IMG;
	
	
	public static Bitmap _GAME_WIND_IMG__UP;
	public static Bitmap _GAME_WIND_IMG__LEFT;
	public static Bitmap _GAME_WIND_IMG__DOWN;
	
	
	
	
	/**
	 * Three references per button, unsuffixed, _R and _B; each is its own field, so code that
	 * switches between them swaps which reference it draws rather than changing a bitmap.
	 */
	public static Bitmap BTN_SCORE;
	public static Bitmap BTN_SCORE_R;
	public static Bitmap BTN_SCORE_B;
	
	public static Bitmap BTN_ACHIEVE;
	public static Bitmap BTN_ACHIEVE_R;
	public static Bitmap BTN_ACHIEVE_B;
	
	
	
	public static Bitmap _GAME_BONUS_IMG;
	
	/**
	 * Five variant references beside the unsuffixed _GAME_BONUS_IMG above; _GAME_BONUS_IMG_X/_Y
	 * near the top of the class is the only position pair for this group.
	 */
	public static Bitmap _GAME_BONUS_IMG__EXTRALIFE;
	public static Bitmap _GAME_BONUS_IMG__RISKBONUS;
	public static Bitmap _GAME_BONUS_IMG__LIFEBONUS;
	public static Bitmap _GAME_BONUS_IMG__ACTIONBONUS;
	public static Bitmap _GAME_BONUS_IMG__EXTRABONUS;
	
	
	
	
	
	public static Bitmap _INTRO_LOGO_BIG_IMG;
	public static Bitmap _INTRO_LOGO_BIG_IMG__1;
	public static Bitmap _INTRO_LOGO_BIG_IMG__2;
	
	public static Bitmap _INTRO_LOGO_SMALL_IMG;
	
	public static Bitmap _INTRO_LOGO_SMALL_IMG__LOGO__1;
	public static Bitmap _INTRO_LOGO_SMALL_IMG__LOGO__2;
	
	
	public static Bitmap _INTRO_LOGO_SMALL_IMG_MENU__RED__1;
	public static Bitmap _INTRO_LOGO_SMALL_IMG_MENU__RED__2;
	
	public static Bitmap _INTRO_LOGO_SMALL_IMG_MENU__BLUE__1;
	public static Bitmap _INTRO_LOGO_SMALL_IMG_MENU__BLUE__2;
	
	
	/**
	 * Four numbered images plus one NOSOUND image, repeated below for sound effects; the class
	 * keeps no field that indexes into these five, so choosing among them is up to the drawing
	 * code.
	 */
	public static Bitmap _INTRO_OPTIONS_IMG__MUSIC1;
	public static Bitmap _INTRO_OPTIONS_IMG__MUSIC2;
	public static Bitmap _INTRO_OPTIONS_IMG__MUSIC3;
	public static Bitmap _INTRO_OPTIONS_IMG__MUSIC4;
	public static Bitmap _INTRO_OPTIONS_IMG__MUSIC_NOSOUND;
	
	
	public static Bitmap _INTRO_OPTIONS_IMG__SOUNDFX1;
	public static Bitmap _INTRO_OPTIONS_IMG__SOUNDFX2;
	public static Bitmap _INTRO_OPTIONS_IMG__SOUNDFX3;
	public static Bitmap _INTRO_OPTIONS_IMG__SOUNDFX4;
	public static Bitmap _INTRO_OPTIONS_IMG__SOUNDFX_NOSOUND;
	
	
	/**
	 * Selected and unselected images come in pairs, and only one of each pair is meant to be
	 * chosen at a time by whatever reads them; neither field depends on the other.
	 */
	public static Bitmap _INTRO_OPTIONS_IMG__ASKEACHTIME_SELECTED1;
	public static Bitmap _INTRO_OPTIONS_IMG__ASKEACHTIME_UNSELECTED1;
	
	public static Bitmap _INTRO_OPTIONS_IMG__EASY_SELECTED1;
	public static Bitmap _INTRO_OPTIONS_IMG__EASY_UNSELECTED1;
	
	public static Bitmap _INTRO_OPTIONS_IMG__NORMAL_SELECTED1;
	public static Bitmap _INTRO_OPTIONS_IMG__NORMAL_UNSELECTED1;
	
	
	
	
	/**
	 * Two CORSOR sets with a _BIG and a 2_BIG variant; the names are kept exactly as spelled, and
	 * any reference to them must match that spelling.
	 */
	public static Bitmap _INTRO_OPTIONS_IMG__CORSOR_SMALL1;
	public static Bitmap _INTRO_OPTIONS_IMG__CORSOR_SMALL2;
	
	public static Bitmap _INTRO_OPTIONS_IMG__CORSOR_BIG1;
	public static Bitmap _INTRO_OPTIONS_IMG__CORSOR_BIG2;
	
	public static Bitmap _INTRO_OPTIONS_IMG__CORSOR2_BIG1;
	public static Bitmap _INTRO_OPTIONS_IMG__CORSOR2_BIG2;
	
	
	public static Bitmap _INTRO_OPTIONS_IMG__ABOUT_RED1;
	public static Bitmap _INTRO_OPTIONS_IMG__ABOUT_BLUE1;
	
	
	public static Bitmap _INTRO_OPTIONS_IMG__SETTINGSLOGO1;
	
	
	public static Bitmap _INTRO_OPTIONS_IMG__ONE;
	public static Bitmap _INTRO_OPTIONS_IMG__TWO;
	
	
	
	/**
	 * Options screen: the unsuffixed bitmap with its X/Y pair; the many _INTRO_OPTIONS_IMG__
	 * fields above carry no positions of their own.
	 */
	public static Bitmap _INTRO_OPTIONS_IMG;
	public static int _INTRO_OPTIONS_IMG_X;
	public static int _INTRO_OPTIONS_IMG_Y;
	
	
	
	public static int _INTRO_STATS_IMG_X;
	public static int _INTRO_STATS_IMG_Y;
	
	public static Bitmap _INTRO_STATS_IMG_RESET_RED1;
	public static Bitmap _INTRO_STATS_IMG_RESET_BLUE1;
	
	
	public static Bitmap _INTRO_STATS_IMG_STATSLOGO1;
	
	
	
	/**
	 * Three variants per difficulty, two of them unselected and differing only by colour suffix.
	 */
	public static Bitmap _INTRO_STATS_IMG_EASY_UNSELECTED_BLUE;
	public static Bitmap _INTRO_STATS_IMG_EASY_SELECTED;
	public static Bitmap _INTRO_STATS_IMG_EASY_UNSELECTED_RED;
	
	public static Bitmap _INTRO_STATS_IMG_NORMAL_UNSELECTED_BLUE;
	public static Bitmap _INTRO_STATS_IMG_NORMAL_SELECTED;
	public static Bitmap _INTRO_STATS_IMG_NORMAL_UNSELECTED_RED;
	
	
	public static Bitmap _INTRO_STATS_IMG_ALLSTATS__RED1;
	public static Bitmap _INTRO_STATS_IMG_ALLSTATS__BLUE1;
	
	
	public static Bitmap _INTRO_STATS_IMG_HIGHESTSCOREONLY__RED1;
	public static Bitmap _INTRO_STATS_IMG_HIGHESTSCOREONLY__BLUE1;
	
	
	public static Bitmap _INTRO_STATS_IMG_PREVIOUSGAME__SELECTED1;
	public static Bitmap _INTRO_STATS_IMG_PREVIOUSGAME__UNSELECTED1;
	
	public static Bitmap _INTRO_STATS_IMG_ALLTIME__SELECTED1;
	public static Bitmap _INTRO_STATS_IMG_ALLTIME__UNSELECTED1;
	
	
	
	
	
	public static Bitmap _INTRO_STATS_IMG_SHARK1;
	public static Bitmap _INTRO_STATS_IMG_SHARK2;
	public static Bitmap _INTRO_STATS_IMG_HELICOPTER1;
	public static Bitmap _INTRO_STATS_IMG_HELICOPTER2;
	
	/**
	 * Eight numbered frames, the longest sequence among the stats images.
	 */
	public static Bitmap _INTRO_STATS_IMG_UFO1;
	public static Bitmap _INTRO_STATS_IMG_UFO2;
	public static Bitmap _INTRO_STATS_IMG_UFO3;
	public static Bitmap _INTRO_STATS_IMG_UFO4;
	public static Bitmap _INTRO_STATS_IMG_UFO5;
	public static Bitmap _INTRO_STATS_IMG_UFO6;
	public static Bitmap _INTRO_STATS_IMG_UFO7;
	public static Bitmap _INTRO_STATS_IMG_UFO8;
	
	
	public static Bitmap _INTRO_STATS_IMG;
	
	
	
	public static Bitmap _INTRO_PAUSE_IMG;
	public static int _INTRO_PAUSE_IMG_X;
	public static int _INTRO_PAUSE_IMG_Y;
	
	
	/**
	 * The unsuffixed field plus eight numbered frames share a single X/Y pair, so every frame is
	 * placed at the same spot unless the drawing code offsets it.
	 */
	public static Bitmap _INTRO_STORK_IMG;
	public static Bitmap _INTRO_STORK_IMG__1;
	public static Bitmap _INTRO_STORK_IMG__2;
	public static Bitmap _INTRO_STORK_IMG__3;
	public static Bitmap _INTRO_STORK_IMG__4;
	public static Bitmap _INTRO_STORK_IMG__5;
	public static Bitmap _INTRO_STORK_IMG__6;
	public static Bitmap _INTRO_STORK_IMG__7;
	public static Bitmap _INTRO_STORK_IMG__8;
	public static int _INTRO_STORK_IMG_X;
	public static int _INTRO_STORK_IMG_Y;
	
	
	/**
	 * Eight position pairs from here down to _INTRO_POSTIT_IMG_Y have no Bitmap field of the same
	 * prefix in this class; they start at zero like any other unassigned int.
	 */
	public static int _INTRO_POSTIT_BUY_LIFE_IMG_X;
	public static int _INTRO_POSTIT_BUY_LIFE_IMG_Y;
	
	public static int _INTRO_POSTIT_NEW_LIFE_IMG_X;
	public static int _INTRO_POSTIT_NEW_LIFE_IMG_Y;
	
	public static int _INTRO_POSTIT_YES_NO_IMG_X;
	public static int _INTRO_POSTIT_YES_NO_IMG_Y;
	
	public static int _INTRO_POSTIT_GENERIC_IMG_X;
	public static int _INTRO_POSTIT_GENERIC_IMG_Y;
	
	
	public static int _INTRO_UPLOAD_IMG_X;
	public static int _INTRO_UPLOAD_IMG_Y;
	
	public static int _INTRO_HIGHSCORES_IMG_X;
	public static int _INTRO_HIGHSCORES_IMG_Y;
	
	public static int _INTRO_INPUT_IMG_X;
	public static int _INTRO_INPUT_IMG_Y;
	
	public static int _INTRO_POSTIT_IMG_X;
	public static int _INTRO_POSTIT_IMG_Y;
	
	/**
	 * Pause screen buttons follow the same red/blue pairing as the main menu, with one cursor pair
	 * and one music image alongside them.
	 */
	public static Bitmap _INTRO_PAUSE_IMG__RESUME_RED1;
	public static Bitmap _INTRO_PAUSE_IMG__RESUME_BLUE1;
	
	
	
	public static Bitmap _INTRO_PAUSE_IMG_MAINMENU_RED1;
	public static Bitmap _INTRO_PAUSE_IMG_MAINMENU_BLUE1;
	
	public static Bitmap _INTRO_PAUSE_IMG_CORSOR1;
	public static Bitmap _INTRO_PAUSE_IMG_CORSOR2;
	
	public static Bitmap _INTRO_PAUSE_IMG__MUSIC1;
	
	
	public static Bitmap _INTRO_PAUSE_IMG__PAUSEBG;
	
	/**
	 * Menu buttons bitmap with its own X/Y pair; the named buttons below come in red/blue pairs,
	 * while SHARK, UPMAN and DOWNMAN come as two numbered frames each.
	 */
	public static Bitmap _INTRO_MENU_BUTTONS_IMG;
	
	public static int _INTRO_MENU_BUTTONS_IMG_X;
	public static int _INTRO_MENU_BUTTONS_IMG_Y;
	
	
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__NEWGAME_RED__1;
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__NEWGAME_BLUE__1;
	
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__RESUMEGAME_RED__1;
	
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__RESUMEGAME_BLUE__1;

	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__SETTINGS_RED__1;
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__SETTINGS_BLUE__1;
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_RED__1;
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__HOWTOPLAY_BLUE__1;
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__MYSTATS_RED__1;
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__MYSTATS_BLUE__1;
	
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__OTHERGAMES_RED__1;
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__OTHERGAMES_BLUE__1;
	
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__SHARK__1;
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__SHARK__2;
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__UPMAN__1;
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__UPMAN__2;
	
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__DOWNMAN__1;
	public static Bitmap _INTRO_MENU_BUTTONS_IMG__DOWNMAN__2;
	
	
	public static Bitmap _INTRO_NHL_IMG;
	public static int _INTRO_NHL_IMG_X;
	public static int _INTRO_NHL_IMG_Y;
	
	
	public static Bitmap _INTRO_HELICOPTER_IMG;
	
	
	/**
	 * Four frames per direction; LEFT and RIGHT sets are separate fields, so a reader must pick
	 * the set by direction before picking the frame.
	 */
	public static Bitmap _INTRO_HELICOPTER_IMG_LEFT_1;
	public static Bitmap _INTRO_HELICOPTER_IMG_LEFT_2;
	public static Bitmap _INTRO_HELICOPTER_IMG_LEFT_3;
	public static Bitmap _INTRO_HELICOPTER_IMG_LEFT_4;
	
	public static Bitmap _INTRO_HELICOPTER_IMG_RIGHT_1;
	public static Bitmap _INTRO_HELICOPTER_IMG_RIGHT_2;
	public static Bitmap _INTRO_HELICOPTER_IMG_RIGHT_3;
	public static Bitmap _INTRO_HELICOPTER_IMG_RIGHT_4;
	
	public static int _INTRO_HELICOPTER_IMG_X;
	public static int _INTRO_HELICOPTER_IMG_Y;
	
	
	/**
	 * Game over screen: one bitmap with a position pair, followed by single, double and four-frame
	 * sequences plus two red/blue button pairs.
	 */
	public static Bitmap _INTRO_GAMEOVER_IMG;
	public static int _INTRO_GAMEOVER_IMG_X;
	public static int _INTRO_GAMEOVER_IMG_Y;
	
	
	
	
	public static Bitmap _INTRO_GAMEOVER_IMG_GAMEOVER__1;
	
	public static Bitmap _INTRO_GAMEOVER_IMG_BOOHOO__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_BOOHOO__2;
	
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKCRY__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKCRY__2;
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKCRY__3;
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKCRY__4;
	
	
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKSMILE__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKSMILE__2;
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKSMILE__3;
	public static Bitmap _INTRO_GAMEOVER_IMG_SHARKSMILE__4;
	
	public static Bitmap _INTRO_GAMEOVER_IMG_TRYAGAIN_RED__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_TRYAGAIN_BLUE__1;
	
	public static Bitmap _INTRO_GAMEOVER_IMG_MAINMENU_RED__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_MAINMENU_BLUE__1;
	
	
	public static Bitmap _INTRO_GAMEOVER_IMG_HUNGRY__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_HUNGRY__2;
	
	public static Bitmap _INTRO_GAMEOVER_IMG_FEEDMEMORE__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_FEEDMEMORE__2;
	
	
	public static Bitmap _INTRO_GAMEOVER_IMG_YUMMY__1;
	public static Bitmap _INTRO_GAMEOVER_IMG_YUMMY__2;
	
	
	public static Bitmap _INTRO_STATS_IMG_CLOUDY1;
	public static Bitmap _INTRO_STATS_IMG_CLOUDY2;
	public static Bitmap _INTRO_STATS_IMG_CLOUDY3;
	public static Bitmap _INTRO_STATS_IMG_CLOUDY4;
	
	public static Bitmap _INTRO_STATS_IMG_SEE1;
	public static Bitmap _INTRO_STATS_IMG_SEE2;
	public static Bitmap _INTRO_STATS_IMG_SEE3;
	
	
	public static Bitmap _INTRO_STATS_IMG_NO1;
	public static Bitmap _INTRO_STATS_IMG_YES1;
	
	
	/**
	 * Difficulty screen: red/blue pairs for the two levels, a selected and plain image for the
	 * ask-each-time choice, and a title image.
	 */
	public static Bitmap _INTRO_DIFFICULTY_IMG;
	public static int _INTRO_DIFFICULTY_IMG_X;
	public static int _INTRO_DIFFICULTY_IMG_Y;
	
	public static Bitmap _INTRO_DIFFICULTY_IMG_EASY_RED__1;
	public static Bitmap _INTRO_DIFFICULTY_IMG_EASY_BLUE__1;
	
	public static Bitmap _INTRO_DIFFICULTY_IMG_NORMAL_RED__1;
	public static Bitmap _INTRO_DIFFICULTY_IMG_NORMAL_BLUE__1;
	
	
	public static Bitmap _INTRO_DIFFICULTY_IMG_ASKEACHTIME_SEL;
	public static Bitmap _INTRO_DIFFICULTY_IMG_ASKEACHTIME;
	
	public static Bitmap _INTRO_DIFFICULTY_IMG_DIFFICULTY__1;
	
	
	/**
	 * Eight help navigation images, a red and blue version of each of two numbered frames for PREV
	 * and for NEXT.
	 */
	public static Bitmap _INTRO_HELP_IMG_PREV__RED__1;
	
	
	public static Bitmap _INTRO_HELP_IMG_PREV__BLUE__1;
	
	public static Bitmap _INTRO_HELP_IMG_PREV__RED__2;
	
	
	public static Bitmap _INTRO_HELP_IMG_PREV__BLUE__2;
	
	public static Bitmap _INTRO_HELP_IMG_NEXT__RED__1;
	
	
	public static Bitmap _INTRO_HELP_IMG_NEXT__BLUE__1;
	
	public static Bitmap _INTRO_HELP_IMG_NEXT__RED__2;
	
	
	public static Bitmap _INTRO_HELP_IMG_NEXT__BLUE__2;
	
	
	public static int _INTRO_HELP_IMG_Y;
	public static int _INTRO_HELP_IMG_X;
	
	public static Bitmap _INTRO_HELP_IMG;
	
	
	/**
	 * Nine numbered frames share one X/Y pair with the unsuffixed field.
	 */
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG;
	public static int _INTRO_SKYDIVER_OPENING_IMG_X;
	public static int _INTRO_SKYDIVER_OPENING_IMG_Y;
	
	
	
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__1;
	
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__2;
	
	
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__3;
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__4;
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__5;
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__6;
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__7;
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__8;
	public static Bitmap _INTRO_SKYDIVER_OPENING_IMG__9;
	
	
	
	public static Bitmap _INTRO_SHIP_BIG_IMG__1;
	public static Bitmap _INTRO_SHIP_BIG_IMG__2;
	
	
	
	public static Bitmap _INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG;
	
	public static Bitmap _INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG__1;
	public static Bitmap _INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG__2;
	
	public static int _INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG_X;
	public static int _INTRO_SKYDIVER_OPEN_BLOWN_LEFT_IMG_Y;
	
	
	/**
	 * Only this divider has an unsuffixed field and a position pair; the DIVIDER2, DIVIDER3 and
	 * DIVIDER4 sets below have only their two numbered bitmaps.
	 */
	public static Bitmap _INTRO_DIVIDER_IMG;
	public static int _INTRO_DIVIDER_IMG_X;
	public static int _INTRO_DIVIDER_IMG_Y;
	
	
	public static Bitmap _INTRO_CLOUD_WHITE_IMG;
	public static int _INTRO_CLOUD_WHITE_IMG_X;
	public static int _INTRO_CLOUD_WHITE_IMG_Y;
	
	
	public static Bitmap _INTRO_CLOUD_WHITE_IMG__1;
	
	
	public static Bitmap _INTRO_CLOUD_WHITE_IMG__2;
	
	
	
	public static Bitmap _INTRO_CLOUD_RAIN_IMG;
	public static int _INTRO_CLOUD_RAIN_IMG_X;
	public static int _INTRO_CLOUD_RAIN_IMG_Y;
	
	
	public static Bitmap _INTRO_CLOUD_RAIN_IMG__1;
	
	
	public static Bitmap _INTRO_CLOUD_RAIN_IMG__2;
	
	
	public static Bitmap _INTRO_DIVIDER2_IMG__1;
	
	public static Bitmap _INTRO_DIVIDER2_IMG__2;
	
	
	
	public static Bitmap _INTRO_DIVIDER3_IMG__1;
	public static Bitmap _INTRO_DIVIDER3_IMG__2;
	
	
	public static Bitmap _INTRO_DIVIDER4_IMG__1;
	public static Bitmap _INTRO_DIVIDER4_IMG__2;
	
	
	
	public static Bitmap _INTRO_DIVIDER_IMG__1;
	public static Bitmap _INTRO_DIVIDER_IMG__2;
	
	
	
	public static Bitmap _INTRO_ABOUT_IMG;
	public static int _INTRO_ABOUT_IMG_X;
	public static int _INTRO_ABOUT_IMG_Y;
	
	
	
	public static Bitmap _INTRO_ABOUT_IMG__1;
	
	public static Bitmap _INTRO_ABOUT_IMG__2;
	
	
	/**
	 * Language choice images: two title images and six plain/_RED pairs, one pair per option
	 * shown.
	 */
	public static Bitmap _LOADONCE_LANGUAGE_IMG;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_TITLE1;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_TITLE2;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_ITALY;
	public static Bitmap _LOADONCE_LANGUAGE_IMG_ITALY_RED;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_SPAN;
	public static Bitmap _LOADONCE_LANGUAGE_IMG_SPAN_RED;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_GER;
	public static Bitmap _LOADONCE_LANGUAGE_IMG_GER_RED;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_FRA;
	public static Bitmap _LOADONCE_LANGUAGE_IMG_FRA_RED;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_EN;
	public static Bitmap _LOADONCE_LANGUAGE_IMG_EN_RED;
	
	public static Bitmap _LOADONCE_LANGUAGE_IMG_POR;
	public static Bitmap _LOADONCE_LANGUAGE_IMG_POR_RED;
	
	public static Bitmap _LOADONCE_FDG_IMG;
	public static int _LOADONCE_FDG_IMG_X;
	public static int _LOADONCE_FDG_IMG_Y;
	
	public static Bitmap _LOADONCE_FDG_IMG__1;
	/**
	 * Final int constants are inlined into each class that reads them. In each set of three, the X
	 * constant equals the width constant of frame __1: if frame __1 spans x 0 to 235, a frame
	 * drawn at x 236 begins right after it with no gap or overlap.
	 */
	public static final int _LOADONCE_FDG_IMG__1_FORMAT_WIDTH = 236;
	public static Bitmap _LOADONCE_FDG_IMG__2;
	public static final int _LOADONCE_FDG_IMG__2_FORMAT_WIDTH = 236;
	public static final int _LOADONCE_FDG_IMG__2_FORMAT_X = 236;
	
	
	/**
	 * A second set of three with a double underscore before FORMAT, following the same arithmetic:
	 * if frame __1 spans x 0 to 132, x 133 is the first column after it.
	 */
	public static final int _LOADONCE_FDG_IMG__1__FORMAT_WIDTH = 133;
	public static final int _LOADONCE_FDG_IMG__2__FORMAT_WIDTH = 133;
	public static final int _LOADONCE_FDG_IMG__2__FORMAT_X = 133;
	
	
	
	public static int _LOADONCE_SCORELOOP_IMG_X;
	public static int _LOADONCE_SCORELOOP_IMG_Y;
	
	
	public static Bitmap _SAMSUNG_IMG;
	
	
	
	/**
	 * Fish images: four plain frames here, plus separate UP and DOWN sets of four each further
	 * down, with one X/Y pair for all of them.
	 */
	public static Bitmap _INTRO_FISH_IMG;
	
	
	public static Bitmap _INTRO_FISH_IMG__1;
	public static Bitmap _INTRO_FISH_IMG__2;
	public static Bitmap _INTRO_FISH_IMG__3;
	public static Bitmap _INTRO_FISH_IMG__4;

	
	public static Bitmap _INTRO_FISH_PUFFED_IMG;
	public static Bitmap _INTRO_FISH_PUFFED_IMG__1;
	public static Bitmap _INTRO_FISH_PUFFED_IMG__2;
	
	/**
	 * Twelve numbered frames, the longest numbered sequence in the class, sharing
	 * _INTRO_SHIP_SMOKE_IMG_X/_Y.
	 */
	public static Bitmap _INTRO_SHIP_SMOKE_IMG;
	
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__1;
	
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__2;
	
	
	
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__3;	
	
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__4;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__5;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__6;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__7;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__8;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__9;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__10;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__11;
	public static Bitmap _INTRO_SHIP_SMOKE_IMG__12;
	
	
	
	public static Bitmap _INTRO_PAPER_IMG;
	public static int _INTRO_PAPER_IMG_X;
	public static int _INTRO_PAPER_IMG_Y;
	
	
	public static Bitmap _INTRO_WATER_IMG;
	public static Bitmap _INTRO_WATER_IMG__1;
	public static Bitmap _INTRO_WATER_IMG__2;
	public static int _INTRO_WIND_IMG_X;
	public static int _INTRO_WIND_IMG_Y;
	
	
	public static Bitmap _INTRO_DARKEN_IMG;
	public static int _INTRO_DARKEN_IMG_X;
	public static int _INTRO_DARKEN_IMG_Y;
	
	
	/**
	 * Four frames for the frantic figure and nine for the open one; each set has its own X/Y pair
	 * declared after the last open frame.
	 */
	public static Bitmap _INTRO_LOADING_SKYDIVER_FRANTIC_IMG;
	public static Bitmap _INTRO_LOADING_SKYDIVER_FRANTIC_IMG__1;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_FRANTIC_IMG__2;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_FRANTIC_IMG__3;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_FRANTIC_IMG__4;
	
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG;
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__1;
	
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__2;
	

	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__3;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__4;
	
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__5;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__6;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__7;
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__8;
	
	
	public static Bitmap _INTRO_LOADING_SKYDIVER_OPEN_IMG__9;
	
	
	public static int _INTRO_LOADING_SKYDIVER_FRANTIC_IMG_X;
	public static int _INTRO_LOADING_SKYDIVER_FRANTIC_IMG_Y;
	public static int _INTRO_LOADING_SKYDIVER_OPEN_IMG_X;
	public static int _INTRO_LOADING_SKYDIVER_OPEN_IMG_Y;
	
	
	public static Bitmap _INTRO_FISH_IMG_UP__1;
	public static Bitmap _INTRO_FISH_IMG_UP__2;
	public static Bitmap _INTRO_FISH_IMG_UP__3;
	public static Bitmap _INTRO_FISH_IMG_UP__4;
	
	public static Bitmap _INTRO_FISH_IMG_DOWN__1;
	public static Bitmap _INTRO_FISH_IMG_DOWN__2;
	public static Bitmap _INTRO_FISH_IMG_DOWN__3;
	public static Bitmap _INTRO_FISH_IMG_DOWN__4;
	
	public static int _INTRO_FISH_IMG_Y;
	public static int _INTRO_FISH_IMG_X;
	
	public static int _INTRO_FISH_PUFFED_IMG_Y;
	public static int _INTRO_FISH_PUFFED_IMG_X;
	
	
	public static int _INTRO_SHIP_SMOKE_IMG_X;
	public static int _INTRO_SHIP_SMOKE_IMG_Y;
	
	public static int _INTRO_PAPER_SHADOW_H_IMG_X;
	public static int _INTRO_PAPER_SHADOW_H_IMG_Y;
	
	public static int _INTRO_PAPER_SHADOW_V_IMG_X;
	public static int _INTRO_PAPER_SHADOW_V_IMG_Y;
	
	public static int _INTRO_GETFULL_IMG_X;
	public static int _INTRO_GETFULL_IMG_Y;
	
	public static int _INTRO_LOGO_BIG_IMG_X;
	public static int _INTRO_LOGO_BIG_IMG_Y;
	
	public static int _INTRO_LIFEICONS_IMG_X;
	public static int _INTRO_LIFEICONS_IMG_Y;
	
	public static int _INTRO_LOGO_SMALL_IMG_X;
	public static int _INTRO_LOGO_SMALL_IMG_Y;
	
	
	/**
	 * Declared Y before X, each on its own line; both start at zero.
	 */
	public static int PAPERBG__Y;
	
	
	public static int PAPERBG__X;
	
	/**
	 * Starts true while easyMode starts false. Static initializers run once when the class is
	 * first initialized, so these defaults come back only when a new process loads the class, not
	 * at the start of each game.
	 */
	public static boolean isAskEachTime = true;
	
	public static Bitmap _INTRO_LIFEICONS_IMG__RED;
	
	public static Bitmap _INTRO_LIFEICONS_IMG__BLUE;
	
	
	/**
	 * Four life icon variants beside the unsuffixed field; only the unsuffixed name has a matching
	 * _INTRO_LIFEICONS_IMG_X/_Y pair.
	 */
	public static Bitmap _INTRO_LIFEICONS_IMG__BLUE_FIVE;
	
	
	
	
	public static Bitmap _INTRO_LIFEICONS_IMG__BLUE_NO;
	
	
	public static Bitmap _INTRO_SHIP_BIG_IMG;
	public static int _INTRO_SHIP_BIG_IMG_X;
	public static int _INTRO_SHIP_BIG_IMG_Y;
	
	public static Bitmap _INTRO_LIFEICONS_IMG;
	
	/**
	 * UFO and beam frames interleave up to 8, and the beam continues alone through frame 12, so
	 * beam frames 9 to 12 have no UFO frame of the same number.
	 */
	public static Bitmap _INTRO_UFO_IMG__1;

	public static Bitmap _INTRO_UFO_BEAM_IMG__1;
	public static Bitmap _INTRO_UFO_IMG__2;
	public static Bitmap _INTRO_UFO_BEAM_IMG__2;
	public static Bitmap _INTRO_UFO_IMG__3;
	public static Bitmap _INTRO_UFO_BEAM_IMG__3;
	public static Bitmap _INTRO_UFO_IMG__4;
	public static Bitmap _INTRO_UFO_BEAM_IMG__4;
	public static Bitmap _INTRO_UFO_IMG__5;
	public static Bitmap _INTRO_UFO_BEAM_IMG__5;
	public static Bitmap _INTRO_UFO_IMG__6;
	public static Bitmap _INTRO_UFO_BEAM_IMG__6;
	public static Bitmap _INTRO_UFO_IMG__7;
	public static Bitmap _INTRO_UFO_BEAM_IMG__7;
	
	public static Bitmap _INTRO_UFO_BEAM_IMG;
	public static int _INTRO_UFO_BEAM_IMG_X;
	public static int _INTRO_UFO_BEAM_IMG_Y;
	
	public static Bitmap _INTRO_UFO_IMG;
	public static int _INTRO_UFO_IMG_X;
	public static int _INTRO_UFO_IMG_Y;
	
	
	public static Bitmap _INTRO_UFO_IMG__8;
	public static Bitmap _INTRO_UFO_BEAM_IMG__8;
	
	public static Bitmap _INTRO_UFO_BEAM_IMG__9;
	public static Bitmap _INTRO_UFO_BEAM_IMG__10;
	public static Bitmap _INTRO_UFO_BEAM_IMG__11;
	public static Bitmap _INTRO_UFO_BEAM_IMG__12;
	
	
	
	/**
	 * A final compile-time constant, so its value of 60 is copied into each reading class at
	 * compile time; nothing in this class states its unit.
	 */
	public static final int flashTime = 60;
	
	

	/**
	 * Mode and navigation flags are plain static booleans, not volatile and not synchronized here,
	 * so every class shares one copy per process.
	 */
	public static boolean easyMode = false;
	
	
	
	public static boolean gotoNewGame = false;
	
	
	
	/**
	 * Death counters form four sets of five, one set for each combination of alltime/previousgame
	 * and easy/normal, and each set lists the same five causes in the same order: Shark,
	 * Helicopter, Sea, UFO, Cloudy.
	 */
	public static int deathbyShark_alltime_easy = 0;
	public static int deathbyHelicopter_alltime_easy = 0;
	public static int deathbySea_alltime_easy = 0;
	public static int deathbyUFO_alltime_easy = 0;
	public static int deathbyCloudy_alltime_easy = 0;
	
	
	
	public static int deathbyShark_previousgame_easy = 0;
	public static int deathbyHelicopter_previousgame_easy = 0;
	public static int deathbySea_previousgame_easy = 0;
	public static int deathbyUFO_previousgame_easy = 0;
	public static int deathbyCloudy_previousgame_easy = 0;
	
	
	
	public static int deathbyShark_alltime_normal = 0;
	public static int deathbyHelicopter_alltime_normal = 0;
	public static int deathbySea_alltime_normal = 0;
	public static int deathbyUFO_alltime_normal = 0;
	public static int deathbyCloudy_alltime_normal = 0;
	
	
	
	public static int deathbyShark_previousgame_normal = 0;
	public static int deathbyHelicopter_previousgame_normal = 0;
	public static int deathbySea_previousgame_normal = 0;
	public static int deathbyUFO_previousgame_normal = 0;
	public static int deathbyCloudy_previousgame_normal = 0;
	
	/**
	 * Score fields are ints, so a value stored in averagescore is whole-numbered, and any sum past
	 * 2,147,483,647 wraps to a negative number without an error.
	 */
	public static int highestscore_normal = 0;
	public static int mostrecentscore_normal = 0;
	public static int averagescore_normal = 0;
	
	
	public static int highestscore_easy = 0;
	public static int mostrecentscore_easy = 0;
	public static int averagescore_easy = 0;
	
	/**
	 * Counter starting at zero; its range and meaning are set by whatever code updates it.
	 */
	public static int musicCount = 0;
	

	
	public static boolean showResumeButton = false;
	
	public static boolean isMusicOn = true;
	
	/**
	 * A single boolean, not split by difficulty like the counters above; it starts false.
	 */
	public static boolean deathbyMode_alltime = false;
	
	
	/**
	 * Two independent flags, both false at start; setting one does not clear the other.
	 */
	public static boolean isChallenge = false;
	
	
	public static boolean isTournament = false;
	
	
	/**
	 * Twenty MediaPlayer references, all null until assigned. A MediaPlayer keeps its native
	 * playback resources until release() is called on it, so overwriting or nulling one of these
	 * fields does not free the old player.
	 */
	public static MediaPlayer soundPlayer_title ;
	public static MediaPlayer soundPlayer_ingame ;
	public static MediaPlayer soundPlayer_gameover ;
	public static MediaPlayer soundPlayer_fish_emerge ;
	public static MediaPlayer soundPlayer_fish_splash;
	
	public static MediaPlayer soundPlayer_baby_pickup;
	public static MediaPlayer soundPlayer_extra_life;
	
	public static MediaPlayer soundPlayer_helicopter_explode;
	public static MediaPlayer soundPlayer_ufo_beam ;
	
	
	
	
	public static MediaPlayer soundPlayer_shark_emerge ;
	public static MediaPlayer soundPlayer_splash ;
	public static MediaPlayer soundPlayer_stage_end ;
	public static MediaPlayer soundPlayer_warning;
	
	
	public static MediaPlayer soundPlayer_hit4;
	
	public static MediaPlayer soundPlayer_skydiver_shred ;
	public static MediaPlayer soundPlayer_skydiver_electrocute;
	public static MediaPlayer soundPlayer_skydiver_bounce;

	public static MediaPlayer soundPlayer_skydiver_jump ;
	public static MediaPlayer soundPlayer_skydiver_open ;
	
	
	
	
	public static MediaPlayer soundPlayer_scribble ;
	
	
	
	/**
	 * Starts true like isMusicOn; the two are separate flags, so sound effects and music can be
	 * switched independently.
	 */
	public static boolean isSoundFxOn = true;
	
	/**
	 * Non-final, so the starting string can be replaced at run time, and every reader then sees
	 * the replacement.
	 */
	public static String deviceName = "N240_320";
	
	/**
	 * The only instance field in the class: each Constants object has its own copy, starting
	 * false, and it cannot be reached through the class name the way the static fields are.
	 */
	public boolean gameoverPlayed = false;
	
	/**
	 * Counter starting at zero, shared across the process like the other statics.
	 */
	public static int savedCount = 0;
	
	public static boolean show_SKYNET_BUTTONS = true;
	
	
	
	/**
	 * Not final, so unlike screenW these strings are not copied into other classes at compile
	 * time; a reassignment at run time is seen by every reader, and any comparison with them must
	 * use the current value.
	 */
	public static String HIGHSCORESEASY = "com.dorredex.game.highscores.easy";
	public static String HIGHSCORESNORMAL = "com.dorredex.game.highscores.normal";
	
	//  ACHIEVEMENTS
	
	public static String ACHIEVEMENT_RISKFANS = "com.dorredex.game.achievement.riskfans";
	/**
	 * Three achievement identifiers following the same non-final pattern as the high score strings
	 * above.
	 */
	public static String ACHIEVEMENT_RISKER = "com.dorredex.game.achievement.risker";
	public static String ACHIEVEMENT_SUPERRISKER = "com.dorredex.game.achievement.superrisker";
	
	/**
	 * Separate from showResumeButton above; both start false, and setting one leaves the other
	 * unchanged.
	 */
	public static boolean isResumeGame = false;
	
	
	
}
