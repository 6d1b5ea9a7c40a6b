package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Random;

public class GameScreen extends CanvasA implements GameInterface {

    Bitmap[] helicopter_left_explode;
    Bitmap[] helicopter_right_explode;
    Bitmap[] warning_mark;
    Bitmap[] warning_arrow_left;
    Bitmap[] warning_arrow_right;
    int gameCnt;
    Random random = new Random();
    int currentLevelJumperCount;
    boolean isNoJumper = true;
    int speed_LEFTSIDE;

    //云朵
    public class Cloudy {

        boolean isLeftWarnning;
        boolean canMove;
        int warnningTimes;
        int currentX;
        int flashCnt;
        int speedX;
        int speedY;
        int x;
        int y;
        int w;
        int h;
        boolean isDying;
        boolean isFlash;
        int flashx;
        int flashy;
        boolean isDispear;
        FrameManager warning_arrow_left_mgr;
        FrameManager warning_arrow_right_mgr;
        FrameManager warning_mark_mgr;

        public Cloudy(int posx, int posy) {
            currentX = posx;
            x = posx;
            y = posy;
            w = 50;
            h = 25;
            // A start from 0 to 320 sets neither branch, so speedX stays 0 and the cloud only ever
            // dies through disappearMove.
            if (posx < 0) {
                isLeftWarnning = true;
                speedX = 1;
            } else if (posx > 320) {
                isLeftWarnning = false;
                speedX = -1;
            }
            if (Constants.isSoundFxOn) {
                playSound(Constants.soundPlayer_warning);
            }
            warning_arrow_left_mgr = new FrameManager(warning_arrow_left, 2, false);
            warning_arrow_right_mgr = new FrameManager(warning_arrow_right, 2, false);
            warning_mark_mgr = new FrameManager(warning_mark, 2, false);
            warning_arrow_left_mgr.resetFrameIndex();
            warning_arrow_right_mgr.resetFrameIndex();
            warning_mark_mgr.resetFrameIndex();
        }

