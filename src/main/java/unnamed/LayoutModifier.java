/*
 * Implementers write only measure. The four intrinsic defaults all go to
 * IntrinsicMeasurables.modifierIntrinsic, passing the modifier itself, the wrapped measurable, the
 * fixed size on the other axis and two flags.
 */
package unnamed;

/**
 * A modifier node that measures and places what it wraps: it changes the constraints passed in,
 * the size reported out, or where the wrapped content goes. The intrinsic sizes default to those
 * found by measuring.
 */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        // The first flag picks the greatest size over the least, and the second picks width over
        // height; false, true here asks for the least width.
        return IntrinsicMeasurables.modifierIntrinsic(this, scope, measurable, height, false, true);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return IntrinsicMeasurables.modifierIntrinsic(this, scope, measurable, height, true, true);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return IntrinsicMeasurables.modifierIntrinsic(this, scope, measurable, width, false, false);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return IntrinsicMeasurables.modifierIntrinsic(this, scope, measurable, width, true, false);
    }
}
