package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Random;

public class GameScreen extends CanvasA implements GameInterface {

	/**
	 * LEVEL is 1-based. The three level tables hold 28 entries, so LEVEL must stay within 1..28.
	 */
	int LEVEL;
	int currentLevelJumperCount;
	int gameCnt;
	int life;
	int speed_LEFTSIDE;
	Random random = new Random();
	boolean isNoJumper = true;

	Bitmap[] splash;
	Bitmap[] pop;

	// Per level (index LEVEL - 1): number of boats, boat type and boat speed
	int[] boatNum = new int[] { 1, 1, 1, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 1, 1,
			1, 1, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 1 };

	int[] boatType = new int[] { 1, 1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4, 1,
			1, 2, 3, 4, 3, 4, 1, 1, 2, 3, 4, 3, 4 };

	int[] boatSpeed = new int[] { 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3,
			3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3 };

	class FrameManager {

		int framecount;
		Bitmap[] imgs;
		int delay;

		boolean circle;

		public FrameManager(Bitmap[] _imgs, int _delay, boolean _circle) {
			delay = _delay;
			imgs = _imgs;
			circle = _circle;
			framecount = 0;
		}

		public void resetFrameIndex() {
			framecount = 0;
		}

		public boolean isLastFrame() {
			if (framecount == imgs.length - 1) {
				return true;
			} else {
				return false;
			}
		}

		public void paintMultipleFrame(Canvas g, int imgx, int imgy, int anchor) {
			g.drawBitmap(imgs[framecount], imgx, imgy, GameCanvas.paint);

			// The frame advances once every delay ticks of gameCnt. framecount stays within
			// 0..length-1, wrapping to 0 when circle is set and otherwise holding on the last
			// frame.
			if (gameCnt % delay == 0 && framecount < imgs.length) {
				if (circle) {
					framecount = (framecount < imgs.length - 1 ? ++framecount
							: 0);
				} else {
					framecount = (framecount < imgs.length - 1 ? ++framecount
							: imgs.length - 1);
				}
			}
		}
	}

	public class Boat {
		int type;
		int x;
		int y;
		int w;
		int h;
		int currentX;
		int speedX;
		boolean isSecondBoat;
		int secondX;
		int secondY;
		int secondW;
		int secondH;
		boolean isAppearMove;
		boolean isDispear;
		int tmpX = 40;
		int tmpY = -15;
		Boat boat2;

		public static final int PAINTBOAT_X_POS = 45;
		int boatCount;
		int __tmpX;

		public Boat(int _x, int _y) {
			// The boat starts 320 px right of _x and slides left in appearMove, while currentX
			// keeps _x.
			x = _x + 320;
			y = _y;
			type = boatType[LEVEL - 1];
			// Types 2 and 4 are the moving boats
			if ((type == 2) || (type == 4)) {
				speedX = -boatSpeed[LEVEL - 1];
			} else {
				speedX = 0;
			}
			isAppearMove = false;

			// Types outside 1..4 leave w at 0.
			if (type <= 2) {
				w = 166;
			} else if (type <= 4) {
				w = 112;
			}
			currentX = _x;
		}

		public void normalMove() {
			x = x + speedX;
			// A wrap-around copy starts at secondX 403 once the left edge passes 0. With w 166
			// (half 83) its left edge starts at 320, and it takes over at secondX 237, when its
			// right edge reaches 320.
			if ((x - w / 2) < 0 && !isSecondBoat) {
				secondX = 403;
				isSecondBoat = true;
			}
			if (isSecondBoat) {
				secondX = secondX + speedX;
				if (secondX <= (320 - w / 2)) {
					isSecondBoat = false;
					// The copy becomes the boat and is dropped, so at most two hulls are drawn.
					x = secondX;
				}
			}
			currentX = x;
		}

		public void disappearMove() {
			if ((type == 2) || (type == 4)) {
				if (secondX > -100) {
					secondX += speed_LEFTSIDE;
				}
				if (x > -100) {
					// The boat creeps at -1 until it is 10 px left of currentX, then speeds up by
					// 4 per tick. It counts as gone only once x is at or below -100, and moving
					// types also wait for the copy.
					if ((x + speed_LEFTSIDE) < (currentX - 10)) {
						speed_LEFTSIDE = speed_LEFTSIDE - 4;
					} else {
						speed_LEFTSIDE = -1;
					}
					x += speed_LEFTSIDE;
				}
				if (x <= -100 && secondX <= -100) {
					isDispear = true;
				}
			} else {
				if (x > -100) {
					if ((x + speed_LEFTSIDE) < (currentX - 10)) {
						speed_LEFTSIDE = speed_LEFTSIDE - 4;
					} else {
						speed_LEFTSIDE = -1;
					}
					x += speed_LEFTSIDE;
				} else {
					isDispear = true;
				}
			}
		}

