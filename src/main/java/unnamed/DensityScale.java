/*
 * Stores a fixed density and font scale for Density's defaults, and scales both halves of a
 * Meters-packed size by the density in its own toDpSize and toPxSize.
 */
package unnamed;

/**
 * A density that converts sizes (packed floats, width high): toDpSize from pixels to dp, toPxSize
 * from dp to pixels.
 */
public final class DensityScale implements Density {
    public final float density;
    public final float fontScale;

    public DensityScale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    public final long toDpSize(long pxSize) {
        // At density 2 a pixel size of 100 by 40 becomes 50 by 20 dp; a density of zero gives
        // infinite or NaN halves.
        return Meters.pack(Meters.x(pxSize) / this.density, Meters.y(pxSize) / this.density);
    }

    public final long toPxSize(long dpSize) {
        // The reverse of toDpSize: 50 by 20 dp at density 2 becomes 100 by 40 pixels.
        return Meters.pack(Meters.x(dpSize) * this.density, Meters.y(dpSize) * this.density);
    }
}
