/*
 * Boxes a packed offset so it can be stored or handed on where only objects fit; packed holds both
 * coordinates.
 */
package unnamed;

/**
 * A float offset packed into one long (x high, y low, as raw float bits) where it must travel as
 * an object: the offset animation's converter (ValueConverter kinds 16 and 17) makes and reads it.
 */
public final class OffsetFormatter {
    public final long packed;

    public OffsetFormatter(long packed) {
        this.packed = packed;
    }
}
