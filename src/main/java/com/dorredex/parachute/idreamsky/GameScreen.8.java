package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.idreamsky.gamecenter.DGC;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

public class GameScreen extends CanvasA implements GameInterface {

	int speed_LEFTSIDE;

	int life;

	int windDir;
	int windX;
	int windY;
	int currentLevelJumperCount;

	boolean isNoJumper = true;

	Bitmap[] skydiver_closed_ship;
	Bitmap[] skydiver_closed_frantic;
	Bitmap[] skydiver_electrocute;
	Bitmap[] skydiver_launch;
	Bitmap[] skydiver_opening;
	Bitmap[] skydiver_open_blow_left;
	Bitmap[] skydiver_open_blow_right;
	Bitmap[] skydiver_open_landing;
	Bitmap[] skydiver_open_water;
	Bitmap[] skydiver_shred;
	Bitmap[] skydiver_suck;

	Bitmap[] shark;
	Bitmap[] splash;
	Bitmap[] blood;

	int __deathbyShark_previousgame_easy = 0;
	int __deathbyHelicopter_previousgame_easy = 0;
	int __deathbySea_previousgame_easy = 0;
	int __deathbyCloudy_previousgame_easy = 0;

	int __deathbyShark_previousgame_normal = 0;
	int __deathbyHelicopter_previousgame_normal = 0;
	int __deathbySea_previousgame_normal = 0;
	int __deathbyCloudy_previousgame_normal = 0;

	Boat[] boats;

	/* ================ FrameManager ================ */
	class FrameManager {
		int delay;
		Bitmap[] imgs;

		int framecount;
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
		 * A non-looping manager stays on its last frame until reset, so this stays true and the
		 * state changes keyed on it fire once. A looping manager sits on its last frame for a
		 * single call only.
		 */
		public boolean isLastFrame() {
			return framecount == (imgs.length-1);
		}

		public void paintMultipleFrame(Canvas g, int x, int y, int anchor) {
			g.drawBitmap(imgs[framecount], x, y, GameCanvas.paint);
			// delay must not be 0, since the modulo would throw. With the delay of 1 used by every
			// Jumper manager, the frame advances on every paint call.
			if (gameCnt % delay == 0 && framecount < imgs.length) {
				if (circle) { // circle
					framecount = framecount < (imgs.length-1) ? framecount + 1
															   : 0;	
				} else { // only one animation
					framecount = framecount < (imgs.length-1) ? framecount + 1
															   : (imgs.length-1);
				}

			}
		}
	}


	/* ================ Jumper ================ */
	public class Jumper {
		int currentX;// when the jumper disappear, the currentX is stored in
						// case of something use it

		int x;
		int y;

		int h; // jumper height
		int adjustY; // half of the jumper height
		int w;
		int dir;

		boolean isOpening;
		boolean isOpen;
		boolean isFalling;
		boolean isDying;
		boolean isFrantic;
		boolean isShark; // shark open the mouth,eat the jumper
		boolean sharkEatMan;
		boolean isLanding; // jumper normal landing
		boolean isSuckLanding;
		boolean isUnderSea;
		boolean isHoldedByUFO;

		FrameManager skydiver_closed_ship_mgr;
		FrameManager skydiver_closed_frantic_mgr;
		FrameManager skydiver_electrocute_mgr;
		FrameManager skydiver_launch_mgr;
		FrameManager skydiver_open_mgr;
		FrameManager skydiver_opening_mgr;
		FrameManager skydiver_open_blow_left_mgr;
		FrameManager skydiver_open_blow_right_mgr;
		FrameManager skydiver_open_frantic_mgr;
		FrameManager skydiver_open_landing_mgr;
		FrameManager skydiver_open_water_mgr;
		FrameManager skydiver_shred_mgr;
		FrameManager skydiver_suck_mgr;
		FrameManager shark_mgr;
		FrameManager splash_mgr;
		FrameManager blood_mgr;