		public void appearMove() {
			if (boatNum[LEVEL - 1] == 1) {
				// speed_LEFTSIDE is shared by every boat and bonus. It grows leftward by 5 per
				// tick (-5, -10, -15 from 0) until the boat is within 10 px of its target, then
				// creeps at -1, and x is clamped to the target.
				if ((x + speed_LEFTSIDE) > 116) {
					speed_LEFTSIDE = speed_LEFTSIDE - 5;
				} else {
					speed_LEFTSIDE = -1;
				}
				if ((x + speed_LEFTSIDE) > 106) {
					x += speed_LEFTSIDE;
				} else {
					x = 106;
					isAppearMove = true;
				}
			}
			if (boatNum[LEVEL - 1] == 2) {
				// Target position of the first and second boat
				if (boatCount == 1) {
					// Any boatCount other than 1 or 2 keeps the previous target.
					__tmpX = 60;
				}
				if (boatCount == 2) {
					__tmpX = 180;
				}
				if ((x + speed_LEFTSIDE) > (__tmpX + 10)) {
					speed_LEFTSIDE = speed_LEFTSIDE - 5;
				} else {
					speed_LEFTSIDE = -1;
				}
				if ((x + speed_LEFTSIDE) > __tmpX) {
					x += speed_LEFTSIDE;
				} else {
					x = __tmpX;
					isAppearMove = true;
					// Resetting to 0 lets the next boat slide in from rest; the single-boat path
					// leaves the speed at -1 instead.
					speed_LEFTSIDE = 0;
				}
			}
		}

		public void paintBoat(Canvas g) {
			if (type == 1 || type == 2) {
				paintTwoFrame(g, Constants._INTRO_SHIP_BIG_IMG__1,
						Constants._INTRO_SHIP_BIG_IMG__2, x - PAINTBOAT_X_POS,
						y + 15, 3);

				if (isSecondBoat) {
					paintTwoFrame(g, Constants._INTRO_SHIP_BIG_IMG__1,
							Constants._INTRO_SHIP_BIG_IMG__2, secondX
									- PAINTBOAT_X_POS, y + 15, 3);
				}
				// These are smoke offsets for each hull size; the field defaults only apply to
				// other types.
				tmpX = 85;
				tmpY = -25;
			}
			if (type == 3 || type == 4) {
				paintTwoFrame(g, Constants._GAME_SHIP_SMALL_IMG__1,
						Constants._GAME_SHIP_SMALL_IMG__2, x - PAINTBOAT_X_POS,
						y + 2 + 15, 3);

				if (isSecondBoat) {
					paintTwoFrame(g, Constants._GAME_SHIP_SMALL_IMG__1,
							Constants._GAME_SHIP_SMALL_IMG__2, secondX
									- PAINTBOAT_X_POS, y + 2 + 15, 3);
				}
				tmpX = 35;
				tmpY = -25;
			}

			// The twelve smoke frames cycle with gameCnt.
			switch (gameCnt % 12) {
			case 0:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__1, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 1:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__2, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 2:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__3, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 3:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__4, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 4:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__5, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 5:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__6, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 6:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__7, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 7:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__8, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 8:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__9, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 9:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__10, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			case 10:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__11, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;

			case 11:
				g.drawBitmap(Constants._INTRO_SHIP_SMOKE_IMG__12, x + tmpX,
						y + tmpY, GameCanvas.paint);
				break;
			}
		}

		public void imageAction_Boat() {
		}

		/**
		 * Order matters: once no jumpers remain the boat leaves, even in the middle of sliding in.
		 * After arriving, only types 2 and 4 keep moving.
		 */
		public void lifeCircle() {
			if (currentLevelJumperCount <= 0 && isNoJumper) {
				disappearMove();
			} else if (!isAppearMove) {
				appearMove();
			} else if ((type == 2) || (type == 4)) {
				normalMove();
			}
		}

	}

	// A bonus is a fish (type 0) or a bird (any other type)
	public class Bonous {

		int x;
		int y;
		int w;
		int h;
		int bonType;
		int speedX;

