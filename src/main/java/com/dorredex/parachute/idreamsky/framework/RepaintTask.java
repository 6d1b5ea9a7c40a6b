/*
 * On each run, this timer task asks the given GameCanvas to redraw by calling postInvalidate from
 * the timer thread.
 */
package com.dorredex.parachute.idreamsky.framework;

import java.util.TimerTask;

public class RepaintTask extends TimerTask {
    private GameCanvas gcanvas;
    public RepaintTask(GameCanvas gc) {
        this.gcanvas = gc;
    }

    @Override
    public void run() {
        gcanvas.postInvalidate();
    }
}