        public void disappearMove() {
            if (x > -100) {
                x = x + speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        public void normalMove() {
            if (canMove) {
                x = x + speedX;
                if (isLeftWarnning) {
                    // The cloud dies once it passes the opposite edge. For example, starting at
                    // -50 with speed 1 it dies after 421 moving ticks.
                    if (x > 370) {
                        isDying = true;
                    }
                } else {
                    if (x < -50) {
                        isDying = true;
                    }
                }
            }
            currentX = x;
        }

        public void paintCloudy(Canvas g) {
            paintWarnning(g);
            paintTwoFrame(g, Constants._GAME_CLOUD_BLACK_IMG__1, Constants._GAME_CLOUD_BLACK_IMG__2, x, y, 3);
            if (isFlash) {
                // Lightning shows for 15 ticks after isFlash is set, then the flag clears itself.
                if (flashCnt < 15) {
                    flashCnt++;
                    paintTwoFrame(g, Constants._GAME_CLOUD_LIGHTNING_IMG, null, x, y + 40, 3);
                } else {
                    flashCnt = 0;
                    isFlash = false;
                }
            }
        }

        /**
         * Hit box passed as (x, y + h) with size w / 2 by h / 2, which is 25 by 12 after integer
         * division.
         */
        public boolean isCollidedJumper(int jx, int jy, int jw, int jh) {
            return checkcollided(null, jx, jy, jw, jh, x, y + h, w / 2, h / 2);
        }

        /**
         * Keeps drifting while jumpers remain in the level or one is still on screen. Otherwise it
         * slides off by speed_LEFTSIDE until x reaches -100.
         */
        public void lifeCircle() {
            if (currentLevelJumperCount > 0 || !isNoJumper) {
                normalMove();
            } else {
                disappearMove();
            }
        }

        // Shows the warning mark and arrow three times before the cloud starts moving
        private void paintWarnning(Canvas g) {

            if (warnningTimes < 3) {
                if (warning_mark_mgr.isLastFrame() == false) {
                    warning_arrow_right_mgr.resetFrameIndex();
                    warning_arrow_left_mgr.resetFrameIndex();
                    if (isLeftWarnning) {
                        warning_mark_mgr.paintMultipleFrame(g, 0, y, 6);
                    } else {
                        warning_mark_mgr.paintMultipleFrame(g, 320, y, 10);
                    }

                } else {
                    if (isLeftWarnning) {
                        if (warning_arrow_left_mgr.isLastFrame() == false) {
                            warning_arrow_left_mgr.paintMultipleFrame(g, 0, y, 6);
                        } else {
                            // Restarting the mark begins the next round. The warning ends after
                            // three rounds.
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }

                    } else {
                        if (warning_arrow_right_mgr.isLastFrame() == false) {
                            warning_arrow_right_mgr.paintMultipleFrame(g, 320, y, 10);
                        } else {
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

    //帧动画管理器
    class FrameManager {

        int delay;
        Bitmap[] imgs;
        int framecount;
        boolean circle;

        public FrameManager(Bitmap[] mimgs, int mdelay, boolean mcircle) {
            delay = mdelay;
            imgs = mimgs;
            circle = mcircle;
            framecount = 0;
        }

        public void resetFrameIndex() {
            framecount = 0;
        }

        /**
         * With an empty array this is never true, because length - 1 is -1.
         */
        public boolean isLastFrame() {
            if (framecount == imgs.length - 1) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Draws the current frame first and then advances it once every delay ticks of gameCnt.
         * imgs must not be empty, because imgs[0] is read before any check.
         */
        public void paintMultipleFrame(Canvas g, int x, int y, int anchor) {
            g.drawBitmap(imgs[framecount], x, y, GameCanvas.paint);
            if (gameCnt % delay == 0 && framecount < imgs.length) {
                if (circle) {
                    framecount = framecount < imgs.length - 1 ? framecount + 1 : 0;
                } else {
                    // A non-looping sequence stays on the last index, and callers use isLastFrame
                    // as the end signal.
                    framecount = framecount < imgs.length - 1 ? framecount + 1 : imgs.length - 1;
                }
            }
        }
    }

    //直升飞机
    public class Helicopter {

        boolean isLeftWarnning;
        boolean canMove;
        int warnningTimes;
        int currentX;
        int speedX;
        int speedY;
        int x;
        int y;
        int hitX;
        int hitY;
        int w;
        int h;
        int life;
        int riskBonusY;
        boolean isHit;
        boolean isDying;
        boolean isDispear;
        FrameManager warning_arrow_left_mgr;
        FrameManager warning_arrow_right_mgr;
        FrameManager warning_mark_mgr;
        FrameManager helicopter_explode_lfet_mgr;
        FrameManager helicopter_explode_right_mgr;

        public Helicopter(int posx, int posy) {
            currentX = posx;
            x = posx;
            y = posy;
            w = 72;
            h = 33;
            warnningTimes = 0;
            // Hits needed to destroy it: 3 in easy mode, 5 otherwise.
            if (Constants.easyMode) {
                life = 3;
            } else {
                life = 5;
            }
            if (Constants.isSoundFxOn) {
                playSound(Constants.soundPlayer_warning);
            }
            // A start from 0 to 320 leaves speedX at 0, as in Cloudy.
            if (posx < 0) {
                isLeftWarnning = true;
                speedX = 3;
            } else if (posx > 320) {
                isLeftWarnning = false;
                speedX = -3;
            }
            // Half the helicopters climb and half fly level. Math.abs(Integer.MIN_VALUE) stays
            // negative, but it is even, so the parity test still holds.
            if (Math.abs(random.nextInt()) % 2 == 0) {
                speedY = -1;
            } else {
                speedY = 0;
            }
            warning_arrow_left_mgr = new FrameManager(warning_arrow_left, 2, false);
            warning_arrow_right_mgr = new FrameManager(warning_arrow_right, 2, false);
            warning_mark_mgr = new FrameManager(warning_mark, 2, false);
            helicopter_explode_lfet_mgr = new FrameManager(helicopter_left_explode, 1, false);
            helicopter_explode_right_mgr = new FrameManager(helicopter_right_explode, 1, false);
            warning_arrow_left_mgr.resetFrameIndex();
            warning_arrow_right_mgr.resetFrameIndex();
            warning_mark_mgr.resetFrameIndex();
            helicopter_explode_lfet_mgr.resetFrameIndex();
            helicopter_explode_right_mgr.resetFrameIndex();
        }

        /**
         * Leaves by speed_LEFTSIDE per tick and is marked gone once x is at -100 or less.
         */
        public void disappearMove() {
            if (x > -100) {
                x = x + speed_LEFTSIDE;
            } else {
                isDispear = true;
            }
        }

        public void normalMove() {
            if (canMove) {
                x = x + speedX;
                // Vertical motion applies only while y is above 100. A climbing helicopter
                // therefore stops at y = 100, and one starting at 100 or less never changes
                // height.
                if (y > 100) {
                    y += speedY;
                }
                if (isLeftWarnning) {
                    if (x > 370) {
                        isDying = true;
                    }
                } else {
                    if (x < -50) {
                        isDying = true;
                    }
                }
            }
            currentX = x;
        }

        public void paintHelicopter(Canvas g) {

            paintWarnning(g);
            if (life > 0) {
                // A helicopter entering from the right moves left and uses the left-facing frames.
                // The frame is picked by gameCnt % 4.
                if (!isLeftWarnning) {
                    if (gameCnt % 4 == 0) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_1, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 1) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_2, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 2) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_3, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 3) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_LEFT_4, x, y, GameCanvas.paint);
                    }
                } else {

                    if (gameCnt % 4 == 0) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_1, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 1) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_2, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 2) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_3, x, y, GameCanvas.paint);
                    }
                    if (gameCnt % 4 == 3) {
                        g.drawBitmap(Constants._INTRO_HELICOPTER_IMG_RIGHT_4, x, y, GameCanvas.paint);
                    }
                }
                if (isHit) {
                    g.drawBitmap(Constants._GAME_CRACK_IMG, hitX, hitY, GameCanvas.paint);
                }
                // Cleared on every live paint, so the crack shows for a single frame per hit.
                isHit = false;
            }

            if (life <= 0) {
                // The explosion faces the direction of travel: a helicopter from the left uses the
                // right explosion. A delay of 1 advances it every tick.
                if (isLeftWarnning) {
                    if (helicopter_explode_right_mgr.isLastFrame() == false) {
                        helicopter_explode_right_mgr.paintMultipleFrame(g, x, y - 15, 3);
                        // The bonus label rises 1 pixel per frame and stops 10 pixels up.
                        riskBonusY = riskBonusY > -10 ? riskBonusY - 1 : -10;
                        g.drawBitmap(Constants._GAME_BONUS_IMG__ACTIONBONUS, x, y - 10 + riskBonusY, GameCanvas.paint);
                    } else {
                        isDying = true;
                    }
                }
                if (!isLeftWarnning) {
                    if (helicopter_explode_lfet_mgr.isLastFrame() == false) {


                        helicopter_explode_lfet_mgr.paintMultipleFrame(g, x, y - 15, 3);
                        riskBonusY = riskBonusY > -10 ? riskBonusY - 1 : -10;
                        g.drawBitmap(Constants._GAME_BONUS_IMG__ACTIONBONUS, x, y - 10 + riskBonusY, GameCanvas.paint);
                    } else {
                        isDying = true;
                    }
                }
            }
        }

