/*
 * Holds one shared float constant, built from a raw bit pattern when the class loads.
 */
package unnamed;

public abstract class SpacingConstants {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