		int boatNum;

		int __windX; // wind affect the jumper's x axis
		int __windY;

		int speedY;

		boolean __leftWind;
		boolean __rightWind;

		boolean isHelicopterDying;
		boolean isCloudyDying;
		boolean isUFODying;

		boolean isRiskBonus;
		int riskBonusY;// the x is equals to the jumper's x

		boolean isDispear;

		boolean isLeftWind;
		boolean isRightWind;

		/**
		 * The outer bitmap arrays and the MainEngine.introScreen frames must be loaded before a
		 * Jumper is built, since each manager holds the array it is given.
		 */
		public Jumper(int x, int y) {
			this.currentX = x;
			this.x = x;
			this.y = y;

			adjustY = 0;

			isOpening = false;
			isOpen = false;
			isFalling = true;
			isDying = false;
			isFrantic = false;
			isLanding = false;
			isSuckLanding = false;
			isShark = false;

			skydiver_closed_ship_mgr = new FrameManager(skydiver_closed_ship, 1, false);			
			skydiver_closed_frantic_mgr = new FrameManager(skydiver_closed_frantic, 1, true);
			skydiver_electrocute_mgr = new FrameManager(skydiver_electrocute, 1, true);
			skydiver_launch_mgr = new FrameManager(skydiver_launch, 1, true);
			skydiver_open_mgr = new FrameManager(MainEngine.introScreen.skydiver_open, 1, true);
			skydiver_opening_mgr = new FrameManager(skydiver_opening, 1, false);
			skydiver_open_blow_left_mgr = new FrameManager(skydiver_open_blow_left, 1, false);
			skydiver_open_blow_right_mgr = new FrameManager( skydiver_open_blow_right, 1, false);
			skydiver_open_frantic_mgr = new FrameManager(MainEngine.introScreen.skydiver_open_frantic, 1, true);
			skydiver_open_landing_mgr = new FrameManager(skydiver_open_landing, 1, false);
			skydiver_open_water_mgr = new FrameManager(skydiver_open_water, 1, true);
			skydiver_shred_mgr = new FrameManager(skydiver_shred, 1, false);
			skydiver_suck_mgr = new FrameManager(skydiver_suck, 1, true);
			shark_mgr = new FrameManager(shark, 1, true);
			splash_mgr = new FrameManager(splash, 1, true);
			blood_mgr  = new FrameManager(blood, 1, true);

			resetFrameIndex();

			__windX = 0;

			speedY = 4;
		}

