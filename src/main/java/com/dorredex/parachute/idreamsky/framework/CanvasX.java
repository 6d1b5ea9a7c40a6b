/*
 * Screen contract: init and release bracket a screen's use, getInited reports readiness, and paint
 * returns the screen rendered as a Bitmap.
 */
package com.dorredex.parachute.idreamsky.framework;

import android.graphics.Bitmap;

public interface CanvasX
{
    public void init();
    public void release();
    public Bitmap paint();
    public void setAp(int ap);
    public boolean getInited();
}
