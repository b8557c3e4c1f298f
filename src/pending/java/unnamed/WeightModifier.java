package unnamed;

public final class WeightModifier {
    public static final WeightModifier INSTANCE = new WeightModifier();

    /**
     * Weights must be strictly positive, and NaN fails this test too. Values above
     * Float.MAX_VALUE, meaning positive infinity, are clamped so the weight stays finite.
     */
    public static ComposeModifier createFilled(float weight) {
        if (!(weight > 0.0)) {
            ThrowHelpers.failIllegalArgument("invalid weight; must be greater than zero");
        }
        return new ToggleParams(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
    }

    /**
     * Applies the same weight rules as createFilled, with the caller choosing fill.
     */
    public final ComposeModifier create(float weight, boolean fill) {
        boolean z;
        if (weight > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            ThrowHelpers.failIllegalArgument("invalid weight; must be greater than zero");
        }
        return new ToggleParams(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill);
    }
}
