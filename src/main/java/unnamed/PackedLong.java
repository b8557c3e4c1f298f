/*
 * Subclass that adds no state or behaviour; its constructor forwards the long unchanged.
 */
package unnamed;

/**
 * A packed velocity, under the name the nested-scroll defaults (TimelineSource) give it; it is a
 * Velocity.
 */
public final class PackedLong extends Velocity {
    public PackedLong(long packed) {
        super(packed);
    }
}
