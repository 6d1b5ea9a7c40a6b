/*
 * Robolectric tests, run with native graphics so that pixels can be read, that drive IntroScreen
 * through Player calls which, by their use here, advance frames, finish screen changes, send
 * touches and taps, and sample the screen. They check the first-launch sequence and language
 * choice, the zh path and system-font drawing, settings and stats with their persistence across a
 * fresh process, help paging and the screen-change transition. Taps are aimed inside the control
 * rectangles cut in IntroScreen.loadMenus at the places paintThis draws them, so these numbers
 * must move with that layout.
 */
package com.dorredex.parachute.idreamsky;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.framework.Inner;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroTest {
	@Test
	public void firstStartShowsSplashLogoAndLanguageThenTheMenu() throws Exception {
		Player p = Player.freshProcess();
		p.frames(5);
		// Five frames in, introCnt is 5 of SPLASH_FRAMES, so the splash image is still drawn
		// there.
		assertEquals(Color.rgb(20, 40, 120), p.pixel(160, 200));
		// 5 + 15 = 20 frames bring introCnt to SPLASH_FRAMES, which switches to the logo.
		p.frames(15).settle();
		assertEquals(GameInterface.LOGO_STATUS, p.intro().status);
		assertEquals(Color.rgb(200, 60, 40), p.pixel(100, 170));
		// Twenty more logo frames take introCnt past 20, so the second half of the logo is shown
		// at the same pixel.
		p.frames(20);
		assertEquals(Color.rgb(230, 110, 40), p.pixel(100, 170));
		// Logo frame 40 chooses the language screen, because this device's locale is not zh.
		p.frames(5).settle();
		assertEquals(GameInterface.LANGUAGE_STATUS, p.intro().status);
		assertFalse(IntroScreen.backKeyActivated);
		// PORTUGUES, red while pressed
		p.touch(MotionEvent.ACTION_DOWN, 228, 226);
		p.frames(1);
		// Red, because drawButton uses the red copy while the press point is on the control.
		assertEquals(Color.rgb(200, 30, 30), p.pixel(200, 215));
		p.touch(MotionEvent.ACTION_UP, 228, 226);
		p.settle();
		assertEquals(GameInterface.MAINMENU_STATUS, p.intro().status);
		assertEquals(GameInterface.POR, p.intro().language);
		assertEquals("Carregando", p.intro().str_loading);
		assertTrue(p.intro().pause_lauguage_changed);
		// Portuguese cuts the wider pause buttons
		p.newGame(false);
		assertEquals(105, Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1.getWidth());
		// a later intro screen of the same process opens on the main menu
		new Player();
		assertEquals(GameInterface.MAINMENU_STATUS, MainEngine.introScreen.status);
	}

	@Test
	@Config(qualifiers = "zh")
	public void chineseDeviceTakesScn() throws Exception {
		Player p = Player.freshProcess();
		// 20 splash frames and 40 logo frames; the zh check then calls setLanguage(SCN) directly
		// and skips the language screen.
		p.frames(20).settle().frames(40).settle();
		assertEquals(GameInterface.MAINMENU_STATUS, p.intro().status);
		assertEquals(GameInterface.SCN, p.intro().language);
		assertEquals(R.drawable.scn_pause, p.intro().pauseID);
		assertEquals(R.drawable.scn_bonus, p.intro().bonusId);
		assertEquals(R.drawable.scn_scorehead, p.intro().scoreheadId);
		// text the bitmap font has no glyphs for is drawn with Android's font, in the font's colour
		Bitmap b = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
		p.intro().drawSysFont(new Canvas(b), MainEngine.fc_blue, p.intro().str_loading, 160, 200, 3);
		int blue = 0;
		for (int x = 100; x < 220; x++) {
			for (int y = 185; y < 215; y++) {
				if (b.getPixel(x, y) == Color.BLUE) blue++;
			}
		}
		assertTrue(blue > 20);
		// A point well above the text stays untouched, so the text is only about one font height
		// tall.
		assertEquals(Color.TRANSPARENT, b.getPixel(100, 150));
	}

	@Test
	public void settingsTakeEffectAndSurviveARestart() throws Exception {
		Player p = Player.atMainMenu();
		// 160, 220 lies on Settings, drawn at 70, 200 and 180 by 40 in size.
		p.tap(160, 220).settle();
		assertEquals(GameInterface.SETTINGS_STATUS, p.intro().status);
		// In order: track 1 at 115, 90 (90 wide), sound off at 160, 140 (135 wide), easy at 25,
		// 200, and ask-each-time at 60, 250, which flips it from on to off.
		p.tap(160, 105).tap(227, 155).tap(92, 215).tap(160, 265);
		assertEquals(1, Constants.musicCount);
		assertFalse(Constants.isSoundFxOn);
		assertTrue(Constants.easyMode);
		assertFalse(Constants.isAskEachTime);
		// 250, 105 lies on the none button at 205, 90, so musicCount becomes 10 and playMusic
		// leaves no player.
		p.tap(250, 105);
		assertEquals(10, Constants.musicCount);
		assertEquals(null, CanvasA.mPlayer);
		// 275, 35 lies on the 80 by 30 back control at 235, 20.
		p.tap(275, 35).settle();
		assertEquals(GameInterface.MAINMENU_STATUS, p.intro().status);
		// New game now starts at once, on easy
		p.tap(160, 120).frames(1);
		assertEquals(7, p.game().life);

		// Every settings tap saved, so a fresh process reads the same values back.
		p = Player.freshProcess();
		assertEquals(10, Constants.musicCount);
		assertFalse(Constants.isSoundFxOn);
		assertTrue(Constants.easyMode);
		assertFalse(Constants.isAskEachTime);
	}

	@Test
	public void statsShowTheFiguresOfEachModeAndPeriod() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		p.game().score = 14;
		p.game().life = 1;
		p.firstJumper();
		for (int i = 0; i < 400 && p.intro().status != GameInterface.GAMEOVER_STATUS; i++) {
			p.frames(1);
		}
		Constants.deathbyUFO_alltime_normal = 3;
		Constants.highestscore_easy = 8;
		Constants.deathbyCloudy_previousgame_easy = 2;
		// 230, 280 lies on Main menu at 170, 260 (120 by 40), and 160, 320 lies on My stats at 70,
		// 300.
		p.settle().tap(230, 280).settle();
		p.tap(160, 320).settle();
		assertEquals(GameInterface.MYSTATS_STATUS, p.intro().status);
		// Sea is row 2 and shark is row 0 of the death counts.
		int lost = Constants.deathbySea_previousgame_normal == 1 ? 2 : 0;
		// normal, previous game: the life lost at sea or to the shark
		assertTrue(p.shows(MainEngine.fc_black, "1", 200, 165 + lost * 34));
		assertTrue(p.shows(MainEngine.fc_black, "0", 200, 165 + 3 * 34));
		assertTrue(p.shows(MainEngine.fc_blue, "Highest 14", 160, 330));
		assertTrue(p.shows(MainEngine.fc_blue, "Most recent 14", 160, 352));
		// all time
		p.tap(235, 125).frames(1);
		assertTrue(Constants.deathbyMode_alltime);
		assertTrue(p.shows(MainEngine.fc_black, "3", 200, 165 + 3 * 34));
		// easy, all time then previous game
		p.tap(100, 85).frames(1);
		assertTrue(p.shows(MainEngine.fc_blue, "Highest 8", 160, 330));
		assertTrue(p.shows(MainEngine.fc_black, "0", 200, 165 + 4 * 34));
		// 85, 125 lies on previous game at 15, 110, which turns all time off and shows the
		// previous-game cloud count of 2.
		p.tap(85, 125).frames(1);
		assertFalse(Constants.deathbyMode_alltime);
		assertTrue(p.shows(MainEngine.fc_black, "2", 200, 165 + 4 * 34));
	}

	@Test
	public void helpPagesStopAtBothEnds() throws Exception {
		Player p = Player.atMainMenu();
		// 160, 270 lies on How to play at 70, 250.
		p.tap(160, 270).settle();
		assertEquals(GameInterface.HOWTOPLAY_STATUS, p.intro().status);
		int page1 = Color.rgb(250, 250, 240), page2 = Color.rgb(235, 245, 250), page3 = Color.rgb(245, 235, 250);
		assertEquals(page1, p.pixel(40, 90));
		// Previous, at 20, 340 (60 by 30), does nothing on page 1.
		p.tap(50, 355).frames(1);
		assertEquals(1, p.intro().page);
		assertEquals(page1, p.pixel(40, 90));
		p.tap(270, 355).frames(1);
		assertEquals(page2, p.pixel(40, 90));
		// Next, at 240, 340, moves to page 3, and the second tap changes nothing because there are
		// only three pages.
		p.tap(270, 355).tap(270, 355).frames(1);
		assertEquals(3, p.intro().page);
		assertEquals(page3, p.pixel(40, 90));
		p.tap(50, 355).frames(1);
		assertEquals(page2, p.pixel(40, 90));
	}

	@Test
	public void statusChangePassesThroughTheSplashAndRevealsTheNextScreen() throws Exception {
		Player p = Player.atMainMenu();
		p.tap(160, 220).frames(1);
		// One frame after the tap, the current screen is MainEngine.tmpCanvas while the status is
		// still the main menu.
		assertSame(MainEngine.tmpCanvas, Player.currentScreen());
		assertEquals(GameInterface.MAINMENU_STATUS, p.intro().status);
		p.screen.eraseColor(Color.MAGENTA);
		p.frames(1);
		// the splash: black, and the next screen's status is taken
		assertEquals(Color.BLACK, p.pixel(5, 5));
		assertEquals(GameInterface.SETTINGS_STATUS, p.intro().status);
		assertSame(p.intro(), Player.currentScreen());
		assertFalse(GameCanvas.canStart());
		int revealed = 0;
		// Magenta is repainted before each frame, so any other colour is something the transition
		// drew in that frame.
		for (int i = 0; i < 17; i++) {
			p.screen.eraseColor(Color.MAGENTA);
			p.frames(1);
			int[] px = new int[480 * 800];
			p.screen.getPixels(px, 0, 480, 0, 0, 480, 800);
			// what the transition drew over the magenta comes from the next screen's picture
			for (int c : px) {
				if (c != Color.MAGENTA) revealed++;
			}
		}
		assertTrue(revealed > 0);
		// the frame after the last one of the transition ends it; the next shows the screen
		p.frames(2);
		assertTrue(GameCanvas.canStart());
		assertEquals(Color.rgb(60, 60, 60), p.pixel(30, 30));
	}

	@Test
	public void twoStripTransitionRevealsTheNextScreenInBothStrips() throws Exception {
		Player p = Player.atMainMenu();
		// Settings, then the splash frame that prepares the transition; its style is set to side cover
		p.tap(160, 220).frames(2);
		Field f = GameCanvas.class.getDeclaredField("innTransition");
		f.setAccessible(true);
		Field style = Inner.class.getDeclaredField("style");
		style.setAccessible(true);
		// The private transition object's style is replaced through reflection, so the side-cover
		// path runs.
		style.setInt(f.get(null), Inner.SIDE_COVER);
		// frame 4: each side strip is 180 of the 480 wide, the middle still shows the splash
		p.frames(13);
		int left = p.pixel(60, 200), right = p.pixel(310, 200);
		assertEquals(Color.BLACK, p.pixel(240, 200));
		// Once the transition has finished, the pixels sampled in both strips are unchanged, so
		// each strip already showed the final picture.
		p.settle();
		assertNotEquals(Color.BLACK, p.pixel(310, 200));
		assertEquals(p.pixel(60, 200), left);
		assertEquals(p.pixel(310, 200), right);
	}

	@Test
	public void settingsAndGamesSurviveANewProcess() throws Exception {
		Player p = Player.atMainMenu();
		// Opens settings, chooses track 1, turns sound effects off and goes back.
		p.tap(160, 220).settle().tap(160, 105).tap(227, 155).tap(275, 35).settle();
		p.newGame(true);
		p.game().score = 5;
		p.game().life = 1;
		p.firstJumper();
		for (int i = 0; i < 400 && p.intro().status != GameInterface.GAMEOVER_STATUS; i++) {
			p.frames(1);
		}
		p.intro().statsEasy = true;
		// The easy death counts are taken before the restart so they can be compared with the
		// values read back afterwards.
		int[] deaths = p.intro().deaths();
		p = Player.freshProcess();
		assertEquals(1, Constants.musicCount);
		assertFalse(Constants.isSoundFxOn);
		assertTrue(Constants.easyMode);
		assertEquals(5, Constants.highestscore_easy);
		assertEquals(2, Constants.averagescore_easy);
		p.intro().statsEasy = true;
		assertArrayEquals(deaths, p.intro().deaths());
		// At least one life was lost to the shark or the sea.
		assertNotEquals(0, deaths[0] + deaths[2]);
	}
}
