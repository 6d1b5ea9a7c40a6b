package com.dorredex.parachute.idreamsky;

import android.graphics.Canvas;
import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

import java.util.Random;

public class GameScreen extends CanvasA implements GameInterface {

    Random random = new Random();

    int _INTRO_PAUSE_IMG_MAINMENU__X, _INTRO_PAUSE_IMG_MAINMENU__Y;
    int _INTRO_PAUSE_IMG__RESUME__X, _INTRO_PAUSE_IMG__RESUME__Y;
    int _INTRO_PAUSE_IMG__MUSIC__X, _INTRO_PAUSE_IMG__MUSIC__Y;
    int _INTRO_PAUSE_IMG_CORSOR__X, _INTRO_PAUSE_IMG_CORSOR__Y;


    int speed_LEFTSIDE;
    int speed_RIGHTSIDE;
    boolean menuFadeIn;

    //score head
    int _GAME_SCOREHEAD_IMG__Y;
    int speed_TOPSIDE;

    boolean PAUSE;

    //sea
    int speed_BOTTOMSIDE;
    int _INTRO_WATER_IMG__X, _INTRO_WATER_IMG__Y;


    boolean showred_mainmenu;
    boolean showred_resume;
    boolean isMainMenu;
    boolean isPAUSE;
    boolean released;
    int gameCnt;

    int life;



    UFO[] ufo;
    Bonous[] bonus;

    public void removeUFO() {
        for (int i=0; i<ufo.length; i++) {
            if (ufo[i] != null) {
                // Nulling the slot frees it for reuse by the spawn code.
                if (ufo[i].isDying)
                    ufo[i] = null;
            }
        }
    }

    int bonusType;
    public void createBonous() {

        // Fills only the first empty slot. If every slot is taken, no bonus is created.
        for (int i=0; i<bonus.length; i++){
            if (bonus[i] == null) {
                // Type 0 spawns at x 20..219 on y 485, the height where the sea settles. Type 1
                // spawns at x 370 with y 120..219.
                if (bonusType == 0)
                    bonus[i] = new Bonous(Math.abs(random.nextInt()) % 200 + 20,485,bonusType);
                else if (bonusType == 1)
                    bonus[i] = new Bonous(480 - 110, Math.abs(random.nextInt()) % 100 + 120,bonusType);
                // The loop stops after the first empty slot even if bonusType matched neither
                // branch, so such a call creates nothing.
                break;
            }
        }
    }
    public void paintBonus(Canvas canvas) {
        for (int i=0; i<bonus.length; i++) {
            if (bonus[i] != null) {
                bonus[i].paintBonous(canvas);
            }
        }
    }
    public void bonusLifeCircle() {
        for (int i=0; i<bonus.length; i++) {
            if (bonus[i] != null) {
                bonus[i].lifeCircle();
            }
        }
    }
    public void removeBonus() {
        for (int i=0; i<bonus.length; i++) {
            if (bonus[i] != null) {
                if (bonus[i].isDying)
                    bonus[i] = null;
            }
        }
    }
    public void startGameAction() {

        // When resuming, the sea and status bar keep their current positions instead of sliding in
        // again.
        if (!Constants.isResumeGame) {
            imageAction_sea();
            imageAction_statusbar();
        }
    }

