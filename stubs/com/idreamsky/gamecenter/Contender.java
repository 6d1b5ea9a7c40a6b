/*
 * Stand-in for the game centre's contender of a challenge (see DGC); the game only passes it on.
 */
package com.idreamsky.gamecenter;

public class Contender {
}
