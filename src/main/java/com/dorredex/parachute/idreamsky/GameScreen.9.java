package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Random;

public class GameScreen extends CanvasA implements GameInterface {
    int gameCnt;
    int speed_LEFTSIDE;
    Jumper[] jumper;
    Bitmap[] warning_mark, warning_arrow_left, warning_arrow_right;
    Bitmap[] ufo_beam_hold, ufo_blackhole;
    Bitmap[] plane_smoke;
    /**
     * This is indexed by LEVEL-1. The last 14 entries repeat the first 14.
     */
    int[] jumperInLevel = {1, 4, 9, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 1, 4, 9, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20};
    boolean isNoJumper = true;
    class FrameManager {
        Bitmap[] imgs;
        int framecount;
        boolean circle;

        int delay;

        public FrameManager(Bitmap[] imgs, int delay, boolean circle) {
            this.delay = delay;
            this.imgs = imgs;
            this.circle = circle;
            this.framecount = 0;
        }

        public void resetFrameIndex() {
            this.framecount = 0;
        }

        public boolean isLastFrame() {
            return framecount == imgs.length - 1;
        }


        public void paintMultipleFrame(Canvas g, int x, int y, int anchor) {
            g.drawBitmap(imgs[framecount], x, y, GameCanvas.paint);
            // Frames advance only on ticks where gameCnt is a multiple of delay, so delay must not
            // be zero. A circular animation wraps to frame 0. Otherwise it holds on the last
            // frame, and that is what lets isLastFrame become true.
            if (gameCnt % delay == 0) {
                if (framecount < imgs.length) {
                    if (circle) {
                        framecount = (framecount < imgs.length - 1) ? (framecount + 1) : 0;
                    } else {
                        framecount = (framecount < imgs.length - 1) ? (framecount + 1) : (imgs.length - 1);
                    }
                }
            }
        }

    }

    int LEVEL;

    public class Plan {
        int x, y;
        int currentX;
        boolean isDispear;
        FrameManager plane_smoke_mgr;

        int jumperX;
        int jumperMaxNum;

        int speedX;
        int jumpDelay;
        int jumpStartPoint;

        public Plan(int x, int y) {
            __tmpI = -1;
            this.x = x + 320;
            this.y = y;
            this.speedX = -4;
            // Range is 15-LEVEL to 24-LEVEL ticks. For example, LEVEL 3 gives 12 to 21. The value
            // is used as a modulus in lifeCircle, so it must stay above zero.
            this.jumpDelay = Math.abs(random.nextInt()) % 10 + 15 - LEVEL;
            // jumpStartPoint is still 0 here on a new plane, so this always sets it. For example,
            // LEVEL 3 gives 180.
            if (jumpStartPoint < 220) {
                jumpStartPoint = LEVEL * 10 + 150;
            }
            // LEVEL is 1-based, so it must be 1 to 28 to index this table.
            if (jumperInLevel[LEVEL - 1] > 4) {
                this.jumperMaxNum = Math.abs(random.nextInt()) % 4 + 1;
            } else {
                this.jumperMaxNum = 1;
            }
            plane_smoke_mgr = new FrameManager(plane_smoke, 1, true);
            plane_smoke_mgr.resetFrameIndex();

            currentX = x;
        }

        public void setSpeed(int speed) {
            this.speedX = speed;
        }

