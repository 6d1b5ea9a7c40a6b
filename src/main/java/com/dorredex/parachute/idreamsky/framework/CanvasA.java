package com.dorredex.parachute.idreamsky.framework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;

import com.dorredex.parachute.idreamsky.Constants;
import com.dorredex.parachute.idreamsky.MainEngine;
import com.dorredex.parachute.idreamsky.font.ImageFont;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Vector;

/**
 * Base for one game screen. Without a location it reports a full 480x800 area at origin 0,0 with
 * LEFT|TOP anchor.
 */
public abstract class CanvasA implements CanvasX, GameInterface {
	private boolean hasLocation;
	private int x, y, w, h, anchor;

	public CanvasA() {
		hasLocation = false;
	}
	public boolean debugMode = false;
	public CanvasA(int x, int y, int w, int h, int anchor) {
		hasLocation = true;
		this.x = x;
		this.y = y;
		this.anchor = anchor;
		this.w = w;
		this.h = h;
	}

	public int getLX() {
		return hasLocation ? x : 0;
	}

	public int getLY() {
		return hasLocation ? y : 0;
	}

	public int getWidth() {
		return hasLocation ? w : Constants.screenW;
	}

	public int getHeight() {
		return hasLocation ? h : Constants.screenH;
	}

	public int getAnchor() {
		return hasLocation ? anchor : GameCanvas.LEFT | GameCanvas.TOP;
	}

	protected int ap;
	public int count;
	public boolean PAUSE;
	protected boolean inited;
	public boolean sound;
	public int status;
	public boolean s4;
	public int menuIndex;
	public int soundmenuIndex;
	public int level;
	public int lastChangeStatus;
	public int lastMenuIndex;
	public boolean isChangeScreen;
	public boolean menuCanBack;
	public String[] Gname = { "A", "B", "C", "D", "E" };
	public int[] Gscore = new int[5];
	public int page;
	public int gameCnt;
	public int riskNO;
	public int introCnt;
	public int fontDy;
	public int score, tmpMenu;
	public void setAp(int ap) {
		this.ap = ap;
	}

	public void init() {
		initThis();
		inited = true;
	}

	public void release() {
		releaseThis();
		inited = false;
	}

	public boolean getInited() {
		return inited;
	}

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerDragged(int x, int y);

	public abstract void pointerReleased(int x, int y);

	/**
	 * Each call allocates a new ARGB_8888 bitmap, 4 bytes per pixel, so 480x800 costs 1,536,000
	 * bytes, and paints the screen on it. It also applies any screen change queued by changeStatus.
	 */
	public Bitmap paint() {
		Bitmap drawImage = null;
		if (hasLocation) {
			System.out.println("assert5");
			drawImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		} else {
			drawImage = Bitmap.createBitmap(Constants.screenW,
					Constants.screenH, Bitmap.Config.ARGB_8888);
			System.out.println("assert6");
		}

		paintThis(new Canvas(drawImage));
		doChangeScreen();
		return drawImage;
	}