    StringBuffer bufferStr;
    /**
     * Pads a non-negative value to four digits for the status bar, e.g. 7 -> "0007", 42 -> "0042",
     * 345 -> "0345", 1234 -> "1234". Values of 1000 and above are returned unpadded. bufferStr
     * must be set before the first call.
     */
    public String getStatusBarStringFromInt(int tmpInt) {
        // The buffer is shared between calls, so it is cleared first or the previous result would
        // be prepended.
        bufferStr.delete(0, bufferStr.length());
        String string;
        if (tmpInt/1000 != 0) {
            string = String.valueOf(tmpInt);
        } else {
            if (tmpInt / 100 != 0) {
                bufferStr.insert(0, "0");
                string = bufferStr.insert(bufferStr.length(), String.valueOf(tmpInt)).toString();
            } else {
                if (tmpInt / 10 != 0) {
                    bufferStr.insert(0, "00");
                    string = bufferStr.insert(bufferStr.length(), String.valueOf(tmpInt)).toString();
                } else {
                    if (tmpInt != 0) {
                        bufferStr.insert(0, "000");
                        string = bufferStr.insert(bufferStr.length(), String.valueOf(tmpInt)).toString();
                    } else {
                        string = "0000";
                    }
                }
            }
        }
        return string;
    }
    public void paintStatusBar(Canvas canvas) {
        canvas.drawBitmap(Constants._GAME_SCOREHEAD_IMG,0,_GAME_SCOREHEAD_IMG__Y,GameCanvas.paint);


        MainEngine.fc_blue.drawString(canvas,getStatusBarStringFromInt(score),82,_GAME_SCOREHEAD_IMG__Y+5,20, 0);
        if (Constants.easyMode)
            MainEngine.fc_black.drawString(canvas, getStatusBarStringFromInt(Constants.highestscore_easy),266,_GAME_SCOREHEAD_IMG__Y+5,20, 0);
        else
            MainEngine.fc_black.drawString(canvas, getStatusBarStringFromInt(Constants.highestscore_normal),266,_GAME_SCOREHEAD_IMG__Y+5,20, 0);


        int i;
        // Up to five lives are shown as separate icons 13px apart from x 135, and lost lives are
        // drawn red. Above five, a single five-icon image is drawn followed by "X" and the count.
        if (life <=5 ) {
            for (i=0; i<life; i++)
                canvas.drawBitmap(Constants._INTRO_LIFEICONS_IMG__BLUE, 13 * i + 135, _GAME_SCOREHEAD_IMG__Y + 5, GameCanvas.paint);
            for (i=life; i<5; i++)
                canvas.drawBitmap(Constants._INTRO_LIFEICONS_IMG__RED, 13 * i + 135, _GAME_SCOREHEAD_IMG__Y + 5, GameCanvas.paint);
        } else {
            canvas.drawBitmap(Constants._INTRO_LIFEICONS_IMG__BLUE_FIVE,135, _GAME_SCOREHEAD_IMG__Y+5, GameCanvas.paint);
            MainEngine.fc_blue.drawString(canvas,"X"+life, 182, _GAME_SCOREHEAD_IMG__Y+5, 20);
        }

        if (PAUSE)
            paintPause(canvas);
    }


