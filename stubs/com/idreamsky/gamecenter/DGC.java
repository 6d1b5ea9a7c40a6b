/*
 * Stand-in for the iDreamSky game centre (sign-in, challenges and achievements), which is not
 * rebuilt here. It talks to no server: it keeps what the game hands it, so that a run can see the
 * reported achievements and drive the delegate's callbacks.
 */
package com.idreamsky.gamecenter;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class DGC {
	private static Activity currentActivity;
	private static DGCSettings settings;
	private static DGCDelegate delegate;
	private static final List<String> achievements = new ArrayList<String>();

	private DGC() {
	}

	public static void initialize(Activity activity, DGCSettings dgcSettings, DGCDelegate dgcDelegate) {
		currentActivity = activity;
		settings = dgcSettings;
		delegate = dgcDelegate;
	}

	public static void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}

	/** Records the achievement's identifier. */
	public static void updateAchievement(float progress, String achievementId) {
		achievements.add(achievementId);
	}

	public static Activity getCurrentActivity() {
		return currentActivity;
	}

	public static DGCSettings getSettings() {
		return settings;
	}

	public static DGCDelegate getDelegate() {
		return delegate;
	}

	/** The reported achievements, in order. */
	public static List<String> getAchievements() {
		return achievements;
	}
}
