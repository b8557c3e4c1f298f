/*
 * Immutable result of fitting a route into the map: three values fixed at construction, with the
 * position packed as two floats in one long, so the whole fit travels as one object.
 */
package unnamed;

/**
 * A route fitted into the map (CursorUtils.fitTextLines): scale in pixels per metre, position the middle of the
 * route (metres east and north, packed floats), baseline the bottom edge of the area it is fitted into (pixels
 * from the map's top).
 */
public final class FitResult {
    public final float scale;
    public final long position;
    public final float baseline;

    public FitResult(float scale, long position, float baseline) {
        this.scale = scale;
        this.position = position;
        this.baseline = baseline;
    }
}