    public void setPause() {
        speed_LEFTSIDE = 0;
        speed_RIGHTSIDE = 0;
        menuFadeIn = true;
        // Starting positions are off screen so imageAction_pause can slide the panels in from both
        // sides.
        _INTRO_PAUSE_IMG_MAINMENU__X = -296;


        _INTRO_PAUSE_IMG__RESUME__X = -188;

        _INTRO_PAUSE_IMG_MAINMENU__Y = 55;
        _INTRO_PAUSE_IMG__RESUME__Y = 55;

        _INTRO_PAUSE_IMG__MUSIC__X = 330;
        _INTRO_PAUSE_IMG__MUSIC__Y = 83;

        // Only musicCount values 0, 1 and 10 are handled. Any other value leaves the cursor where
        // it was.
        switch (Constants.musicCount) {
            case 0:
                _INTRO_PAUSE_IMG_CORSOR__X = -211;
                _INTRO_PAUSE_IMG_CORSOR__Y = 88;
                break;
            case 1:
                _INTRO_PAUSE_IMG_CORSOR__X = -136;
                _INTRO_PAUSE_IMG_CORSOR__Y = 88;
                break;
            case 10:
                _INTRO_PAUSE_IMG_CORSOR__X = -247;
                _INTRO_PAUSE_IMG_CORSOR__Y = 88;
                break;
        }
    }
    /**
     * Each frame accelerates the pause panels by 5px toward their target, then creeps at 1px once
     * the next step would pass the threshold. When they arrive the positions are snapped to exact
     * values.
     */
    public void imageAction_pause() {
        if (menuFadeIn) {

            if (_INTRO_PAUSE_IMG__MUSIC__X + speed_RIGHTSIDE > 20) {
                speed_RIGHTSIDE -= 5;
            } else {
                speed_RIGHTSIDE = -1;
            }

            if (_INTRO_PAUSE_IMG_MAINMENU__X + speed_LEFTSIDE < 14) {
                speed_LEFTSIDE += 5;
            } else {
                speed_LEFTSIDE = 1;
            }


            if (_INTRO_PAUSE_IMG_MAINMENU__X < 24) {
                _INTRO_PAUSE_IMG_MAINMENU__X += speed_LEFTSIDE;
                _INTRO_PAUSE_IMG__RESUME__X += speed_LEFTSIDE;
            } else {
                // Resume stays 108px right of main menu both off screen (-296/-188) and on screen
                // (64/172), so the two move as one.
                _INTRO_PAUSE_IMG_MAINMENU__X = 64;
                _INTRO_PAUSE_IMG__RESUME__X = 172;
            }

            if (_INTRO_PAUSE_IMG__MUSIC__X > 50) {
                _INTRO_PAUSE_IMG__MUSIC__X += speed_RIGHTSIDE;
                _INTRO_PAUSE_IMG_CORSOR__X += speed_RIGHTSIDE;
            } else {
                _INTRO_PAUSE_IMG__MUSIC__X = 50;
                switch (Constants.musicCount) {
                    case 0:
                        _INTRO_PAUSE_IMG_CORSOR__X = 113;
                        break;
                    case 1:
                        _INTRO_PAUSE_IMG_CORSOR__X = 149;
                        break;
                    case 10:
                        _INTRO_PAUSE_IMG_CORSOR__X = 224;
                        break;
                }
            }
        } else {
            if (_INTRO_PAUSE_IMG__MUSIC__X + speed_RIGHTSIDE > 20) {
                speed_RIGHTSIDE += 5;
            } else {
                speed_RIGHTSIDE = 1;
            }

            if (_INTRO_PAUSE_IMG_MAINMENU__X + speed_LEFTSIDE < 64) {
                speed_LEFTSIDE -= 5;
            } else {
                speed_LEFTSIDE = -1;
            }


            if (_INTRO_PAUSE_IMG_MAINMENU__X > -296) {
                _INTRO_PAUSE_IMG_MAINMENU__X += speed_LEFTSIDE;
                _INTRO_PAUSE_IMG__RESUME__X += speed_LEFTSIDE;
            } else {
                _INTRO_PAUSE_IMG_MAINMENU__X = -296;
                _INTRO_PAUSE_IMG__RESUME__X = -188;
            }

            if (_INTRO_PAUSE_IMG__MUSIC__X < 330) {
                _INTRO_PAUSE_IMG__MUSIC__X += speed_RIGHTSIDE;
                _INTRO_PAUSE_IMG_CORSOR__X += speed_RIGHTSIDE;
            } else {
                _INTRO_PAUSE_IMG__MUSIC__X = 330;
                switch (Constants.musicCount) {
                    case 0:
                        // These off-screen cursor positions are the on-screen ones plus 280, which
                        // is how far the music panel travels (330 - 50): 113 -> 393, 149 -> 429,
                        // 224 -> 504.
                        _INTRO_PAUSE_IMG_CORSOR__X = 393;
                        break;
                    case 1:
                        _INTRO_PAUSE_IMG_CORSOR__X = 429;
                        break;
                    case 10:
                        _INTRO_PAUSE_IMG_CORSOR__X = 504;
                        break;
                }

                // The screen change or unpause happens only after the slide-out has fully
                // finished.
                menuFadeIn = false;
                if (isMainMenu) {
                    released = true;
                    Constants.gotoNewGame = false;
                    Constants.showResumeButton = true;
                    MainEngine.introScreen.released = false;
                    GameCanvas.changeScreen(MainEngine.introScreen,false, false, true);
                    MainEngine.introScreen.gotoMainMenu();
                }
                if (isPAUSE) {
                    PAUSE = false;
                    isPAUSE = false;
                }
            }
        }
    }

