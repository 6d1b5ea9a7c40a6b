package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.dorredex.parachute.idreamsky.image.MyImage;

// Holds the sprite frame arrays, a frame manager for animations, and the
// loading routine that slices game images into frames.
public class GameScreen extends CanvasA implements GameInterface {
	boolean isgameover;

	/**
	 * Steps through one animation's frames. It keeps a reference to the caller's array, so the
	 * array must be filled before painting, and every slot read must be non-null.
	 */
	class FrameManager {
		int framecount;
		Bitmap imgs[];
		int delay;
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
		 * With a single frame, this is true from the start.
		 */
		public boolean isLastFrame() {
			return framecount == (imgs.length - 1);
		}

		/**
		 * Draws the current frame first and only then advances, so a new frame shows from the next
		 * call. The frame steps only on ticks where gameCnt is a multiple of delay, so a delay of
		 * 0 would throw ArithmeticException. With delay 3, the frame changes at most once every
		 * three ticks.
		 */
		public void paintMultipleFrame(final Canvas g, final int x, final int y,
				final int anchor) {
			g.drawBitmap(imgs[framecount], x, y, GameCanvas.paint);
			if ((gameCnt % delay) == 0) {
				if (framecount < imgs.length) {
					// A looping manager wraps from the last index back to 0. A non-looping one
					// stays on the last index, so isLastFrame() keeps returning true until
					// resetFrameIndex() is called.
					if (circle)
						framecount = framecount < imgs.length - 1 ? framecount + 1
								: 0;
					else
						framecount = framecount < imgs.length - 1 ? framecount + 1
								: imgs.length - 1;
				}
			}
		}
	}

	FrameManager wind_left_mgr, wind_right_mgr, wind_up_mgr, wind_down_mgr,
			wind_right_up_mgr,

			wind_left_down_mgr, wind_left_up_mgr,

			wind_right_down_mgr;

	Bitmap blood[], helicopter_left_explode[], helicopter_right_explode[],
			plane_smoke[], pop[], shark[], skydiver_closed_frantic[],
			skydiver_closed_ship[], skydiver_electrocute[],
			skydiver_launch[], skydiver_opening[],
			skydiver_open_blow_left[], skydiver_open_blow_right[],
			skydiver_open_landing[], skydiver_open_water[],
			skydiver_shred[], skydiver_suck[], splash[], ufo_beam_hold[],
			ufo_blackhole[], warning_arrow_right[], warning_arrow_left[],
			warning_mark[], wind_right[], wind_left[], wind_up[], wind_down[],
			wind_right_up[], wind_left_up[], wind_right_down[],
			wind_left_down[];

	StringBuffer bufferStr;

