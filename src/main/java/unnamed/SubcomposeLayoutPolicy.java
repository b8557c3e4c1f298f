/*
 * Measures a subcomposing layout by handing a caller-supplied measure lambda a
 * SubcomposeMeasureScope kept for one layout node. Each pass refreshes that scope's measure scope
 * and resets its slot counter, runs the lambda, then wraps the result in a DelegatingState
 * together with the number of slots the pass asked for.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The measure policy of a subcompose layout (CellLists.layout): its measure hands measure the
 * layout's SubcomposeMeasureScope, which composes content while the layout measures, and the
 * constraints; the content composed is what measure measures and places. The scope is made for
 * the layout's node at its first measure; the layout leaving the composition ends its slots'
 * compositions.
 */
public final class SubcomposeLayoutPolicy implements MeasurePolicy, RememberObserver {
    /** The context the slots compose in: the layout's composition's (Composer.buildContext). */
    public CompositionContext parent;
    /** The measure: (SubcomposeMeasureScope, Long constraints) to its MeasureResult. */
    public Function2 measure;
    public SubcomposeMeasureScope scope;

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // The measure scope passed in must be the node's InnerNodeCoordinator; its layoutNode
        // decides whether the cached scope still fits or a new one is made.
        LayoutNode node = ((InnerNodeCoordinator) measureScope).layoutNode;
        if (this.scope == null || this.scope.root != node) {
            this.scope = new SubcomposeMeasureScope(node, this.parent);
        }
        // Both fields are set before the lambda runs, so the subcompose calls of this pass number
        // their slots from 0.
        this.scope.measureScope = measureScope;
        this.scope.currentIndex = 0;
        // measure must be assigned before the first pass; it receives the scope and the
        // constraints boxed as a Long.
        MeasureResult result = (MeasureResult) this.measure.invoke(this.scope, Long.valueOf(constraints));
        // Placing the result ends the slots this pass did not ask for (kind 1: no lookahead pass).
        return new DelegatingState(result, this.scope, this.scope.currentIndex, result, 1);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onAbandoned() {
    }

    /**
     * Nothing was composed before the first measure, so a null scope leaves nothing to end.
     */
    @Override
    public void onForgotten() {
        if (this.scope != null) {
            this.scope.dispose();
        }
    }
}
