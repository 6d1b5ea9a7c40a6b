/*
 * Hosts the active CanvasA screen in an Android View and forwards touches to it. The constructor
 * schedules a RepaintTask every 60 ms. Each onDraw fills the black background, starts the current
 * screen if it is not inited (directly, or through the loading screen), then draws the Inner
 * transition, the loading screen's bitmap or the current screen. Screen, loading and transition
 * state is static, so changeScreen switches what the next frame shows. canStart is false while
 * loading or a transition is running, and GameLogical skips logic ticks while it is false.
 */
package com.dorredex.parachute.idreamsky.framework;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.dorredex.parachute.idreamsky.Constants;

import java.util.Timer;

public class GameCanvas extends View {
	private static Loading loadingScreen;
	private static CanvasA currentCX;
	private static Inner innTransition;
	private static boolean loadPainting;
	private static boolean paintTransfrom;
	public static Paint paint = null;
	/**
	 * Cleared when TouchScreenPressed finds the pointer inside its rectangle; while it is false, a
	 * reset call reports a release instead.
	 */
	static boolean ms_bNewTouchScreen;
	static int redFull, greenFull, blueFull;
	static int redHigh, greenHigh, blueHigh;
	static int redLow, greenLow, blueLow;
	static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', 'a', 'b', 'c', 'd', 'e', 'f' };
	/**
	 * Starts as six '\0' chars, which match no hex digit, so the first doSetColorInt call decodes
	 * every position.
	 */
	static char[] hexCache = new char[6];
	static String hexString = "000000";
	/**
	 * -1 stands for no pointer position; TouchScreenReleased tests X against it.
	 */
	static int ms_iPointerX = -1, ms_iPointerY = -1;
	/** This view's repaint timer; it ends when the view leaves its window. */
	private Timer timer;

	/**
	 * The static screen fields are overwritten, so the latest GameCanvas built decides what every
	 * static method acts on. The timer's first tick comes 60 ms after construction.
	 */
	public GameCanvas(Context cont, CanvasA cx, Loading loadingScreen) {
		super(cont);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		innTransition = new Inner();
		GameCanvas.loadingScreen = loadingScreen;
		timer = new Timer();
		timer.schedule(new RepaintTask(this), 60, 60);
		currentCX = cx;
	}

	protected void pointerDragged(int x, int y) {
		currentCX.pointerDragged(x, y);
	}

	protected void pointerPressed(int x, int y) {
		currentCX.pointerPressed(x, y);
	}

	/**
	 * Static so that the static TouchScreenPressed can forward a release.
	 */
	protected static void pointerReleased(int x, int y) {
		currentCX.pointerReleased(x, y);
	}

	/**
	 * Anchor bit flags combined with |; for example, LEFT | TOP is 0x14. BASELINE is 0 and adds no
	 * bit.
	 */
	public static final int HCENTER = 0x01;
	public static final int VCENTER = 0x02;
	public static final int LEFT = 0x04;
	public static final int RIGHT = 0x08;
	public static final int TOP = 0x10;
	public static final int BOTTOM = 0x20;
	public static final int BASELINE = 0;

	public static final int SOLID = 0;
	public static final int DOTTED = 1;

	/**
	 * Cancelling here ends the repaint timer, so it does not keep running after the view is
	 * detached.
	 */
	@Override
	protected void onDetachedFromWindow() {
		timer.cancel();
		super.onDetachedFromWindow();
	}

	/**
	 * The shared static Paint is created on the first draw; the color helpers write to it, so they
	 * need onDraw to have run at least once.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (paint == null) {
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		paint(canvas);
	}

	public void paint(Canvas g) {
		// setClip saves the canvas before clipping, so the clip is limited to the game area of
		// Constants.screenW by Constants.screenH.
		setClip(g, 0, 0, Constants.screenW, Constants.screenH);

		doSetColorRgb(0, 0, 0);
		fillRect(g, 0, Constants.screenH, Constants.screenW, 0);
		fillRect(g, Constants.screenW, 0, 0, Constants.screenH);

		// With loadPainting set, the loading screen is given the current screen and started, and
		// the transition is prepared on it. Without it, the screen's init runs on this drawing
		// pass.
		if (!currentCX.getInited()) {
			if (loadPainting) {

				if (!loadingScreen.getLoading()) {
					loadingScreen.setThread(currentCX);

					loadingScreen.init();
					innPrepare(loadingScreen);
				}
			} else {
				currentCX.init();
			}
		}
		// A running transition takes priority. Once it ends, loading continues if it is active;
		// otherwise the flag is cleared, and the screen is drawn directly from the next frame on.
		if (paintTransfrom) {
			if (innTransition.transforming()) {
				innTransition.draw(g);
			} else if (loadPainting) {
				loadingP(g);
			} else {
				paintTransfrom = false;
			}
		} else if (loadPainting) {
			loadingP(g);
		} else {
			currentCX.paint(g);
		}
	}

	/**
	 * Every call pushes a canvas save; restoreSetClip pops one. Width and height become the right
	 * and bottom edges, so 0,0,480,800 clips to the rectangle (0,0)-(480,800).
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height) {
		c.save();
		c.clipRect(x, y, x + width, y + height);
	}

	public static void restoreSetClip(Canvas c) {
		c.restore();
	}

	/**
	 * Color.rgb gives alpha 255, so this color is always opaque.
	 */
	public static void doSetColorRgb(int r, int g, int b) {
		paint.setColor(Color.rgb(r, g, b));
	}

	public static void fillRect(Canvas c, int x, int y, int width, int height) {
		c.drawRect(x, y, x + width, y + height, paint);
	}