		int type;
		boolean isTouch;
		boolean isDispear;
		boolean isInWater;
		FrameManager splash_mgr;
		int currentX;
		int fishCnt;
		int fishJumpHeight;
		int speedY;
		boolean isFishUp;
		boolean isFishPuffed;
		FrameManager pop_mgr;
		boolean isPop;
		boolean isDying;
		int riskBonusY;
		boolean isLeftBird;

		public Bonous(int _x, int _y, int _type) {
			currentX = _x;
			x = _x;
			y = _y;
			type = _type;
			if (_type == 0) {
				if (Constants.isSoundFxOn)
					playSound(Constants.soundPlayer_fish_emerge);

				// This is the top of the jump. For example, a random magnitude of 1234 gives 1234
				// % 50 = 34, so the fish rises to y 116.
				fishJumpHeight = 150 - (Math.abs(random.nextInt()) % 50);

				isFishUp = true;
				speedY = 15;
				w = 28;
				h = 14;
				// A fish grants bonType 2 (score) and a bird grants bonType 0 (life).
				bonType = 2;
			} else {
				// A bird spawned right of 320 flies left and one left of 0 flies right. A spawn
				// within 0..320 leaves isLeftBird false, so that bird flies left.
				if (_x > 320) {
					isLeftBird = false;
				} else if (_x < 0) {
					isLeftBird = true;
				}
				w = 52;
				h = 34;
				bonType = 0;
				speedX = 3;
			}
			// Both animations advance one frame per tick and loop.
			splash_mgr = new FrameManager(splash, 1, true);
			pop_mgr = new FrameManager(pop, 1, true);
			pop_mgr.resetFrameIndex();
			splash_mgr.resetFrameIndex();
		}

		public boolean isBirdCollidedJumper(Canvas g, int _x, int _y, int _w,
				int _h) {
			if (checkcollided(g, _x, _y, _w, _h, x, y, (w / 2), (h / 2))) {
				return true;
			} else {
				return false;
			}
		}

		public boolean isFishCollidedJumper(Canvas g, int _x, int _y, int _w,
				int _h) {
			if (checkcollided(g, _x, _y, _w, _h, x, y, (w / 2), (h / 2))) {
				return true;
			} else {
				return false;
			}
		}

		public void paintBonous(Canvas g) {
			if (type == 0) {
				paintFish(g);
			} else {
				paintBird(g);
			}
		}

		public void lifeCircle() {
			// Only type 0 and type 1 move here; other bird types stay still until the level ends.
			if (currentLevelJumperCount <= 0 && isNoJumper) {
				disappearMove();
			} else if (type == 0) {
				if (!isPop) {
					fishMove();
				}
			} else if (type == 1) {
				if (!isTouch) {
					birdMove();
				}
			}
		}

		public void disappearMove() {
			if (x > -100) {
				x += speed_LEFTSIDE;
			} else {
				isDispear = true;
			}
		}

		private void birdMove() {
			if (isLeftBird) {
				if (x < 350) {
					x += speedX;

				} else {
					isDying = true;
				}
			} else {
				if (x > -30) {
					x -= speedX;
				} else {
					isDying = true;
				}
			}
			currentX = x;
		}

		private void fishMove() {
			// fishCnt is counted up in paintFish, not here, so the puffed pause lasts 20 painted
			// frames before the fish starts to fall.
			if (isFishPuffed && fishCnt >= 20) {
				isFishUp = false;
				isFishPuffed = false;
			}
			if (isFishUp) {
				if ((y - speedY) > (fishJumpHeight + 10)) {
					if (speedY < 0) {
						if (gameCnt % 2 == 0) {
							speedY--;
						}
					}
				} else {
					// Within 10 px of the peak the rise slows to 1 px per tick, and at the peak
					// the speed drops to 0.
					speedY = 1;
				}
				if (y > fishJumpHeight) {
					y -= speedY;
				} else {
					y = fishJumpHeight;
					isFishPuffed = true;
					speedY = 0;
				}
			} else {
				if (y < 485) {
					y += speedY;
				} else {
					y = 485;
					isDying = true;
				}
				// The falling speed starts at 1 and grows by 1 every second tick once the fish is
				// 15 px below the peak.
				if ((y + speedY) > (fishJumpHeight + 15)) {
					if (gameCnt % 2 == 0) {
						speedY++;
					}
				} else {
					speedY = 1;
				}
				// Below y 440 the splash animation is shown, and the splash sound plays on every
				// such tick.
				if (y > 440) {
					isInWater = true;
					if (Constants.isSoundFxOn)
						playSound(Constants.soundPlayer_fish_splash);
				}

			}
			currentX = x;
		}

