/*
 * Tests whether a point lies strictly inside a rectangle, edges excluded.
 */
package com.dorredex.parachute.idreamsky;

public class Rect{
public static boolean isPointInRect(int x, int y, int ex, int ey, int ewidth, int eheight) {
    return (x > ex) & (x < ex + ewidth) & (y > ey) & (y < ey + eheight);
}
}
