/*
 * Implementations must supply the timeouts and the touch slop. The other values fall back to these
 * defaults unless overridden.
 */
package unnamed;

/**
 * The view configuration: gesture timeouts, touch slop, fling velocity and touch target size.
 * Defaults leave the fling velocity unbounded and the minimum touch target at 48 by 48.
 */
public interface ViewConfiguration {
    default float getMaximumFlingVelocity() {
        return Float.MAX_VALUE;
    }

    default float getHandwritingSlop() {
        return 2.0f;
    }

    default float getHandwritingGestureLineMargin() {
        return 16.0f;
    }

    default long getMinimumTouchTargetSize() {
        // SizeUtils.sizeOf packs the 48-by-48 minimum into a single long.
        return SizeUtils.sizeOf(48.0f, 48.0f);
    }

    long getLongPressTimeoutMillis();

    long getDoubleTapTimeoutMillis();

    float getTouchSlop();
}