        public boolean isCollidedJumper(int jx, int jy, int jw, int jh) {
            // Hit box is a thin strip at y - h / 2 + 12, which is y - 4 since 33 / 2 is 16, and it
            // is 36 by 4.
            return checkcollided(null, jx, jy, jw, jh, x, y - h / 2 + 12, w / 2, 4);
        }

        public void lifeCircle() {
            if (currentLevelJumperCount > 0 || !isNoJumper) {
                // A destroyed helicopter stops moving, so it explodes in place. disappearMove
                // still moves it once no jumpers remain.
                if (life > 0) {
                    normalMove();
                }

            } else {
                disappearMove();
            }
        }

        // Shows the warning mark and arrow three times before the helicopter starts moving
        private void paintWarnning(Canvas g) {

            if (warnningTimes < 3) {
                if (warning_mark_mgr.isLastFrame() == false) {
                    warning_arrow_right_mgr.resetFrameIndex();
                    warning_arrow_left_mgr.resetFrameIndex();
                    if (isLeftWarnning) {
                        warning_mark_mgr.paintMultipleFrame(g, 0, y, 6);
                    } else {
                        warning_mark_mgr.paintMultipleFrame(g, 320, y, 10);
                    }

                } else {
                    if (isLeftWarnning) {
                        if (warning_arrow_left_mgr.isLastFrame() == false) {
                            warning_arrow_left_mgr.paintMultipleFrame(g, 0, y, 6);
                        } else {
                            warnningTimes++;
                            warning_mark_mgr.resetFrameIndex();
                        }

                    } else {
                        if (warning_arrow_right_mgr.isLastFrame() == false) {
                            warning_arrow_right_mgr.paintMultipleFrame(g, 320, y, 10);
                        } else {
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
