/*
 * Stand-in for the game centre's callbacks (see DGC). The game overrides them; these defaults do
 * nothing.
 */
package com.idreamsky.gamecenter;

import java.util.HashMap;

public abstract class DGCDelegate {

	public void onDashboardAppear() {
	}

	/** The data of a challenge the player creates; none by default. */
	public HashMap<String, String> onChallengeCreate(String challengeIdentifier) {
		return new HashMap<String, String>();
	}

	public void onChallengeStart(String challengeIdentifier, Contender contender,
			HashMap<String, String> metadata) {
	}
}