		public void paintJumper(Canvas g) {

			if (isShark && !isDying) {
				shark_mgr.paintMultipleFrame(g, x - 60, 445 , 3);
				// Past frame 12 sharkEatMan is set, which hides every other pose below. The sound
				// is tied to frame 13 alone, so it plays once per pass.
				if (shark_mgr.framecount > 12)  {
					if (shark_mgr.framecount == 13 && Constants.isSoundFxOn) {
						playSound(Constants.soundPlayer_shark_emerge);
					}
						
					sharkEatMan = true;
				}
				if (shark_mgr.isLastFrame()) {
					isShark = false;
					isDying = true;

					if (Constants.easyMode) {
						// Death counters are split by the difficulty active at the moment of
						// death.
						__deathbyShark_previousgame_easy++;
					} else {
						__deathbyShark_previousgame_normal++;
					}
					// Life never drops below 0.
					life = life > 0 ? (life - 1) : 0;
				}
			}

			if (isFalling && !isOpen && !isDying && !isFrantic && !isLanding
					&& !isSuckLanding && !isOpening && !sharkEatMan && !isUFODying) {
				paintTwoFrame(g, Constants._GAME_SKYDIVER_CLOSED_IMG__1,
						Constants._GAME_SKYDIVER_CLOSED_IMG__2, x, y, 3);
			}

			if (isFalling && isFrantic && !isOpen && !isDying && !isLanding
					&& !isSuckLanding && !isOpening && !sharkEatMan && !isUFODying) {
				skydiver_closed_frantic_mgr.paintMultipleFrame(g, x, y, 3);
			}

			if (isOpening && !isOpen && !isFalling && !isDying && !isSuckLanding && !sharkEatMan && !isUFODying) {
				if (!skydiver_opening_mgr.isLastFrame()) {
						skydiver_opening_mgr.paintMultipleFrame(g, x, y, 3);
				} else {
						isOpening = false;
						// The branches below read the new flags in this same call, so the open
						// pose is drawn with no blank tick.
						isOpen = true;
						isFrantic = false;
				}
			} 
					
			if (isOpen && isFrantic && !isFalling && !isDying
					&& !isLanding && !isSuckLanding && !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_frantic_mgr.paintMultipleFrame(g, x, y, 3);
			}
				
			
			if (isOpen && isLeftWind && !isRightWind && !isFrantic
					&& !isFalling && !isDying && !isLanding && !isSuckLanding
					&& !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_blow_left_mgr.paintMultipleFrame(g, x, y, 3);
					
			}
				
			if (isOpen && isRightWind && !isLeftWind && !isFrantic
					&& !isFalling && !isDying && !isLanding && !isSuckLanding
					&& !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_blow_right_mgr.paintMultipleFrame(g, x, y, 3);
			}
				
			if (isOpen && !isLeftWind && !isRightWind && !isFrantic
					&& !isFalling && !isDying && !isLanding && !isSuckLanding
					&& !isOpening && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying) {
				skydiver_open_mgr.paintMultipleFrame(g, x, y, 3);
			}

			if (isLanding && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying && !isDying) {
				if (isRiskBonus) {
					// The bonus image rises 1 px per call. Starting from 0 it is drawn 9 times, at
					// -1 to -9, and the reward is paid when it reaches -10.
					riskBonusY = riskBonusY > -10 ? (riskBonusY - 1)
							: -10;
					if (riskBonusY > -10) {
						g.drawBitmap(Constants._GAME_BONUS_IMG__RISKBONUS,
								x , y + riskBonusY, GameCanvas.paint);
						
					} else {
						//risk bonus is over
						riskBonusY = 0;
						isRiskBonus = false;

						score++;
		
						riskNO++;

						// Exact matches, so each achievement is reported once, when riskNO reaches
						// that count.
						switch (riskNO) {
							case 5:
								DGC.updateAchievement((float) 1.0,
										Constants.ACHIEVEMENT_RISKFANS);
								break;
							case 10:
								DGC.updateAchievement((float) 1.0,
										Constants.ACHIEVEMENT_RISKER);
								break;
							case 20:
								DGC.updateAchievement((float) 1.0,
										Constants.ACHIEVEMENT_SUPERRISKER);
								break;
							default:
								break;
						}
						if (Constants.isSoundFxOn) {
							playSound(Constants.soundPlayer_skydiver_bounce);
						}
						
						currentLevelJumperCount = currentLevelJumperCount > 0 ? currentLevelJumperCount - 1
																				: 0;
					}
				}

				if (!skydiver_open_landing_mgr.isLastFrame()) {
					// Keeps the landing pose on the deck however far the jumper sank before the
					// landing was detected.
					if (y > 402) {
						y = 402;
					}
					skydiver_open_landing_mgr.paintMultipleFrame(g, x, y + 6,  3);
				} else {				
					// While the bonus is still rising, the landing waits on its last frame. This
					// point comes after the bonus point, so a risk landing scores twice.
					if (!isRiskBonus) {
						isDying = true;
						score++;
						Constants.savedCount++;	
						currentLevelJumperCount = currentLevelJumperCount > 0 ? (currentLevelJumperCount - 1)
																					: 0;
					}
				}

			}

			if (isSuckLanding && !sharkEatMan && !isHelicopterDying && !isCloudyDying && !isUFODying && !isDying) {
				if (!skydiver_closed_ship_mgr.isLastFrame()) {
					skydiver_closed_ship_mgr.paintMultipleFrame(g, x, y, 3);
				} else {
					if (!splash_mgr.isLastFrame()) {
						// splash_mgr loops, so frame 0 is seen once before its last frame ends the
						// sequence, and the sound plays once.
						if (splash_mgr.framecount == 0 && Constants.isSoundFxOn) {
							playSound(Constants.soundPlayer_splash);
						}
							
						splash_mgr.paintMultipleFrame(g, x + 10, 477 , 3);
					} else {
						isDying = true;
						
						life = life > 0 ? (life - 1) : 0;

						if (Constants.easyMode) {
							__deathbySea_previousgame_easy++;
						} else {
							__deathbySea_previousgame_normal++;
						}
					}
					

				}

			}

			if (isHelicopterDying && !isDying) {
				if (!skydiver_shred_mgr.isLastFrame()) {
					skydiver_shred_mgr.paintMultipleFrame(g, x, y, 3);
					blood_mgr.paintMultipleFrame(g, x, y, 3);
				} else {
					isDying = true;
					life = life > 0 ? (life - 1) : 0;

					if (Constants.easyMode) {
						__deathbyHelicopter_previousgame_easy++;
					} else {
						__deathbyHelicopter_previousgame_normal++;
					}
				}
					
			}

			if (isCloudyDying && !isDying) {
				if (!skydiver_electrocute_mgr.isLastFrame()) {
					skydiver_electrocute_mgr.paintMultipleFrame(g, x, y + 10, 3);
				} else {
					isDying = true;
					
					life = life > 0 ? (life - 1) : 0;

					if (Constants.easyMode) {
						__deathbyCloudy_previousgame_easy++;
					} else {
						__deathbyCloudy_previousgame_normal++;
					}
				}					
			}

			if (isUFODying && !isDying) {
				// No death is recorded here; this only draws the struggling pose while the jumper
				// is held.
				skydiver_open_frantic_mgr.paintMultipleFrame(g, x, y, 3);
			}

		}

