/*
 * Provides a default computeDelta that reports how much of a scroll delta runs past
 * maxScrollOffset, or 0 when it stays inside.
 */
package unnamed;

public interface OverscrollDelta {
    public static final OverscrollHelper helper = OverscrollHelper.INSTANCE;

    public default float computeDelta(float delta, float currentOffset, float maxScrollOffset) {
        helper.getClass();
        float f3 = currentOffset + delta;
        if (delta >= 0.0F && f3 <= maxScrollOffset || delta < 0.0F && f3 > maxScrollOffset) {
            return 0.0F;
        }
        // For example, offset 90, delta 20 and max 100 give 110 and an overshoot of 10; 10 is
        // smaller than 20, so 10 is returned.
        float adelta = Math.abs(delta);
        float offset = f3 - maxScrollOffset;
        if (adelta < Math.abs(offset)) {
            return delta;
        }
        return offset;
    }
}