        public void disappearMove() {
            if (x > -100) {
                x += speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        public void normalMove() {
            // Movement stops once x reaches -80 or less, which is where isOutScreen turns true.
            if (x > -80)
                x += speedX;
            currentX = x;
        }

        public boolean isOutScreen() {
            return x < -80;
        }

        public void paintPlan(Canvas g) {
            // The body is drawn 40 pixels left of x, and the smoke trails 50 right and 20 down,
            // advancing on every tick.
            paintTwoFrame(g, Constants._GAME_PLANE_IMG__1, Constants._GAME_PLANE_IMG__2, x - 40, y, 3);
            plane_smoke_mgr.paintMultipleFrame(g, x + 50, y + 20, 10);
        }

        public int getRandomJumpPoint() {
            return x > 0 ? Math.abs(random.nextInt()) % x : 0;
        }

        public void createJumper() {
            if (jumperInLevel[LEVEL - 1] > 0) {
                for (int i = 0; i < jumper.length; i++) {
                    // The jumper takes the first free slot. If every slot is taken, nothing spawns
                    // and jumperMaxNum is not spent.
                    if (jumper[i] == null) {
                        if (Constants.isSoundFxOn) {
                            playSound(Constants.soundPlayer_skydiver_jump);
                        }
                        jumper[i] = new Jumper(x, y + 20);
                        if (jumperMaxNum >= 4) {
                            __tmpI = Math.abs(random.nextInt()) % jumperMaxNum;
                        }
                        // __tmpI is reset to -1 per plane and is rolled only while jumperMaxNum is
                        // at least 4, which happens only on that plane's first jump because the
                        // count then drops. The chosen slot index then persists, so whichever
                        // later jump lands in that slot starts with its parachute open and half
                        // its vertical speed.
                        if (__tmpI == i) {
                            jumper[i].isFalling = false;
                            jumper[i].isOpening = true;
                            if (Constants.isSoundFxOn) {
                                playSound(Constants.soundPlayer_skydiver_open);
                            }
                            jumper[i].speedY /= 2;
                        }
                        jumperMaxNum--;
                        break;

                    }
                }
            }

        }

        /**
         * The plane keeps flying while jumpers remain for the level or isNoJumper is false.
         * Otherwise it exits at speed_LEFTSIDE until it passes -100.
         */
        public void lifeCircle() {
            if (currentLevelJumperCount > 0 || !isNoJumper) {
                normalMove();
                // getRandomJumpPoint returns 0 to x-1 when x is positive, so this test passes
                // exactly when 0 < x <= jumpStartPoint. Jumps happen only over that stretch of the
                // screen.
                if (getRandomJumpPoint() < x && x <= jumpStartPoint) {
                    if (jumperMaxNum > 0) {
                        if (gameCnt % jumpDelay == 0) {
                            createJumper();
                        }
                    }
                }
            } else {
                disappearMove();
            }

        }

    }

    Random random = new Random();
    public int __tmpI;
    int currentLevelJumperCount;

    public class UFO {
        int x, y;
        int currentX;
        int jumperNums[];
        int randomJumperNum;
        int jumperCount;
        boolean isHolding;
        int holdTimes;
        boolean holded;
        boolean canMoveOut;
        boolean __lock;
        boolean canMove;
        int speedX;
        boolean isHit, isDying, isDispear;
        int beamCnt;

        int life;
        int w, h;

        int targetX, targetY;

        boolean isLeftWarnning;
        int warnningTimes;

        FrameManager warning_mark_mgr;
        FrameManager warning_arrow_left_mgr;
        FrameManager warning_arrow_right_mgr;
        FrameManager ufo_beam_hold_mgr;
        FrameManager ufo_blackhole_mgr;

        int beamX;
        int beamY;
        int xDis, yDis;
        int beamHoldcnt;
        int speedY;
        int hitX;
        int hitY;
        int riskBonusY;

        public UFO(int x, int y) {
            this.currentX = x;
            this.x = x;
            this.y = y;
            w = 48;
            h = 32;
            canMoveOut = false;
            if (Constants.easyMode) {
                life = 3;
            } else {
                life = 5;
            }

            // A UFO made between 0 and 320 keeps speedX at 0.
            if (x < 0) {
                isLeftWarnning = true;
                speedX = 12;
            } else if (x > 320) {
                isLeftWarnning = false;
                speedX = -12;
            }
            beamY = h / 2;
            if (Constants.isSoundFxOn) {
                playSound(Constants.soundPlayer_warning);
            }
            jumperNums = new int[10];
            warning_arrow_left_mgr = new FrameManager(warning_arrow_left, 2, false);
            warning_arrow_right_mgr = new FrameManager(warning_arrow_right, 2, false);
            warning_mark_mgr = new FrameManager(warning_mark, 2, false);

            ufo_beam_hold_mgr = new FrameManager(ufo_beam_hold, 1, true);
            ufo_blackhole_mgr = new FrameManager(ufo_blackhole, 1, false);

            warning_arrow_left_mgr.resetFrameIndex();
            warning_arrow_right_mgr.resetFrameIndex();
            warning_mark_mgr.resetFrameIndex();

            ufo_beam_hold_mgr.resetFrameIndex();
            ufo_blackhole_mgr.resetFrameIndex();

        }

        public void disappearMove() {
            if (x > -100) {
                x += speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        public void appearMove() {
            if (canMoveOut) {
                // The entry points -50 and 370 from paintWarnning are exactly these bounds. The
                // UFO is marked dying once it moves past either edge.
                if (x >= -50 && x <= 370) {
                    x += speedX;
                } else {
                    isDying = true;
                }
            } else if (canMove) {

                if (isLeftWarnning) {
                    if (x < targetX) {
                        x += speedX;
                    } else {
                        x = targetX;
                        isHolding = true;
                    }
                } else {
                    if (x > targetX) {
                        x += speedX;
                    } else {
                        x = targetX;
                        isHolding = true;
                    }
                }
                // Upward moves go in 3-pixel steps and then snap. For example, y 100 to target 95
                // goes 97, 94, then 95.
                if (targetY < y) {
                    if (y > targetY) {
                        y -= 3;
                    } else {
                        y = targetY;
                    }

                } else {
                    if (y > targetY) {
                        y += 3;
                    } else {
                        y = targetY;
                    }
                }
            }

        }

        public void paintUFO(Canvas g) {
            if (!canMove)
                paintWarnning(g);
            if (life > 0) {
                if (isHolding && !holded) {
                    // The beam cycle is frames 1-11 growing, frame 12 held for ticks 11-21, then
                    // shrinking back to frame 1 by tick 32. Ticks 33-49 draw nothing, and at 50
                    // the modulo shows frame 1 once. When beamCnt reaches 51, the UFO stops
                    // holding and starts leaving.
                    if (beamCnt <= 50) {
                        if (beamCnt % 50 == 0) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__1, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 1) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__2, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 2) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__3, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 3) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__4, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 4) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__5, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 5) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__6, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 6) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__7, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 7) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__8, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 8) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__9, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 9) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__10, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 10) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__11, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 >= 11 && beamCnt % 50 <= 21) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__12, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 22) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__11, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 23) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__10, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 24) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__9, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 25) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__8, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 26) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__7, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 27) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__6, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 28) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__5, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 29) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__4, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 30) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__3, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 31) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__2, x + 10, y + beamY, GameCanvas.paint);
                        }
                        if (beamCnt % 50 == 32) {
                            g.drawBitmap(Constants._INTRO_UFO_BEAM_IMG__1, x + 10, y + beamY, GameCanvas.paint);
                        }
                        beamCnt++;
                    } else {
                        canMoveOut = true;
                        isHolding = false;
                    }
                }
                if (holded) {
                    ufo_beam_hold_mgr.paintMultipleFrame(g, x, y + beamY, 17);
                }
                if (canMove) {
                    if (gameCnt % 8 == 0) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__1, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 1) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__2, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 2) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__3, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 3) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__4, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 4) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__5, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 5) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__6, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 6) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__7, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 8 == 7) {
                        g.drawBitmap(Constants._INTRO_UFO_IMG__8, x, y, GameCanvas.paint);
                    }
                }
                if (isHit) {
                    g.drawBitmap(Constants._GAME_CRACK_IMG, hitX, hitY, GameCanvas.paint);
                }
                // This is cleared on every paint, so the crack shows for a single frame per hit.
                isHit = false;
            }
            //Risk to take bonus!
            if (life <= 0) {
                // A dead UFO plays the black hole once while the bonus rises 1 pixel per paint, up
                // to 10 pixels. Once the last frame is reached, the UFO is marked dying.
                if (!ufo_blackhole_mgr.isLastFrame()) {
                    ufo_blackhole_mgr.paintMultipleFrame(g, x, y, 3);
                    riskBonusY = riskBonusY > -10 ? riskBonusY - 1 : -10;
                    g.drawBitmap(Constants._GAME_BONUS_IMG__ACTIONBONUS, x, y - 10 + riskBonusY, GameCanvas.paint);

                } else {
                    isDying = true;
                }
            }

            currentX = x;
        }

        public boolean isCollidedJumper(int x1, int y1, int w1, int h1) {
            // The jumper box is tested against a box just below the UFO body, half its size at 24
            // by 16.
            return checkcollided(null, x1, y1, w1, h1, x, y + h, w / 2, h / 2);
        }

        public void lifeCircle() {
            if (isDispear && isNoJumper) {
                disappearMove();
            } else {
                // A holding or dead UFO does not move.
                if (life > 0 && !holded)
                    appearMove();
            }

        }

        private void paintWarnning(Canvas g) {
            // The lock makes the target and entry side be chosen once per UFO. targetX is 30 to
            // 209 and targetY is 21 to 200. A target in the right part of the screen makes the UFO
            // enter from the left at -50, and otherwise from the right at 370. Only the magnitude
            // of speedX is kept.
            if (!__lock) {
                targetX = (Math.abs(random.nextInt()) % 180) + 30;
                targetY = 200 - (Math.abs(random.nextInt()) % 180);
                if (targetX >= 160) {
                    isLeftWarnning = true;
                    x = -50;
                    speedX = Math.abs(speedX);
                } else {
                    isLeftWarnning = false;
                    x = 320 + 50;
                    speedX = -Math.abs(speedX);
                }
                __lock = true;
            }
            // The mark animation plays, then the arrow animation, and this repeats twice before
            // the UFO may move. Arrow frames are reset while the mark plays, so each round
            // restarts the arrow.
            if (warnningTimes < 2) {
                if (!warning_mark_mgr.isLastFrame()) {
                    warning_arrow_right_mgr.resetFrameIndex();
                    warning_arrow_left_mgr.resetFrameIndex();
                    if (isLeftWarnning)
                        warning_mark_mgr.paintMultipleFrame(g, 0, y, 6);
                    else
                        warning_mark_mgr.paintMultipleFrame(g, 320, y, 10);
                } else {
                    if (isLeftWarnning) {
                        if (!warning_arrow_left_mgr.isLastFrame())
                            warning_arrow_left_mgr.paintMultipleFrame(g, 0, y, 6);
                        else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }
                    } else {
                        if (!warning_arrow_right_mgr.isLastFrame())
                            warning_arrow_right_mgr.paintMultipleFrame(g, 320, y, 10);
                        else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }
                    }
                }
            } else {
                canMove = true;
            }
        }
    }
}
