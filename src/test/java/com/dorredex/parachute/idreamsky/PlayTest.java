/*
 * Play tests that drive the game through a Player by tapping and dragging at screen coordinates,
 * stepping frames, and reading the game screen, the intro screen and the static Constants fields.
 * They cover starting games on each difficulty, parachutes and landings, level changes, wind,
 * helicopters and UFOs, pausing and resuming, game over with saved statistics, challenges from the
 * DGC delegate, an achievement, music tracks and the boats' catch windows. Robolectric's
 * ShadowMediaPlayer reports each player's data source and state, so the chosen track can be
 * checked.
 */
package com.dorredex.parachute.idreamsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.dorredex.parachute.idreamsky.connection.net.ParachutePanicData;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.idreamsky.gamecenter.DGC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {

	@Test
	public void newGameOnEachDifficultyGivesItsLives() throws Exception {
		Player p = Player.atMainMenu();
		// backKeyActivated is set at the main menu and cleared once a game starts.
		assertTrue(IntroScreen.backKeyActivated);
		p.newGame(true);
		assertSame(p.game(), Player.currentScreen());
		assertFalse(IntroScreen.backKeyActivated);
		assertTrue(Constants.easyMode);
		// Easy starts with 7 lives, normal with 6.
		assertEquals(7, p.game().life);
		p.frames(1);
		// LEVEL reads 1 after the first frame.
		assertEquals(1, p.game().LEVEL);

		p = Player.atMainMenu();
		p.newGame(false);
		assertFalse(Constants.easyMode);
		assertEquals(6, p.game().life);

		// Without "ask each time", New game takes the stored difficulty at once.
		p = Player.atMainMenu();
		Constants.isAskEachTime = false;
		Constants.easyMode = true;
		// (160,120) is New game; with isAskEachTime off, one frame later an easy game is running.
		p.tap(160, 120).frames(1);
		assertSame(p.game(), Player.currentScreen());
		assertEquals(7, p.game().life);
	}

	@Test
	public void tapOpensAFallingJumpersParachute() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		GameScreen.Jumper j = p.firstJumper();
		// Two frames so the jumper is falling before the tap.
		p.frames(2);
		assertTrue(j.isFalling);
		p.tapJumper(j);
		assertTrue(j.isOpening);
		assertFalse(j.isFalling);
		// Opening slows the fall to speedY 2, and the open state follows within 12 frames.
		assertEquals(2, j.speedY);
		p.frames(12);
		assertTrue(j.isOpen);
	}

	@Test
	public void landingOnTheBoatScoresAndLevelOneEndsIntoLevelTwo() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		GameScreen.Jumper j = p.firstJumper();
		p.frames(2).tapJumper(j);
		// Up to 400 frames for the landing; the cap stops a miss from looping forever.
		for (int i = 0; i < 400 && p.game().score == 0; i++) {
			p.frames(1);
		}
		assertEquals(1, p.game().score);
		assertEquals(1, Constants.savedCount);
		// A landing leaves life at normal's 6.
		assertEquals(6, p.game().life);
		for (int i = 0; i < 400 && p.game().LEVEL == 1; i++) {
			p.frames(1);
		}
		assertEquals(2, p.game().LEVEL);
		// Level 2 has 4 jumpers.
		assertEquals(4, p.game().currentLevelJumperCount);
		// the next level's boat slides in from the right
		int x = p.game().boats[0].x;
		p.frames(3);
		assertTrue(p.game().boats[0].x < x);

		// the tables' last level, once cleared, is played again
		p.game().LEVEL = 28;
		p.game().currentLevelJumperCount = 0;
		for (int i = 0; i < 400 && p.game().currentLevelJumperCount == 0; i++) {
			p.frames(1);
		}
		assertEquals(28, p.game().LEVEL);
		assertEquals(20, p.game().currentLevelJumperCount);
		// a plane's jump delay stays above zero on the deep levels, where 15 - LEVEL is negative
		p.game().LEVEL = 20;
		// nextInt() is pinned to 5 so the delay is deterministic.
		p.game().random = new java.util.Random() {
			@Override
			public int nextInt() {
				return 5;
			}
		};
		// Plan is an inner class, so it is built through the game instance.
		assertEquals(1, p.game().new Plan(0, 100).jumpDelay);
	}

	@Test
	public void windDragPushesAnOpenParachute() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		GameScreen.Jumper j = p.firstJumper();
		p.frames(2).tapJumper(j);
		p.frames(12);
		assertTrue(j.isOpen);
		int x = j.x;
		// starts beside the jumper, off its touch area, and blows 35 px to the left
		p.drag(j.x + 55, j.y, j.x + 20, j.y);
		// A leftward drag sets windDir 1.
		assertEquals(1, p.game().windDir);
		p.frames(5);
		assertTrue(j.isLeftWind);
		assertTrue(j.x < x);
	}

	@Test
	public void tappedHelicopterLosesAHitAndExplodesAtNone() throws Exception {
		Player p = Player.atMainMenu().newGame(true);
		p.frames(1);
		// Places one helicopter in slot 0 without waiting for it to spawn.
		p.game().createHelicopter();
		GameScreen.Helicopter h = p.game().helicopter[0];
		// A helicopter takes 3 hits; each tap at its centre removes one.
		assertEquals(3, h.life);
		p.tap(h.x + h.w / 2, h.y + h.h / 2);
		assertEquals(2, h.life);
		assertTrue(h.isHit);
		p.tap(h.x + h.w / 2, h.y + h.h / 2).tap(h.x + h.w / 2, h.y + h.h / 2);
		assertEquals(0, h.life);
		p.frames(30);
		// The slot is emptied within 30 frames of the last hit.
		assertEquals(null, p.game().helicopter[0]);

		// a UFO whose target lies below it moves down in steps, then settles on the target
		p.game().createUFO();
		GameScreen.UFO u = p.game().ufo[0];
		u.canMove = true;
		// With targetX equal to x only the vertical step is checked.
		u.targetX = u.x;
		int y = u.y;
		u.targetY = y + 5;
		u.appearMove();
		assertEquals(y + 3, u.y);
		u.appearMove();
		// It moves 3 px, then the remaining 2, landing exactly on the target.
		assertEquals(y + 5, u.y);
	}

	@Test
	public void pauseThenResume() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		// (20,20) is the pause button.
		p.frames(5).tap(20, 20);
		assertTrue(p.game().PAUSE);
		// 30 frames for the pause menu to slide in.
		p.frames(30);
		int cnt = p.game().gameCnt;
		// Resume, where the pause menu has slid in
		p.tap(200, 68).frames(40);
		assertFalse(p.game().PAUSE);
		// gameCnt advances again once resumed.
		assertTrue(p.game().gameCnt > cnt);
		assertSame(p.game(), Player.currentScreen());
	}

	@Test
	public void pauseMainMenuThenResumeGameBringsTheGameBack() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		GameScreen.Jumper j = p.firstJumper();
		p.game().score = 12;
		// Pause, then Main menu at (100,68) after the menu has slid in.
		p.tap(20, 20).frames(30).tap(100, 68).frames(40).settle();
		assertSame(p.intro(), Player.currentScreen());
		assertEquals(GameInterface.MAINMENU_STATUS, p.intro().status);
		// Leaving mid-game offers Resume on the main menu.
		assertTrue(Constants.showResumeButton);
		int y = j.y;
		// (160,170) is Resume game.
		p.tap(160, 170).frames(1);
		assertSame(p.game(), Player.currentScreen());
		assertTrue(Constants.isResumeGame);
		assertFalse(p.game().PAUSE);
		assertEquals(12, p.game().score);
		// The same Jumper object comes back, so the game's state was kept.
		assertSame(j, p.game().jumper[0]);
		p.frames(2);
		assertTrue(j.y > y);

		// New game after that starts a fresh one.
		p.tap(20, 20).frames(30).tap(100, 68).frames(40).settle();
		p.newGame(false);
		assertFalse(Constants.isResumeGame);
		assertEquals(0, p.game().score);
		assertEquals(null, p.game().jumper[0]);
	}

	@Test
	public void gameOverSavesTheStatisticsAndShowsThem() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		p.game().score = 9;
		// One life left, so the first lost jumper ends the game.
		p.game().life = 1;
		// The jumper is never tapped, so it falls unopened.
		p.firstJumper();
		for (int i = 0; i < 400 && Player.currentScreen() == p.game(); i++) {
			p.frames(1);
		}
		p.settle();
		assertEquals(GameInterface.GAMEOVER_STATUS, p.intro().status);
		assertEquals(9, Constants.highestscore_normal);
		assertEquals(9, Constants.mostrecentscore_normal);
		// It died by sea or by shark, so those two previous-game counts sum to 1.
		int deaths = Constants.deathbySea_previousgame_normal + Constants.deathbyShark_previousgame_normal;
		assertEquals(1, deaths);
		// Try again is drawn, blue
		assertEquals(Color.rgb(30, 80, 200), p.pixel(35, 265));

		// what was saved comes back into Constants
		Constants.highestscore_normal = 0;
		Constants.deathbySea_alltime_normal = 0;
		Constants.deathbyShark_alltime_normal = 0;
		// A fresh ParachutePanicData reads the stored values back.
		new ParachutePanicData(MainEngine.context).get();
		assertEquals(9, Constants.highestscore_normal);
		assertEquals(1, Constants.deathbySea_alltime_normal + Constants.deathbyShark_alltime_normal);

		// Try again: a new game of the same difficulty
		p.tap(90, 280).frames(1);
		assertSame(p.game(), Player.currentScreen());
		assertEquals(6, p.game().life);
		assertEquals(0, p.game().score);
	}

	@Test
	public void challengeStartsAGameOfItsDifficulty() throws Exception {
		Player p = Player.atMainMenu();
		p.tap(160, 220).settle();
		// The easy identifier starts an easy game at once, with 7 lives and difficultylevel 0.
		DGC.getDelegate().onChallengeStart("com.dorredex.game.challenge.easy", null, new HashMap<String, String>());
		assertSame(p.game(), Player.currentScreen());
		assertTrue(Constants.easyMode);
		assertTrue(Constants.isChallenge);
		assertEquals(7, p.game().life);
		assertEquals(0, p.intro().difficultylevel);
		p.frames(3);

		// from within a game; an unknown identifier keeps the difficulty
		DGC.getDelegate().onChallengeStart("com.dorredex.game.challenge.normal", null, null);
		assertEquals(6, p.game().life);
		DGC.getDelegate().onChallengeStart("other", null, null);
		assertFalse(Constants.easyMode);
		assertEquals(6, p.game().life);

		HashMap<String, String> data = DGC.getDelegate().onChallengeCreate("any");
		assertEquals(2, data.size());
		assertTrue(Integer.parseInt(data.get("value1")) < 10000);
	}

	@Test
	public void fifthRiskBonusReportsItsAchievement() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		// riskNO 4 makes the next risk bonus the fifth.
		p.game().riskNO = 4;
		GameScreen.Jumper j = p.firstJumper();
		// opened late, below the risk line and high enough to open before the deck
		while (j.y <= 366) {
			p.frames(1);
		}
		p.tapJumper(j);
		assertTrue(j.isRiskBonus);
		p.game().currentLevelJumperCount = 3;
		for (int i = 0; i < 200 && p.game().riskNO == 4; i++) {
			p.frames(1);
		}
		assertEquals(5, p.game().riskNO);
		// Exactly one achievement is reported, the risk-fans one.
		assertEquals(1, DGC.getAchievements().size());
		assertEquals(Constants.ACHIEVEMENT_RISKFANS, DGC.getAchievements().get(0));
		p.frames(20);
		// a risk landing scores twice: the bonus and the landing, and counts one jumper
		assertEquals(2, p.game().score);
		assertEquals(2, p.game().currentLevelJumperCount);
	}

	@Test
	public void musicPlaysTheChosenTrack() throws Exception {
		for (int id : new int[] { R.raw.title, R.raw.ingame }) {
			// Registers each track's resource URI with ShadowMediaPlayer, 1000 ms long and with no
			// preparation delay, so the player can prepare it.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dorredex.parachute.idreamsky/" + id),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		Player p = Player.atMainMenu();
		assertTrack(R.raw.title);
		// in-game music from the pause menu, then the next game starts with it
		p.newGame(false).frames(1).tap(20, 20).frames(30).tap(170, 97);
		assertEquals(1, Constants.musicCount);
		assertTrack(R.raw.ingame);
		p.tap(200, 68).frames(40);
		// Stops playback, so the challenge start must play the track again.
		CanvasA.stopSound();
		DGC.getDelegate().onChallengeStart("com.dorredex.game.challenge.easy", null, null);
		assertTrack(R.raw.ingame);
		// off: nothing plays
		Constants.musicCount = 10;
		DGC.getDelegate().onChallengeStart("com.dorredex.game.challenge.easy", null, null);
		assertEquals(null, CanvasA.mPlayer);

		// off in the pause menu holds for every later call, until a track is chosen there again
		p.frames(1).tap(20, 20).frames(30).tap(240, 97);
		assertFalse(Constants.isMusicOn);
		CanvasA.playSound(R.raw.title, true);
		assertEquals(null, CanvasA.mPlayer);
		assertFalse(Constants.isMusicOn);
		// (130,97) picks the title track and turns music back on.
		p.tap(130, 97);
		assertTrack(R.raw.title);
		// a new track stops and releases the one before it
		android.media.MediaPlayer title = CanvasA.mPlayer;
		CanvasA.playSound(R.raw.ingame, true);
		assertTrack(R.raw.ingame);
		// The replaced player is released and reaches END.
		assertEquals(ShadowMediaPlayer.State.END, org.robolectric.Shadows.shadowOf(title).getState());
	}

	@Test
	public void windDragBandsGiveEightDirections() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		p.frames(1);
		// Each row is dx, dy and the expected windDir: 1 to 8 run clockwise from left; the last
		// two rows show that a dy of -19 at dx -40 is still left and a dy of 21 at dx 40 is
		// down-right.
		int[][] drags = { { -40, 0, 1 }, { -40, -40, 2 }, { -10, -40, 3 }, { 40, -40, 4 }, { 40, 0, 5 },
				{ 40, 40, 6 }, { 10, 40, 7 }, { -40, 40, 8 }, { -40, -19, 1 }, { 40, 21, 6 } };
		for (int[] d : drags) {
			p.drag(200, 300, 200 + d[0], 300 + d[1]);
			assertEquals(d[0] + "," + d[1], d[2], p.game().windDir);
		}
		// under 10 px, no wind
		p.game().windDir = 0;
		// (-6, 7) is under 10 px on each axis and about 9.2 px long.
		p.drag(200, 300, 194, 307);
		assertEquals(0, p.game().windDir);
	}

	@Test
	public void boatsCatchJumpersWithinTheirWindows() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		p.frames(1);
		GameScreen g = p.game();
		// Only boats[0] is left to catch.
		g.boats[1] = null;
		GameScreen.Boat boat = g.boats[0];
		boat.x = 200;
		GameScreen.Jumper j = g.new Jumper(0, 300);
		// Each row is the boat type, then the lowest and highest jumper x caught with the boat at
		// x=200; types 3 and 4 stop at 247.
		int[][] windows = { { 1, 135, 301 }, { 2, 135, 301 }, { 3, 135, 247 }, { 4, 135, 247 } };
		for (int[] w : windows) {
			boat.type = w[0];
			j.x = w[1];
			// Both bounds are inclusive: the edge catches and one px past it misses.
			assertTrue(j.isOnBoat());
			j.x = w[1] - 1;
			assertFalse(j.isOnBoat());
			j.x = w[2];
			assertTrue(j.isOnBoat());
			j.x = w[2] + 1;
			assertFalse(j.isOnBoat());
		}
		// the copy of a moving boat that wraps around catches too
		boat.isSecondBoat = true;
		boat.secondX = 60;
		j.x = 2;
		assertTrue(j.isOnBoat());
		// an opened jumper below 415 is past the deck
		j.x = 200;
		j.isFalling = false;
		j.y = 416;
		assertFalse(j.isOnBoat());
	}

	@Test
	public void fishAndStorkGiveScoreAndLife() throws Exception {
		Player p = Player.atMainMenu().newGame(false);
		p.frames(1);
		GameScreen g = p.game();
		g.bonus[0] = g.new Bonous(100, 485, 0);
		g.bonus[0].isPop = true;
		g.bonus[1] = g.new Bonous(370, 150, 1);
		g.bonus[1].isTouch = true;
		// After 15 frames one bonus has added a point and the other a life (6 to 7), and both
		// slots are empty.
		p.frames(15);
		assertEquals(1, g.score);
		assertEquals(7, g.life);
		assertEquals(null, g.bonus[0]);
		assertEquals(null, g.bonus[1]);
	}

	/**
	 * A track counts as playing when the current player's data source is that resource URI and it
	 * is looping and playing.
	 */
	private static void assertTrack(int id) {
		assertNotNull(CanvasA.mPlayer);
		ShadowMediaPlayer player = org.robolectric.Shadows.shadowOf(CanvasA.mPlayer);
		assertEquals(DataSource.toDataSource("android.resource://com.dorredex.parachute.idreamsky/" + id), player.getDataSource());
		assertTrue(CanvasA.mPlayer.isLooping());
		assertTrue(CanvasA.mPlayer.isPlaying());
	}
}
