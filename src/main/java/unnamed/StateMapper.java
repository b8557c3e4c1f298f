/*
 * Reads the state on every get and turns a heading into whole degrees.
 */
package unnamed;

/**
 * A value read from a state (a Supplier). Kind 7: the heading the sky map is turned to, in whole
 * degrees from 0 to 359, or null without one.
 */
public final class StateMapper implements Supplier {
    public final AnimationStateHolder state;
    public final int kind;

    public StateMapper(AnimationStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object value = this.state.getValue();
        if (value == null) {
            return null;
        }
        // Math.round gives the nearest whole degree before normalizing; for example, 12.5 becomes
        // 13 and -0.4 becomes 0.
        return Integer.valueOf((int) AppUiUtils.normalizeDegrees(Math.round(((Number) value).doubleValue())));
    }
}