		public void disappearMove() {

			// This ends only if speed_LEFTSIDE is negative. The jumper keeps moving until x is
			// -100 or less.
			if (x > -100) {
				x += speed_LEFTSIDE;
			} else {
				isDispear = true;
			}

		}

		public void normalMove() {
			moveByWind();
			if (!isLanding && !isSuckLanding && !isShark && !isCloudyDying) {
				x += __windX;
				y += (speedY + __windY);

				// Horizontal wrap: past 330 the jumper reappears at -10, and below -10 it
				// reappears at 330. The vertical step is speedY plus __windY, 3 to 5 px per call.
				if (x > 330) {
					x = -10;
				}

				if (x < -10) {
					x = 330;
				}
			}

			if (isLanding) {
				// Types 2 and 4 move, so a landed jumper is carried along with its boat.
				if (boats[boatNum].type == 2 || boats[boatNum].type == 4) {
					x += boats[boatNum].speedX;
				}
			}

			currentX = x;
		}

		/**
		 * y + adjustY is the jumper's vertical centre. The thresholds 385, 445 and 485 mark the
		 * risk line, the near-sea zone and the in-sea zone.
		 */
		public boolean isJumperNearRiskLine() {
			return ((y + adjustY) > 385);
		}

		public boolean isJumperNearSea() {
			return ((y + adjustY) > 445);
		}

