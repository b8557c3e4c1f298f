/*
 * Carries a placed layout's density and font scale for its ruler values, and answers the Density
 * getters from these two fixed fields.
 */
package unnamed;

/**
 * A placed layout as its ruler values (OffsetAccumulator) see it: its density and font scale, and
 * the table of the rulers it sets, made when it sets the first.
 */
public final class RulerOwner implements Density {
    public final float density;
    public final float fontScale;
    /**
     * Starts null and is filled when the first ruler is set; it is the only field that changes
     * after construction.
     */
    public KeyTable keyTable;

    public RulerOwner(float density, float fontScale) {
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
