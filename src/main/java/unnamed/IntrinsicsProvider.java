/*
 * All four take the same inputs: width queries take a height and height queries take a width, and
 * each returns the node's smallest or largest size on the asked axis for that other size.
 */
package unnamed;

/**
 * A node's intrinsic sizes: each from the measurable it wraps and the size given on the other axis.
 */
public interface IntrinsicsProvider {
    int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int width);
}
