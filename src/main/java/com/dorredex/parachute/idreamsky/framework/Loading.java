package com.dorredex.parachute.idreamsky.framework;

public abstract class Loading extends CanvasA implements Runnable {
    private CanvasX initializer;
    private Thread thread;
    private boolean loading;
    @Override
    public void run() {
        initializer.init();
        setLoading(false);
    }
    public void setThread(CanvasX initializer) {
        // The flag is set before the thread starts, so a caller polling right away never sees
        // false early.
        setLoading(true);
        this.initializer = initializer;
        // A new thread starts only when none is still running.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(this);
            thread.start();
        }
    }
    private void setLoading(boolean v) { 
        loading = v;
    }
    public boolean getLoading() {
        return loading;
    }
}
