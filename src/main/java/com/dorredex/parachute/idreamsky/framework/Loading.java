package com.dorredex.parachute.idreamsky.framework;

public abstract class Loading extends CanvasA implements Runnable {
    private CanvasX initializer;
    private Thread thread;
    private volatile boolean loading;
    @Override
    public void run() {
        initializer.init();
        setLoading(false);
    }
    public void setThread(CanvasX initializer) {
        // An earlier loader still running finishes first, so every initializer runs and the flag
        // turns false only after the latest one.
        if (thread != null) {
            try {thread.join();} catch (InterruptedException e) {}
        }
        // The flag is set before the thread starts, so a caller polling right away never sees
        // false early.
        setLoading(true);
        this.initializer = initializer;
        // After the join no thread is still running, so a new one starts.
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