	/**
	 * Reads the six hex digits of 0xRRGGBB from the left, leading zeros kept and the alpha byte
	 * dropped. For example, 0xff8000 gives 255,128,0 and 0x0000ff gives 0,0,255. hexCache keeps the
	 * last digit per position so unchanged digits skip the lookup. The cache and the component
	 * fields are static and shared.
	 */
	public static void doSetColorInt(int color) {
		// OR-ing in 0x1000000 and dropping the first char always leaves six digits; for example,
		// 0xff becomes "10000ff" and then "0000ff".
		hexString = Integer.toHexString(color & 0xffffff | 0x1000000).substring(1);
		hexString = hexString.toLowerCase();
		if (hexString.equals("0")) {
			paint.setColor(Color.rgb(0, 0, 0));
		} else {
			if (hexString.length() >= 1) {
				if (hexString.charAt(0) != hexCache[0]) {
					for (int i = 0; i < hexDigits.length; i++) {
						if (hexString.charAt(0) == hexDigits[i]) {
							redHigh = i * 16;
							hexCache[0] = hexString.charAt(0);
						}
					}
				}
			}
			if (hexString.length() >= 2) {
				if (hexString.charAt(1) != hexCache[1]) {
					for (int i = 0; i < hexDigits.length; i++) {
						if (hexString.charAt(1) == hexDigits[i]) {
							redLow = i;
							hexCache[1] = hexString.charAt(1);
						}
					}
				}
			} else {
				redLow = 0;
			}

			if (hexString.length() >= 3) {
				if (hexString.charAt(2) != hexCache[2]) {
					for (int i = 0; i < hexDigits.length; i++) {
						if (hexString.charAt(2) == hexDigits[i]) {
							greenHigh = i * 16;
							hexCache[2] = hexString.charAt(2);
						}
					}
				}
			} else {
				greenHigh = 0;
			}
			if (hexString.length() >= 4) {
				if (hexString.charAt(3) != hexCache[3]) {
					for (int i = 0; i < hexDigits.length; i++) {
						if (hexString.charAt(3) == hexDigits[i]) {
							greenLow = i;
							hexCache[3] = hexString.charAt(3);
						}
					}
				}
			} else {
				greenLow = 0;
			}
			if (hexString.length() >= 5) {
				if (hexString.charAt(4) != hexCache[4]) {
					for (int i = 0; i < hexDigits.length; i++) {
						if (hexString.charAt(4) == hexDigits[i]) {
							blueHigh = i * 16;
							hexCache[4] = hexString.charAt(4);
						}
					}
				}
			} else {
				blueHigh = 0;
			}
			if (hexString.length() >= 6) {
				if (hexString.charAt(5) != hexCache[5]) {
					for (int i = 0; i < hexDigits.length; i++) {
						if (hexString.charAt(5) == hexDigits[i]) {
							blueLow = i;
							hexCache[5] = hexString.charAt(5);
						}
					}
				}
			} else {
				blueLow = 0;
			}
			// Each channel is its high digit times 16 plus its low digit; for example, 0x1a2b3c
			// gives 16+10=26, 32+11=43, 48+12=60.
			redFull = redHigh + redLow;
			greenFull = greenHigh + greenLow;
			blueFull = blueHigh + blueLow;
			paint.setColor(Color.rgb(redFull, greenFull, blueFull));
		}
	}

	/**
	 * When the loading screen stops reporting loading, it is released and the transition is
	 * prepared on the current screen. Until then its bitmap is drawn at its own location.
	 */
	private void loadingP(Canvas g) {
		if (!loadingScreen.getLoading()) {

			loadingEnd();
			innPrepare(currentCX);
		} else {
			g.drawBitmap(loadingScreen.paint(), loadingScreen.getLX(),
					loadingScreen.getLY(), paint);
		}
	}

	/**
	 * The new screen is not initialized here; if it reports not inited, the next paint inits it,
	 * directly or through the loading screen.
	 */
	public static void changeScreen(CanvasA cx, boolean loading,
			boolean transfrom, boolean release) {
		if (release) {
			currentCX.release();
		}
		currentCX = cx;
		loadPainting = loading;
		paintTransfrom = transfrom;
		if (paintTransfrom) {
			innPrepare(currentCX);
		}
		System.gc();
	}

	/**
	 * Does nothing unless a transition is requested.
	 */
	public static void innPrepare(CanvasA i) {
		if (paintTransfrom)
			innTransition.prepare(i);
	}

	public static boolean canStart() {
		return !(loadPainting | paintTransfrom);
	}

	private void loadingEnd() {
		loadingScreen.release();
		loadPainting = false;
	}

	/**
	 * Bounds are inclusive: with the rectangle 0,0 to 100,50, a pointer at (100,50) counts as
	 * inside. A reset call made while no new touch is pending forwards a release at (_iX0,_iY0)
	 * and returns false.
	 */
	static boolean TouchScreenPressed(int _iX0, int _iY0, int _iX1, int _iY1,
			boolean _bReset) {
		if (_bReset && (!ms_bNewTouchScreen)) {
			pointerReleased(_iX0, _iY0);
			return false;
		} else if ((GameCanvas.ms_iPointerX >= _iX0)
				&& (GameCanvas.ms_iPointerX <= _iX1)
				&& (GameCanvas.ms_iPointerY >= _iY0)
				&& (GameCanvas.ms_iPointerY <= _iY1)) {
			ms_bNewTouchScreen = false;
			return true;
		}

		else
			return false;

	}

	public boolean TouchScreenReleased() {
		return (GameCanvas.ms_iPointerX != (-1));
	}

	/**
	 * Coordinates are truncated to int. Moves return false and are not forwarded, so
	 * pointerDragged is not called from here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pointerPressed((int) event.getX(), (int) event.getY());
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			pointerReleased((int) event.getX(), (int) event.getY());
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		}
		return false;
	}
}