		private void paintFish(Canvas g) {
			if (isPop) {
				if (!pop_mgr.isLastFrame()) {
					// The reward is applied while the pop animation shows frame 1. Life and score
					// change during painting, so paintBonous must run exactly once per tick.
					if (pop_mgr.framecount == 1) {
						switch (bonType) {
						case 0:
							if (Constants.isSoundFxOn)
								playSound(Constants.soundPlayer_skydiver_bounce);
							life++;
							break;
						case 1:
							if (Constants.isSoundFxOn)

								playSound(Constants.soundPlayer_extra_life);
							life += 2;
							break;
						case 2:
							if (Constants.isSoundFxOn)
								playSound(Constants.soundPlayer_skydiver_bounce);
							score++;
							break;
						}
					}
					pop_mgr.paintMultipleFrame(g, x, y, 3);
					// The icon rises 1 px per frame; at -10, after ten frames, the bonus dies.
					riskBonusY = (riskBonusY > -10 ? --riskBonusY : -10);
					switch (bonType) {
					case 0:
						g.drawBitmap(Constants._GAME_BONUS_IMG__LIFEBONUS, x, y
								+ riskBonusY, GameCanvas.paint);
						break;
					case 1:
						g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRALIFE, x, y
								+ riskBonusY, GameCanvas.paint);
						break;
					case 2:
						g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRABONUS, x, y
								+ riskBonusY, GameCanvas.paint);
						break;
					}
				}
				if (riskBonusY == -10) {
					isDying = true;
				}
			} else if (isFishPuffed) {
				if (fishCnt < 20) {
					if (fishCnt % 2 == 0) {
						g.drawBitmap(Constants._INTRO_FISH_PUFFED_IMG__1, x, y,
								GameCanvas.paint);
					} else {
						g.drawBitmap(Constants._INTRO_FISH_PUFFED_IMG__2, x, y,
								GameCanvas.paint);
					}
					fishCnt++;
				}
			} else {
				if (isFishUp) {
					if (gameCnt % 4 == 0) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__1, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 1) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__2, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 2) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__3, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 3) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_UP__4, x, y,
								GameCanvas.paint);
					}
				} else {
					if (gameCnt % 4 == 0) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__1, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 1) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__2, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 2) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__3, x, y,
								GameCanvas.paint);
					} else if (gameCnt % 4 == 3) {
						g.drawBitmap(Constants._INTRO_FISH_IMG_DOWN__4, x, y,
								GameCanvas.paint);
					}
					if (isInWater) {
						if (!splash_mgr.isLastFrame()) {
							splash_mgr.paintMultipleFrame(g, x + 10, 477, 3);
						}
					}
				}
			}
		}

		private void paintBird(Canvas g) {

			if (isTouch) {
				riskBonusY = (riskBonusY > -10 ? --riskBonusY : -10);
				switch (bonType) {
				case 0:
					g.drawBitmap(Constants._GAME_BONUS_IMG__LIFEBONUS, x, y
							+ riskBonusY, GameCanvas.paint);
					break;
				case 1:
					g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRALIFE, x, y
							+ riskBonusY, GameCanvas.paint);
					break;
				case 2:
					g.drawBitmap(Constants._GAME_BONUS_IMG__EXTRABONUS, x, y
							+ riskBonusY, GameCanvas.paint);
					break;

				}
				// The bonus is granted once, on the first frame after the touch
				if (riskBonusY == -1) {

					switch (bonType) {
					case 0:
						if (Constants.isSoundFxOn)
							playSound(Constants.soundPlayer_baby_pickup);
						life++;
						break;
					case 1:
						if (Constants.isSoundFxOn)
							playSound(Constants.soundPlayer_extra_life);
						life = life + 2;
						break;

					case 2:
						if (Constants.isSoundFxOn)
							playSound(Constants.soundPlayer_baby_pickup);
						score++;
						break;

					}

				}

				if (riskBonusY == -10) {
					isDying = true;
				}
			} else {
				if (gameCnt % 8 == 0) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__1, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 1) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__2, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 2) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__3, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 3) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__4, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 4) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__5, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 5) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__6, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 6) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__7, x, y,
							GameCanvas.paint);
				}
				if (gameCnt % 8 == 7) {
					g.drawBitmap(Constants._INTRO_STORK_IMG__8, x, y,
							GameCanvas.paint);
				}
			}
		}
	}

}
