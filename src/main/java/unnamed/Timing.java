/*
 * Immutable pair of a colour long and an int kind that says how a cached drawing lays that colour
 * on.
 */
package unnamed;

/**
 * The paint of a cached drawing: its colour, and how it is laid on (kind 5: a solid fill).
 */
public final class Timing {
    public final long color;
    public final int kind;

    public Timing(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }
}
