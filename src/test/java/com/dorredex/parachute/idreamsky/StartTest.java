/*
 * Two Robolectric tests drive MainEngine through Player. The first starts a fresh process and
 * checks the fonts, the game centre registration, the intro screen's first frames and that the
 * view's repaint timer is cancelled once the activity is destroyed. The second starts at the main
 * menu, enters a new game and checks that every loaded bitmap is present.
 */
package com.dorredex.parachute.idreamsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.idreamsky.gamecenter.DGC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void startLoadsFontsAndDrawsTheIntroScreen() throws Exception {
		Player p = Player.freshProcess();
		assertNotNull(MainEngine.fc_black);
		assertNotNull(MainEngine.fc_blue);
		// The DGC stub keeps the activity it was last given, so this holds only if the engine
		// hands DGC this activity.
		assertSame(p.controller.get(), DGC.getCurrentActivity());
		assertNotNull(DGC.getDelegate());
		assertEquals("YOUR_GAME_KEY", DGC.getSettings().getGameKey());
		p.frames(2);
		assertEquals(GameInterface.SAMSUNG_STATUS, p.intro().status);
		// the splash placeholder's colour where the intro screen draws it
		assertEquals(Color.rgb(20, 40, 120), p.pixel(160, 200));

		// the view's repaint timer ends with its activity
		Field f = GameCanvas.class.getDeclaredField("timer");
		f.setAccessible(true);
		Timer timer = (Timer) f.get(MainEngine.screenChanger);
		// Runs the activity lifecycle to its end, which should cancel the timer read above.
		p.controller.pause().stop().destroy();
		try {
			// Timer.schedule throws IllegalStateException on a cancelled timer, so reaching fail()
			// means the timer outlived its activity.
			timer.schedule(new TimerTask() {
				public void run() {
				}
			}, 1000);
			fail();
		} catch (IllegalStateException e) {
		}
	}

	@Test
	public void gameLoadingCutsEveryFrame() throws Exception {
		Player p = Player.atMainMenu();
		Constants.gotoNewGame = true;
		p.intro().gotoNewGame();
		p.frames(1);
		// Every Bitmap[] field of GameScreen is checked by reflection, so a new frame array is
		// covered without editing this test; the message names the field and index.
		for (Field f : GameScreen.class.getDeclaredFields()) {
			if (f.getType() == Bitmap[].class) {
				Bitmap[] frames = (Bitmap[]) f.get(p.game());
				for (int i = 0; i < frames.length; i++) {
					assertNotNull(f.getName() + "[" + i + "]", frames[i]);
				}
			}
		}
		for (Bitmap b : new Bitmap[] { Constants._INTRO_PAUSE_IMG__PAUSEBG, Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1,
				Constants._INTRO_PAUSE_IMG_MAINMENU_RED1, Constants._INTRO_PAUSE_IMG__RESUME_BLUE1,
				Constants._INTRO_PAUSE_IMG__RESUME_RED1, Constants._INTRO_PAUSE_IMG__MUSIC1,
				Constants._INTRO_PAUSE_IMG_CORSOR1, Constants._INTRO_PAUSE_IMG_CORSOR2,
				Constants._GAME_BONUS_IMG__RISKBONUS, Constants._GAME_BONUS_IMG__ACTIONBONUS,
				Constants._GAME_BONUS_IMG__LIFEBONUS, Constants._GAME_BONUS_IMG__EXTRABONUS,
				Constants._GAME_BONUS_IMG__EXTRALIFE, Constants._GAME_SCOREHEAD_IMG }) {
			assertNotNull(b);
		}
		// Loading counts as finished only once the game screen reports itself initialised.
		assertTrue(p.game().getInited());
	}
}