	public void paint(Canvas g) {
		paintThis(g);
		doChangeScreen();
		if ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime()
				.freeMemory())
				/ 1000 < 500)
			System.gc();
	}

	public abstract void paintThis(Canvas g);

	public abstract void initThis();

	public abstract void releaseThis();

	String getMemoryInfo() {

		return "memory:"
				+ (Runtime.getRuntime().totalMemory() - Runtime.getRuntime()
						.freeMemory()) + "/" + Runtime.getRuntime().totalMemory();
	}

	public MediaPlayer initalSound(String soundName, String reType,
			boolean play, boolean setLoop) {
		try (java.io.InputStream in = this.getClass().getResourceAsStream(soundName)) {
		} catch (java.io.IOException e) {
		}
		return null;
	}

	public void playSound(MediaPlayer mPlayer) {
	}

	public static MediaPlayer mPlayer = null;

	/**
	 * Failures from create or start are logged and swallowed. The player of an earlier call is
	 * stopped and released first, so stopSound() acts on the only one. Nothing plays while
	 * Constants.isMusicOn is false.
	 */
	public static void playSound(int id, boolean isLooping) {
System.out.println("play sound");
		System.out.println("play sound id = " + id);
		stopSound();
		if (Constants.isMusicOn) {
			try {
				mPlayer = MediaPlayer.create(MainEngine.context, id);
				mPlayer.setLooping(isLooping);
				
				mPlayer.setVolume(100.0f, 100.0f);
				if (mPlayer != null) {
					mPlayer.start();
				}

				System.out.println("play sound ... ");
			} catch (Exception e) {
				System.out.println("play sound Exception" + e.toString());
			}
		}
	}

	/**
	 * The player is stopped and released. Clearing the reference makes a repeated call do nothing.
	 * Exceptions from stop are ignored.
	 */
	public static void stopSound() {
System.out.println("Stop sound");
		try {
			if (mPlayer != null) {
				mPlayer.stop();
				mPlayer.release();
				mPlayer = null;
			}
		} catch (Exception e) {

		}
	}

	public void stopSound(MediaPlayer mPlayer) {
	}

	/**
	 * Splits text into lines. '|' forces a break and every other char counts as 6 px. For example,
	 * "ab cdef" at width 30 gives ["ab ", "cdef"], and "ab|cd" gives ["ab", "cd"]. Empty text
	 * gives an empty array.
	 */
	public String[] strFormat_EN(String str, int paintWidth) {
		int pos = -1;
		int lpos = -1;
		int width = 0;
		int strlen = str.length();
		int left = 0;
		int end = -1;
		Vector res = new Vector();

		while ((++pos) < strlen) {
			char ch = str.charAt(pos);
			if (ch == '|') {
				end = pos + 1;
			} else {
				if (ch == ' ') {
					lpos = pos;
				}
				width += 6;
			}

			if (end == -1 && width >= paintWidth) {

				// Wraps back to the last space only when the overflowing char sits inside a word.
				// Setting pos to that space resumes scanning at the character after it.
				if (pos < strlen - 1 && str.charAt(pos + 1) != ' '
						&& str.charAt(pos + 1) != '|' && lpos > -1) {
					end = lpos + 1;
					pos = lpos;
				} else
					end = pos + 1;
			}

			if (end > 0) {
				int edd = end;
				// The '|' marker is not part of the line.
				if (ch == '|')
					--edd;
				// Skips empty pieces, so "||" adds no blank line.
				if (left < edd)
					res.addElement(str.substring(left, edd));
				left = end;
				end = -1;
				lpos = -1;
				width = 0;
			}
		}
		if (left < strlen) {
			res.addElement(str.substring(left, strlen));
		}
		String[] strs = new String[res.size()];
		res.copyInto(strs);
		return strs;
	}

	/**
	 * Draws page number page of cnt lines each; cnt must be positive. For example, 7 strings with
	 * cnt 3 make 3 pages, and page 3 draws only index 6. INTROSTR_STATUS draws left-aligned 80 px to
	 * the left; other statuses draw centered.
	 */
	public void drawstr(Canvas g, String[] strs, int x, int y, int cnt,
			int strSpacing) {
		// Empty text, as strFormat_EN gives for "", has no page to draw.
		if (strs.length == 0) {
			return;
		}
		int strPages = 0;
		if (strs.length % cnt == 0) {
			strPages = strs.length / cnt;
		} else {
			strPages = strs.length / cnt + 1;
		}
		if (page < 1) {
			page = 1;
		}
		if (page > strPages) {
			page = strPages;
		}
		// Row offset is i minus the page's first index, so each page starts at y.
		for (int i = page * cnt - cnt; i < page * cnt; i++) {
			if (status == INTROSTR_STATUS) {
				if (strs[i] != null) {
					MainEngine.fc_black.setColor(2);
					MainEngine.fc_black.drawString(g, strs[i], x - 80, y
							+ (i - page * cnt + cnt) * strSpacing,
							GameCanvas.LEFT | GameCanvas.TOP);
				}
			} else {
				if (strs[i] != null) {
					MainEngine.fc_black.setColor(2);
					MainEngine.fc_black.drawString(g, strs[i], x, y
							+ (i - page * cnt + cnt) * strSpacing,
							GameCanvas.VCENTER | GameCanvas.HCENTER);
				}
			}
			if (i == strs.length - 1) {
				break;
			}
		}
		// "{" marks more pages below on the first page and "}" marks the last page. Neither is
		// drawn when there is one page.
		if (page == 1 && strPages != 1) {
			ImageFont.drawHelpString(g, "{", 160, y + (cnt - 1) * strSpacing
					+ 8, GameCanvas.LEFT | GameCanvas.TOP,
					ImageFont.WhiteHelp);
		} else if (page == strPages && strPages != 1) {
			ImageFont.drawHelpString(g, "}", 160, y - 8,
					GameCanvas.LEFT | GameCanvas.TOP,
					ImageFont.WhiteHelp);
		}
	}

	/**
	 * The switch goes through MainEngine.tmpCanvas. isChangeScreen is not cleared here.
	 */
	private void doChangeScreen() {
		if (isChangeScreen) {
			MainEngine.tmpCanvas.setCanvas(this);
			MainEngine.screenChanger.changeScreen(MainEngine.tmpCanvas, false, false,
					false);

		}
	}

	/**
	 * Only records the target and raises the flag. The switch happens on the next paint().
	 */
	public void changeStatus(int _status) {
		lastChangeStatus = _status;
		isChangeScreen = true;

	}

	int soundCount;

	public void printDebug(String string) {
		if (debugMode) {
			System.out.println(string);
		}
	}
	
	public void changeStatus(int _status, int _menuIndex) {
		lastChangeStatus = _status;
		isChangeScreen = true;
		lastMenuIndex = _menuIndex;

	}

}
