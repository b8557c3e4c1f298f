package unnamed;

import java.util.List;

/**
 * How a layout measures its children (Measurables) and chooses its own size. The intrinsic sizes
 * default to those found by measuring with the children's intrinsic sizes.
 */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(LayoutDirectionHolder scope, List measurables, int height) {
        return IntrinsicMeasurables.policyIntrinsic(this, scope, measurables, height, false, true);
    }

    default int maxIntrinsicWidth(LayoutDirectionHolder scope, List measurables, int height) {
        return IntrinsicMeasurables.policyIntrinsic(this, scope, measurables, height, true, true);
    }

    default int minIntrinsicHeight(LayoutDirectionHolder scope, List measurables, int width) {
        return IntrinsicMeasurables.policyIntrinsic(this, scope, measurables, width, false, false);
    }

    default int maxIntrinsicHeight(LayoutDirectionHolder scope, List measurables, int width) {
        return IntrinsicMeasurables.policyIntrinsic(this, scope, measurables, width, true, false);
    }
}