    public void paintPause(Canvas canvas) {
        canvas.drawBitmap(Constants._INTRO_DARKEN_IMG, 0, 0, GameCanvas.paint);
        canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__PAUSEBG, 0, 40, GameCanvas.paint);
        canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__PAUSEBG, 236, 40, GameCanvas.paint);


        // Odd frames draw the buttons 1px to the right and swap the cursor image, which gives a
        // shimmer.
        if (gameCnt % 2 == 0) {
            if (!showred_mainmenu) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1, _INTRO_PAUSE_IMG_MAINMENU__X,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_RED1, _INTRO_PAUSE_IMG_MAINMENU__X,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            }
            if (!showred_resume) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_BLUE1, _INTRO_PAUSE_IMG__RESUME__X,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_RED1, _INTRO_PAUSE_IMG__RESUME__X,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            }
            canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__MUSIC1, _INTRO_PAUSE_IMG__MUSIC__X,_INTRO_PAUSE_IMG__MUSIC__Y, GameCanvas.paint);
            // The cursor is drawn only while the menu is sliding in or open, never during the
            // slide-out.
            if (menuFadeIn)
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_CORSOR1, _INTRO_PAUSE_IMG_CORSOR__X,_INTRO_PAUSE_IMG_CORSOR__Y, GameCanvas.paint);

        } else {
            if (!showred_mainmenu) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_BLUE1, _INTRO_PAUSE_IMG_MAINMENU__X+1,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_MAINMENU_RED1, _INTRO_PAUSE_IMG_MAINMENU__X+1,_INTRO_PAUSE_IMG_MAINMENU__Y, GameCanvas.paint);
            }
            if (!showred_resume) {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_BLUE1, _INTRO_PAUSE_IMG__RESUME__X+1,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            } else {
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__RESUME_RED1, _INTRO_PAUSE_IMG__RESUME__X+1,_INTRO_PAUSE_IMG__RESUME__Y, GameCanvas.paint);
            }
            canvas.drawBitmap(Constants._INTRO_PAUSE_IMG__MUSIC1, _INTRO_PAUSE_IMG__MUSIC__X+1,_INTRO_PAUSE_IMG__MUSIC__Y, GameCanvas.paint);
            if (menuFadeIn)
                canvas.drawBitmap(Constants._INTRO_PAUSE_IMG_CORSOR2, _INTRO_PAUSE_IMG_CORSOR__X,_INTRO_PAUSE_IMG_CORSOR__Y, GameCanvas.paint);


        }

    }

    public void setSea() {
        speed_BOTTOMSIDE = 0;
        _INTRO_WATER_IMG__Y = 610;
    }
    public void setStatusBar() {
        speed_TOPSIDE = 0;
        _GAME_SCOREHEAD_IMG__Y = -15;
    }


    public void paintSea(Canvas canvas) {
        if (gameCnt % 2 == 0)
            canvas.drawBitmap(Constants._INTRO_WATER_IMG__1, _INTRO_WATER_IMG__X,_INTRO_WATER_IMG__Y, GameCanvas.paint);
        else
            canvas.drawBitmap(Constants._INTRO_WATER_IMG__2, _INTRO_WATER_IMG__X,_INTRO_WATER_IMG__Y, GameCanvas.paint);
    }


    public void imageAction_sea() {

        // The sea rises from 610 with speed growing 3px per frame: 607, 601, 592, 580 ... 502. It
        // then moves 1px per frame and stops at 485.
        if (_INTRO_WATER_IMG__Y + speed_BOTTOMSIDE > 495) {
            speed_BOTTOMSIDE -= 3;
        } else {
            speed_BOTTOMSIDE = -1;
        }
        if (_INTRO_WATER_IMG__Y > 485) {
            _INTRO_WATER_IMG__Y += speed_BOTTOMSIDE;
        } else {
            _INTRO_WATER_IMG__Y = 485;
        }
    }

    public void imageAction_statusbar() {

        // The status bar drops from -15: -12, -6, -5, then 1px steps up to 0, then it is snapped
        // to 2.
        if (_GAME_SCOREHEAD_IMG__Y + speed_TOPSIDE < -5) {
            speed_TOPSIDE += 3;
        } else {
            speed_TOPSIDE = 1;
        }
        if (_GAME_SCOREHEAD_IMG__Y < 0) {
            _GAME_SCOREHEAD_IMG__Y += speed_TOPSIDE;
        } else {
            _GAME_SCOREHEAD_IMG__Y = 2;
        }
    }




    public void clock() {
        // gameCnt wraps to 0 after 2000. Its parity drives the two-frame animations in paintPause
        // and paintSea.
        gameCnt = gameCnt < 2000 ? gameCnt+1 :  0;
    }

    @Override
    public void pointerDragged(int x, int y) {

    }

    @Override
    public void print(String string) {
    }

}