		public boolean isJumperInSea() {
			
			return ((y + adjustY) > 485);
		}
		
		
		// whether the jumper is above one of the boats
		public boolean isOnBoat() {
			boolean flag = false;
			
			// Only boats[0] and boats[1] are read, so the array needs at least two slots. When
			// both match, the later boat sets boatNum.
			for (int i = 0; i < 2; i++) {
				if (boats[i] != null) {
					if (boats[i].type == 1) {
						// The catch window is the boat width (166 here, 112 for types 3 and 4)
						// shifted 65 px left. A type 1 boat at x = 200 catches x from 135 to 256.
						if ((x >= (boats[i].x - 45 - 20))
								&& (x <= boats[i].x + 166 - 45 - 20)) {
							boatNum = i;
							flag = true;
						}
					}

					if (boats[i].type == 2) {
						if (((x >= (boats[i].x - 45 - 20)) && (x <= boats[i].x
								+ 166 - 45 - 20))
								|| (boats[i].isSecondBoat && (x >= (boats[i].secondX - 45 - 20)) && (x <= boats[i].secondX
										+ 166 - 45 - 20))) {
							boatNum = i;
							flag = true;
						}
					}

					if (boats[i].type == 3) {
						if ((x >= (boats[i].x - 45 - 20))
								&& (x <= boats[i].x + 112 - 45 - 20)) {
							boatNum = i;
							flag = true;
						}
					}

					if (boats[i].type == 4 && (x >= (boats[i].x - 45 - 20))
							&& (x <= boats[i].x + 112 - 45 - 20)
							|| (boats[i].isSecondBoat && (x >= (boats[i].secondX - 45 - 13)) && (x <= boats[i].secondX
									+ 112 - 45 - 20))) {
						boatNum = i;
						flag = true;
					}

					// A jumper that is no longer falling and is below 415 does not count as over a
					// boat.
					if (y > 415 && !isFalling) {
						flag = false;
					}
				}
			}
			
			
			return flag;
		}

		public void lifeCircle() {
			
			// With no jumpers left in the level, the jumper only slides off screen.
			if (currentLevelJumperCount <= 0 && isNoJumper) {
				disappearMove();
			} else {

				// Sizes follow the state. isOpening is checked last, so its height of 60 wins and
				// adjustY becomes 30. Falling gives 39 high with adjustY 19; open gives 59 with
				// adjustY 29.
				if (isOpen) {
					w = 29;
					h = 59;
					adjustY = h >> 1;
				}

				if (isFalling) {
					w = 36;
					h = 39;
					adjustY = h >> 1;
				}

				if (isOpening) {
					h = 60;
					adjustY = h >> 1;
				}

				// Movement runs before the zone checks so they see this call's position. A jumper
				// held by the UFO is not moved here.
				if (!isUFODying) {
					normalMove();
				}

								
				if (isJumperNearSea()) {
					if (!isOpen) {
						isFrantic = true;

					} else {

						if (!isOnBoat()) {
							isFrantic = true;
						}
					}
				}

				if (isJumperInSea()) {
					if (!isOnBoat()) {
						isShark = true;
					} else {
						isDying = true;
					}
					
				}
				
				
				// An open canopy lands on the deck. A closed or still-opening one gets the ship
				// sequence instead.
				if ((y + adjustY >= 431) && isOnBoat()) {

					if (isOpen) {
						isLanding = true;
					}

					if (isFalling || isOpening) {
						isSuckLanding = true;
					}

				}

			}

		}
		
		
		public boolean isCollidedWind(int windx, int windy) {
			boolean flag = false;
			if (isOpen && windDir != 0) {
				// The hit box is the jumper enlarged by 100 px and centred on x, y. An open jumper
				// (29 by 59) is hit by points in a 129 by 159 box starting at x - 64, y - 79.
				flag = Rect.isPointInRect(windx, windy, (x - (w + 100) / 2),
						(y - (h + 100) / 2), (w + 100), (h + 100));
			}
			return (isOpen && windDir != 0) && flag;
		}

