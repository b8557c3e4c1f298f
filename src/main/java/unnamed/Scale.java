/*
 * Holds a fixed density pair and returns both values unchanged, so code that needs a Density can
 * be given constants.
 */
package unnamed;

/**
 * A density: pixels per dp and the font scale (UiStrings.UNIT_SCALE is one pixel a dp, unscaled).
 */
public final class Scale implements Density {
    public final float density;
    public final float fontScale;

    public Scale(float density, float fontScale) {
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
}
