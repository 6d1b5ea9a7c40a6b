package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dorredex.parachute.idreamsky.font.FontClass;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.idreamsky.gamecenter.DGC;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** Test helper: starts MainEngine under Robolectric and plays it through frames and touches. */
final class Player {
	/** The static state of a fresh process, taken before the first game starts in this sandbox. */
	private static final Map<Field, Object> FRESH = new HashMap<Field, Object>();
	static {
		for (Class<?> c : new Class<?>[] { Constants.class, MainEngine.class, IntroScreen.class, GameCanvas.class, CanvasA.class }) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					try {
						f.setAccessible(true);
						Object v = f.get(null);
						FRESH.put(f, v instanceof char[] ? ((char[]) v).clone() : v);
					} catch (IllegalAccessException e) {
						throw new AssertionError(e);
					}
				}
			}
		}
	}

	final ActivityController<MainEngine> controller;
	final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

	/** Puts the static state back as a new process has it, then starts MainEngine. */
	static Player freshProcess() throws IllegalAccessException {
		newProcess();
		return new Player();
	}

	/** A fresh process that opens on the main menu, as a second start in one process does. */
	static Player atMainMenu() throws IllegalAccessException {
		newProcess();
		MainEngine.firstLaunch = false;
		return new Player().frames(1);
	}

	private static void newProcess() throws IllegalAccessException {
		for (Map.Entry<Field, Object> e : FRESH.entrySet()) {
			// a digit cache gets its fresh contents back, as the colours it caches do
			e.getKey().set(null, e.getValue() instanceof char[] ? ((char[]) e.getValue()).clone() : e.getValue());
		}
		DGC.getAchievements().clear();
	}

	/** The screen the GameCanvas shows. */
	static Object currentScreen() throws Exception {
		Field f = GameCanvas.class.getDeclaredField("currentCX");
		f.setAccessible(true);
		return f.get(null);
	}

	Player() {
		controller = Robolectric.buildActivity(MainEngine.class).setup();
	}

	/** Draws n frames of the GameCanvas, each on a new canvas as Android hands onDraw one. */
	Player frames(int n) {
		for (int i = 0; i < n; i++) {
			MainEngine.screenChanger.draw(new Canvas(screen));
		}
		return this;
	}

	/** Frames until the screen changes that are under way have ended. */
	Player settle() {
		frames(1);
		for (int i = 0; i < 40 && (!GameCanvas.canStart() || MainEngine.introScreen.isChangeScreen); i++) {
			frames(1);
		}
		return frames(1);
	}

	void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MainEngine.screenChanger.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	Player tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		return this;
	}

	Player drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_UP, x2, y2);
		return this;
	}

	/** From the main menu: New game, and Easy or Normal when the game asks. */
	Player newGame(boolean easy) {
		tap(160, 120).settle();
		if (Constants.isAskEachTime) {
			tap(160, easy ? 150 : 210);
		}
		return frames(1);
	}

	/** Frames until the plane drops the first jumper of the level; returns it. */
	GameScreen.Jumper firstJumper() {
		for (int i = 0; i < 400; i++) {
			frames(1);
			for (GameScreen.Jumper j : game().jumper) {
				if (j != null) {
					return j;
				}
			}
		}
		throw new AssertionError("no jumper");
	}

	/** Taps a falling jumper, opening its parachute. */
	Player tapJumper(GameScreen.Jumper j) {
		return tap(j.x + j.w / 2, j.y + j.h / 2);
	}

	/** Whether the screen shows text centred at x, y as font draws it on the paper. */
	boolean shows(FontClass font, String text, int x, int y) {
		Bitmap ref = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(ref);
		c.drawBitmap(Constants._INTRO_PAPER_IMG, 0, 0, null);
		font.drawString(c, text, x, y, 3);
		int w = font.getWidth(text, 1) / 2 + 2;
		int h = font.getHeight() / 2 + 2;
		for (int i = x - w; i <= x + w; i++) {
			for (int k = y - h; k <= y + h; k++) {
				if (ref.getPixel(i, k) != screen.getPixel(i, k)) {
					return false;
				}
			}
		}
		return true;
	}

	int pixel(int x, int y) {
		return screen.getPixel(x, y);
	}

	IntroScreen intro() {
		return MainEngine.introScreen;
	}

	GameScreen game() {
		return MainEngine.gameScreen;
	}
}
