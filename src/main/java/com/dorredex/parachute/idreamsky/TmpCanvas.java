/*
 * A holding canvas that paints a black screen with an intro image and switches to the canvas given
 * through setCanvas. Once MainEngine.screenChanger allows it, paintThis clears the target screen's
 * change flag. For an IntroScreen it also restores its status and menu indices. It then passes
 * nextCanvas to GameCanvas.changeScreen.
 */
package com.dorredex.parachute.idreamsky;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dorredex.parachute.idreamsky.framework.CanvasA;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;
import com.dorredex.parachute.idreamsky.image.MyImage;

/**
 * 仅用作splash刷新各数据
 */
public class TmpCanvas extends CanvasA implements GameInterface{
	Bitmap _INTRO_IMG = null;
	CanvasA nextCanvas;

	@Override
	public void initThis() {
		// The image loads only once; later initThis calls reuse it.
		if(_INTRO_IMG==null)
			_INTRO_IMG = MyImage.createImageN(R.drawable.samsung);

		Constants._GAME_BONUS_IMG__RISKBONUS = null;
	}

	@Override
	public void releaseThis() {
	}

	@Override
	public void paintThis(Canvas g) {
		GameCanvas.doSetColorInt(0x0);
		GameCanvas.fillRect(g,0, 0, W, H);
		
		// Drawn at a fixed position, independent of W and H.
		g.drawBitmap(_INTRO_IMG,160,200,GameCanvas.paint);
		
		
		// Until canStart returns true, painting only redraws the image.
		if (MainEngine.screenChanger.canStart()) {
			if(nextCanvas instanceof IntroScreen){
				MainEngine.introScreen.isChangeScreen=false;
				MainEngine.introScreen.status=MainEngine.introScreen.lastChangeStatus;
				// A last index of 999 resets both indices to 0.
				if(MainEngine.introScreen.lastMenuIndex==999){
					MainEngine.introScreen.menuIndex=0;
					MainEngine.introScreen.lastMenuIndex =0;
				}

			}
			if(nextCanvas instanceof GameScreen){
				MainEngine.gameScreen.isChangeScreen=false;
			}
			GameCanvas.changeScreen(nextCanvas, false, true, true);
		}
	}

	public void keyRelease(int k) {
	}

	@Override
	public void print(String str) {
		
	}

	@Override
	public void pointerDragged(int x, int y) {
		
	}

	@Override
	public void pointerPressed(int x, int y) {
		
	}

	@Override
	public void pointerReleased(int x, int y) {
		System.out.println("pointerReleased in TempCanvas");
	}
	public void press(int k) {
		
	}

	public void setCanvas(CanvasA nextCanvas) {
		this.nextCanvas = nextCanvas;
	}
}
