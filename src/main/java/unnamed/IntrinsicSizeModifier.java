/*
 * Each of the four intrinsic queries ignores the scope and passes the given height or width
 * unchanged to the same query on the wrapped measurable. All four are final.
 */
package unnamed;

// Node whose intrinsic sizes are those of the measurable it wraps.
public abstract class IntrinsicSizeModifier extends ModifierNodeBase implements IntrinsicsProvider {

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope _ms,
                       MeasurableItem _measurable, int _height) {
        // Example: a height of 40 reaches the measurable as 40.
        return _measurable.maxIntrinsicWidth(_height);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope _ms,
                       MeasurableItem _measurable, int _height) {
        return _measurable.minIntrinsicWidth(_height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope _ms,
                       MeasurableItem _measurable, int _width) {
        return _measurable.minIntrinsicHeight(_width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope _ms,
                       MeasurableItem _measurable, int _width) {
        return _measurable.maxIntrinsicHeight(_width);
    }
}