	/**
	 * Rebuilds all sprite frames for a game. Frames that already exist are reused, and missing
	 * ones are cut from their sheets. Each temporary sheet reference is cleared as soon as its
	 * frames are made.
	 */
	public void loading() {
		releaseThis();

		// Cleared here so each load starts a game that is not over.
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

		// A fresh buffer on every load, so no text carries over from a previous game.
		bufferStr = new StringBuffer();

		// Pause-menu images are rebuilt only when the language flag is set, and are otherwise left
		// as they are.
		if (MainEngine.introScreen.pause_lauguage_changed) {
			Constants._INTRO_PAUSE_IMG = MyImage.createImageN(MainEngine.introScreen.pauseID);
			Constants._INTRO_PAUSE_IMG__PAUSEBG = MyImage.createImageN(Constants._INTRO_PAUSE_IMG,
					0, 0, 240, 92, 0);

			// Language value 5 uses wider main-menu crops: 105 px instead of 85, with the red
			// button starting at x 208.
			if (MainEngine.introScreen.language != 5) {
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
		// Cleared whether or not it was rebuilt above, so the whole pause sheet is never kept past
		// this point.
		Constants._INTRO_PAUSE_IMG = null;
		// Requests collection after the pause sheet reference is dropped, before the larger game
		// sheets are decoded.
		System.gc();

		int _width = 0;

		// _width is half the fish sheet width, giving two frames per row. It is computed only when
		// the sheet is decoded; otherwise it stays 0. The crops below are guarded by the same kind
		// of null check, so a 0 width is never used to build a frame while the first fish frame
		// already exists.
		if (Constants._INTRO_FISH_IMG_UP__1 == null) {
			Constants._INTRO_FISH_IMG = MyImage.createImageN(R.drawable.fish);
			_width = Constants._INTRO_FISH_IMG.getWidth() >> 1;
		}
		if (Constants._INTRO_FISH_IMG_UP__1 == null) {
			// The 90 and 270 rotations give the upward and downward versions from the same four
			// crops.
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

		// Each sheet is decoded only when frame 0 is empty. This relies on a sheet's frames always
		// being filled together in one pass, so that frame 0 being set means every later frame is
		// set too.
		if (blood[0] == null) {
			Constants._GAME_BLOOD_IMG = MyImage.createImageN(R.drawable.blood);
		}
		for (int i = 0; i < blood.length; i++) {
			if (blood[i] == null) {
				// Grid cut with 2 columns of 88 x 46. For example, i = 5 gives x 88, y 92, so 7
				// frames span 4 rows.
				blood[i] = MyImage.createImageN(Constants._GAME_BLOOD_IMG, (i % 2) * 88,
						(i / 2) * 46, 88, 46, 0);
			}
		}
		// The full sheet reference is dropped once sliced, so only the frame bitmaps stay
		// referenced. The same pattern follows every sheet below.
		Constants._GAME_BLOOD_IMG = null;

		if (helicopter_left_explode[0] == null) {
			Constants._GAME_HELICOPTER_EXPLODE_IMG = MyImage.createImageN(R.drawable.helicopter_explode);
		}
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
			if (--j < 0) {
				j = 9;
			}
		}
		Constants._GAME_HELICOPTER_EXPLODE_MIRROR_IMG = null;
		Constants._GAME_HELICOPTER_EXPLODE_IMG = null;

		if (plane_smoke[0] == null) {
			Constants._GAME_PLANE_SMOKE_IMG = MyImage.createImageN(R.drawable.plane_smoke);
		}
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
				// 27 frames in 3 columns make 9 rows. The last, i = 26, is at x 344, y 704.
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
		for (int i = 0; i < skydiver_launch.length; i++) {
			if (skydiver_launch[i] == null) {
				// Single-row strip, so y is always 0.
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
		for (int i = 0; i < ufo_blackhole.length; i++) {
			if (ufo_blackhole[i] == null) {
				// 31 frames in 8 columns. The last, i = 30, is at x 636, y 318.
				ufo_blackhole[i] = MyImage.createImageN(Constants._GAME_UFO_BLACKHOLE_IMG,
						(i % 8) * 106, (i / 8) * 106, 106, 106, 0);
			}
		}
		Constants._GAME_UFO_BLACKHOLE_IMG = null;

		if (warning_arrow_right[0] == null) {
			Constants._GAME_WARNING_ARROW_IMG = MyImage.createImageN(R.drawable.warning_arrow);
		}
		for (int i = 0; i < warning_arrow_right.length; i++) {
			if (warning_arrow_right[i] == null) {
				warning_arrow_right[i] = MyImage.createImageN(Constants._GAME_WARNING_ARROW_IMG,
						(i % 3) * 32, (i / 3) * 26, 32, 26, 0);
			}
		}
		if (warning_arrow_left[0] == null) {
			Constants._GAME_WARNING_ARROW_MIRROR_IMG = MyImage.createImageN(R.drawable.warning_arrow_mirror);
		}
		// Same reversed-column scheme with 3 columns of 32 px. For example, i = 0 reads x 64; i =
		// 2 reads x 0; i = 3 reads x 64, y 26.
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
		// Reversed columns over 4 columns of 100 px. For example, i = 4 reads x 300, y 50.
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
		// Vertical wind is a rotation of wind_right frames, not of the sheet. It therefore has to
		// run after wind_right is filled, and it still works after the wind sheet reference is
		// cleared.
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

		if (wind_right_up[0] == null) {
			// Each frame of this direction is its own drawable rather than a slice of one sheet.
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

		// The diagonal directions are rotations (270, 180, 90) of the 81 x 81 wind_right_up
		// frames, so these loops must follow the sixteen individual loads above.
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

		// Managers are created only once and keep the array references given here. This stays
		// consistent because the arrays themselves are only allocated when null. With delay 1 and
		// no looping, each wind animation advances every tick and stops on its last frame.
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
		// Rebuilt on every call, unlike most images here, so the current bonusId is always used.
		Constants._GAME_BONUS_IMG = MyImage.createImageN(MainEngine.introScreen.bonusId);
		// The five crops sit side by side on one 44 px row: 0 + 43 = 43, 43 + 46 = 89, 89 + 42 =
		// 131, 131 + 45 = 176, 176 + 44 = 220.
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

		// The sheet is decoded only if its first frame is missing, and the frames are then cut
		// from it.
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

		if (Constants._GAME_CLOUD_LIGHTNING_IMG == null) {
			Constants._GAME_CLOUD_LIGHTNING_IMG = MyImage.createImageN(R.drawable.cloud_lightning);
		}

		if (Constants._GAME_CRACK_IMG == null) {
			Constants._GAME_CRACK_IMG = MyImage.createImageN(R.drawable.crack);
		}
		// Loaded only while null, so a different scoreheadId takes effect only after this field
		// has been cleared elsewhere.
		if (Constants._GAME_SCOREHEAD_IMG == null) {
			Constants._GAME_SCOREHEAD_IMG = MyImage.createImageN(MainEngine.introScreen.scoreheadId);
		}

		// Final collection request after all temporary sheet references have been cleared.
		System.gc();
	}

}
