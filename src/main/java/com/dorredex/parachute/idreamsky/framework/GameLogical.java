/*
 * Runs the game's logic loop on its own thread. It wakes every 20 ms, and once more than
 * logicalSeparat ms have passed it calls gameLogic then keyPress, unless paused or unless
 * GameCanvas.canStart is false. The loop ends only when the static volatile gameOver flag becomes
 * true. gameOver and pause are set from other threads.
 */
package com.dorredex.parachute.idreamsky.framework;

public abstract class GameLogical implements Runnable {

	public static final int GoLeft = 0x1;
	public static final int GoRight = 0x2;
	public static final int GoUp = 0x4;
	public static final int GoDown = 0x8;
	public static final int Fire = 0x10;
	public static final int hitLeft = 0x20;
	public static final int hitRight = 0x40;
	public static long logicalSeparat;
	public static volatile boolean gameOver = false;
	public static volatile boolean pause = false;

	/**
	 * The interval is static, so each new instance replaces it for every running loop.
	 */
	public GameLogical(long ls) {
		logicalSeparat = ls;
	}

	protected abstract void gameLogic();

	protected abstract void keyPress();

	protected abstract void keyPressed(int keyCode);

	protected abstract void initLogical();

	protected abstract void releaseLogical();

	public long cTime;
	public int keyPress;

	public void run() {
		cTime = System.currentTimeMillis();
		while (!gameOver) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (System.currentTimeMillis() - cTime > logicalSeparat) {

				if (!pause && GameCanvas.canStart()) {
					gameLogic();
					keyPress();
				}
				// The timestamp is reset even when the tick is skipped, so a pause does not cause
				// a burst of catch-up ticks.
				cTime = System.currentTimeMillis();
			}
		}
	}

	public void active() {
		synchronized (this) {
			notify();
		}
	}
}
