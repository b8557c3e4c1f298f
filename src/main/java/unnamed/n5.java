/*
 * One shared, stateless policy instance (l) for layouts whose size comes only from the
 * constraints. It never reads measurables and places nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The measure policy of a layout with no children whose modifier gives its size (a spacer), under
 * the name the compiled code reads it by (l): as wide and as high as the constraints fix, none
 * where they leave the size open.
 */
public final class n5 implements MeasurePolicy {
    public static final n5 l = new n5();

    private n5() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // A fixed width means the minimum equals the maximum, so that value is used. For example,
        // constraints of 0 to 300 wide and exactly 48 high give a layout 0 wide and 48 high.
        int width = Constraints.hasFixedWidth(constraints) ? Constraints.maxWidth(constraints) : 0;
        int height = Constraints.hasFixedHeight(constraints) ? Constraints.maxHeight(constraints) : 0;
        return scope.layout(width, height, Collections.emptyMap(), new NoChildren());
    }

    /** The placement: there is nothing to place. */
    public static final class NoChildren implements Function1 {
        @Override
        public Object invoke(Object placementScope) {
            // A spacer has no children to place.
            return Unit.INSTANCE;
        }
    }
}
