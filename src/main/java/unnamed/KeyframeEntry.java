/*
 * value is final but easing is a plain field, which the caller of KeyframesBuilder.at may set on
 * the entry it returns.
 */
package unnamed;

/**
 * One keyframe of a keyframes animation: the value reached at its time, and the easing of the
 * stretch that starts at it (linear unless a keyframe sets its own).
 */
public final class KeyframeEntry {
    public final Object value;
    public FloatMapper easing = CurveTable.linear;

    public KeyframeEntry(Object value) {
        this.value = value;
    }
}
