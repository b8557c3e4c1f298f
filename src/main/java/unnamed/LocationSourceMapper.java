/*
 * Derives a value from two state holders, chosen by kind. Kind 0 reports which heading source is
 * present, preferring primary over secondary. Any other kind yields primary's Double, or null when
 * it is missing or secondary's flag is true.
 */
package unnamed;

public final class LocationSourceMapper implements Supplier {
    public final AnimationStateHolder primary;

    public final AnimationStateHolder secondary;
    public final int kind;

    public LocationSourceMapper(AnimationStateHolder animationStateHolder, AnimationStateHolder animationStateHolder2, int i) {
        this.kind = i;
        this.primary = animationStateHolder;
        this.secondary = animationStateHolder2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                if (this.primary.getValue() != null) {
                    return HeadingSource.GYROSCOPE;
                }
                if (this.secondary.getValue() != null) {
                    return HeadingSource.COMPASS;
                }
                return HeadingSource.NONE;
            default:
                Double d = (Double) this.primary.getValue();
                // Whenever primary holds a value, secondary must hold a non-null Boolean, or
                // unboxing throws.
                if (d == null || ((Boolean) this.secondary.getValue()).booleanValue()) {
                    return null;
                }
                return d;
        }
    }
}
