/*
 * Lets implementers write measure and the intrinsics against MeasureContext and IntrinsicScope.
 * The default methods take the general MeasurePolicy and FlowRowMeasurePolicy calls and cast their
 * scope down before forwarding. Because of those casts, a caller must pass a scope that really is
 * a MeasureContext or an IntrinsicScope, or a ClassCastException follows.
 */
package unnamed;

import java.util.List;

/**
 * A measure policy that names its scopes as rows and columns do; the general forms of measure and
 * the intrinsics go to these.
 */
public interface LayoutMeasurePolicy extends MeasurePolicy, FlowRowMeasurePolicy {
    MeasureResult measure(MeasureContext scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    @Override
    default MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return measure((MeasureContext) scope, measurables, constraints);
    }

    @Override
    default int minIntrinsicWidth(LayoutDirectionHolder scope, List measurables, int height) {
        return minIntrinsicWidth((IntrinsicScope) scope, measurables, height);
    }

    @Override
    default int maxIntrinsicWidth(LayoutDirectionHolder scope, List measurables, int height) {
        return maxIntrinsicWidth((IntrinsicScope) scope, measurables, height);
    }

    @Override
    default int minIntrinsicHeight(LayoutDirectionHolder scope, List measurables, int width) {
        return minIntrinsicHeight((IntrinsicScope) scope, measurables, width);
    }

    @Override
    default int maxIntrinsicHeight(LayoutDirectionHolder scope, List measurables, int width) {
        return maxIntrinsicHeight((IntrinsicScope) scope, measurables, width);
    }
}
