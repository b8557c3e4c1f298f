/*
 * Holds a progress value and its FloatClosedRange, rejecting a NaN current at construction. Steps
 * are not stored, and toString always reports steps=0. A shared instance with current 0 over the
 * range 0 to 0 serves as the default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
    /**
     * The default instance; every reference to it, including Indeterminate, points to this one
     * object.
     */
    public static final ProgressBarRangeInfo c = new ProgressBarRangeInfo(0.0f, new FloatClosedRange(0.0f, 0.0f));
    /** The same shared default under the name an indeterminate progress bar's semantics give it. */
    public static final ProgressBarRangeInfo Indeterminate = c;
    public final float current;
    public final FloatClosedRange range;

    public ProgressBarRangeInfo(float f, FloatClosedRange floatClosedRange) {
        this.current = f;
        this.range = floatClosedRange;
        // Only NaN is rejected; infinities and values outside range pass.
        if (Float.isNaN(f)) {
            ThrowHelpers.failIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        return this.current == progressBarRangeInfo.current && ObjectUtils.areEqual(this.range, progressBarRangeInfo.range);
    }

    @Override
    public final int hashCode() {
        // Follows a three-field hash with the steps term fixed at 0: (hash(current) * 31 +
        // hash(range)) * 31.
        return 0 + ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
