/*
 * Stand-in for the game centre's settings (see DGC): the game's key and secret, kept as given.
 */
package com.idreamsky.gamecenter;

public class DGCSettings {
	private final String gameKey;
	private final String gameSecret;

	public DGCSettings(String gameKey, String gameSecret) {
		this.gameKey = gameKey;
		this.gameSecret = gameSecret;
	}

	public String getGameKey() {
		return gameKey;
	}

	public String getGameSecret() {
		return gameSecret;
	}
}
