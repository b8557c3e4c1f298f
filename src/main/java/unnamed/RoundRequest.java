/*
 * Immutable pair of packed longs, both set once by the constructor.
 */
package unnamed;

/** A round shape to make: its center (packed floats) and the size it fills (packed floats). */
public final class RoundRequest {
    public final long center;
    public final long size;

    public RoundRequest(long center, long size) {
        this.center = center;
        this.size = size;
    }
}
