/*
 * Holds one corner radius in pixels, fixed when built; 0 gives square corners.
 */
package unnamed;

/**
 * The shape a cached drawing fills: a rectangle whose corners are rounded by cornerRadius pixels.
 */
public final class Frame {
    public final float cornerRadius;

    public Frame(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