		public void moveByWind() {
			
			// Directions 1, 2 and 8 push left, 4, 5 and 6 push right, and 3 and 7 act only
			// vertically. 2, 3 and 4 set __windY to -1, 6, 7 and 8 set it to 1, and 1 and 5 leave
			// it unchanged.
			if (isOpen
					&& windDir != 0
					&& Rect.isPointInRect(windX, windY, (x - (w + 100) / 2),
							(y - (h + 100) / 2), (w + 100), (h + 100))) {

				// each push of a side wind moves the jumper one step further, up to 3
				switch (windDir) {
				case 1:
					isLeftWind = true;
					isRightWind = false;

					// __leftWind is a one-shot flag cleared here, so a wind staying in the box
					// adds one step until the flag is set again. A push against the current drift
					// first flips __windX to -1: from 2, pushes give -1, then -2, then -3, and it
					// stays at -3.
					if (__leftWind) {
						__windX = (__windX > 0) ? -1 : (__windX > -3 ? (__windX - 1)
								: __windX);

						__leftWind = false;

						// Restarts the opposite blow animation so it begins from its first frame
						// on the next right push.
						skydiver_open_blow_right_mgr.resetFrameIndex();
					}
					break;

				case 2:
					isLeftWind = true;
					isRightWind = false;

					if (__leftWind) {
						__windX = (__windX > 0) ? -1 : (__windX > -3 ? (__windX - 1)
								: __windX);

						__leftWind = false;

						skydiver_open_blow_right_mgr.resetFrameIndex();
					}

					__windY = -1;
					break;

				case 3:
					__windX = 0;
					__windY = -1;

					isLeftWind = false;
					isRightWind = false;
					break;

				case 4:
					isRightWind = true;
					isLeftWind = false;

					if (__rightWind) {
						__windX = (__windX < 0) ? 1 : (__windX < 3 ? (__windX + 1)
								: __windX);

						__rightWind = false;

						skydiver_open_blow_left_mgr.resetFrameIndex();
					}

					__windY = -1;
					break;

				case 5:
					isRightWind = true;
					isLeftWind = false;

					if (__rightWind) {
						__windX = (__windX < 0) ? 1 : (__windX < 3 ? (__windX + 1)
								: __windX);

						__rightWind = false;

						skydiver_open_blow_left_mgr.resetFrameIndex();
					}
					break;

				case 6:
					isRightWind = true;
					isLeftWind = false;

					if (__rightWind) {
						__windX = (__windX < 0) ? 1 : (__windX < 3 ? (__windX + 1)
								: __windX);

						__rightWind = false;

						skydiver_open_blow_left_mgr.resetFrameIndex();
					}

					__windY = 1;
					break;

				case 7:
					__windX = 0;
					__windY = 1;

					isLeftWind = false;
					isRightWind = false;
					break;

				case 8:
					isLeftWind = true;
					isRightWind = false;

					if (__leftWind) {
						__windX = (__windX > 0) ? -1 : (__windX > -3 ? (__windX - 1)
								: __windX);

						__leftWind = false;

						skydiver_open_blow_right_mgr.resetFrameIndex();
					}

					__windY = 1;
					break;

				default:
					break;

				}

			}
		}

		public void resetFrameIndex() {

			blood_mgr.resetFrameIndex();
			splash_mgr.resetFrameIndex();

			skydiver_closed_frantic_mgr.resetFrameIndex();
			skydiver_closed_ship_mgr.resetFrameIndex();
			skydiver_electrocute_mgr.resetFrameIndex();
			skydiver_launch_mgr.resetFrameIndex();
			skydiver_open_mgr.resetFrameIndex();
			skydiver_opening_mgr.resetFrameIndex();
			skydiver_open_blow_left_mgr.resetFrameIndex();
			skydiver_open_blow_right_mgr.resetFrameIndex();
			skydiver_open_frantic_mgr.resetFrameIndex();
			skydiver_open_landing_mgr.resetFrameIndex();
			skydiver_open_water_mgr.resetFrameIndex();
			skydiver_shred_mgr.resetFrameIndex();
			skydiver_suck_mgr.resetFrameIndex();

		}
	}
	/* -------------- END Jumper -------------- */

}
