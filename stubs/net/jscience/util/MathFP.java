/*
 * Stand-in for net.jscience.util.MathFP, a fixed-point maths library that no registry serves.
 * Only the members the game calls: numbers carry 16 fraction bits in an int.
 */
package net.jscience.util;

public final class MathFP {
	private static final int FRACTION_BITS = 16;

	private MathFP() {
	}

	/** The fixed-point value of a whole number. */
	public static int toFP(int i) {
		return i << FRACTION_BITS;
	}

	/** a / b, both fixed point; the quotient is fixed point too. b must not be 0. */
	public static int div(int a, int b) {
		return (int) (((long) a << FRACTION_BITS) / b);
	}
}
