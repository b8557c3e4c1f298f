/*
 * Measures a box with constraints through a subcompose layout. Each measure pass keeps or rebuilds
 * a ConstrainedContent keyed on the constraints and the density, subcomposes it under the single
 * slot key Unit, gives that slot's node the box policy, and then measures the root's children with
 * the same policy. The result is whatever the policy returns.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A subcompose layout's measure (CellLists.layout) by kind: 2 a box with constraints
 * (CoroutineUtils.drawWithAlignment): its content is composed with the constraints the box is
 * measured with (a BoxWithConstraintsScope), then measured and placed as a box's children by
 * policy. The content is composed anew only when the constraints change.
 */
public final class BoxMeasureLambda implements Function2 {
    /** The one kind the files make is 2. */
    public final int kind;
    public final BoxMeasurePolicy policy;
    public final Runner content;
    /** The content last composed, kept while the constraints stay the same. */
    public ConstrainedContent composed;

    public BoxMeasureLambda(int kind, BoxMeasurePolicy policy, Runner content) {
        this.kind = kind;
        this.policy = policy;
        this.content = content;
    }

    @Override
    public Object invoke(Object scopeArg, Object constraintsArg) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) scopeArg;
        long constraints = ((Long) constraintsArg).longValue();
        float density = scope.measureScope.getDensity();
        // Density is part of the key because maxWidth divides by it: the same 300 px constraint is
        // 150 dp at density 2 but 100 dp at density 3.
        if (this.composed == null || this.composed.constraints != constraints || this.composed.density != density) {
            this.composed = new ConstrainedContent(this.content, constraints, density);
        }
        // Unit is the only slot key used, so every pass reuses the same slot and its node.
        scope.subcompose(this.composed, Unit.INSTANCE);
        // The slot's own node stands between the box and its content (SubcomposeMeasureScope gives
        // each slot a node): it lays the content out as the box does, and the box measures and places
        // it, so that the content is placed and drawn.
        LayoutNode slot = ((SubcomposeMeasureScope.Slot) scope.nodeStates.get(Unit.INSTANCE)).node;
        // Setting the policy on every pass keeps the slot node's layout in step with this lambda's
        // policy.
        slot.setMeasurePolicy(this.policy);
        List measurables = scope.root.childMeasurables();
        return this.policy.measure(scope.measureScope, measurables, constraints);
    }

    /** The box's content with the constraints it is composed for. */
    public static final class ConstrainedContent implements Function2, BoxWithConstraintsScope {
        public final Runner content;
        public final long constraints;
        public final float density;

        public ConstrainedContent(Runner content, long constraints, float density) {
            this.content = content;
            this.constraints = constraints;
            this.density = density;
        }

        @Override
        public float maxWidth() {
            int width = Constraints.maxWidth(this.constraints);
            // An unbounded width is reported as positive infinity rather than divided; otherwise,
            // for example, 720 px at density 2 gives 360 dp.
            return width == Constraints.INFINITY ? Float.POSITIVE_INFINITY : width / this.density;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return this.content.invoke(this, composer, Integer.valueOf(6));
        }
    }
}
