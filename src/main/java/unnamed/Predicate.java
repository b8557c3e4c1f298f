/*
 * Acts by kind. Kind 23 replays a layer's draw block. Every other kind treats the receiver as a
 * ConstraintTracker and the value as a child node. On that path it first brings the child's own
 * lines up to date and adds them. It then adds the lines of every coordinator from the child's
 * inner one up to, but not including, the parent's inner one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function of one value over a captured part, one class for several (case index kind).
 * Kind 3 (ConstraintTracker.reset): a child layout node's alignment lines gathered into the
 * parent's tracker (receiver): the lines the child measured, then the lines of each coordinator
 * between the child and the parent's inner coordinator, each at its position in the parent.
 */
public final class Predicate implements Function1 {
    public final int kind;
    public final Object receiver;

    public Predicate(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 23) {
            // A layer's recording (LayerDrawingState): its owner's draw block onto the recording canvas,
            // with the layer being recorded as the parent of any layer the block draws.
            DrawContext context = ((DrawScope) value).getDrawContext();
            ((LayerDrawingState) this.receiver).drawBlock.invoke(context.getCanvas(), context.graphicsLayer);
            return Unit.INSTANCE;
        }
        ConstraintTracker tracker = (ConstraintTracker) this.receiver;
        LayoutNode child = (LayoutNode) value;
        // A child not placed yet has no position in the parent to read its lines at.
        if (!child.isPlaced()) {
            return Unit.INSTANCE;
        }
        ConstraintTracker childLines = child.tracker();
        // A dirty tracker's lines would be stale, so the tracker is reset before they are read.
        if (childLines.dirty) {
            childLines.reset();
        }
        NodeCoordinator inner = child.innerCoordinator();
        for (Iterator it = childLines.lines.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each line is passed with the child's inner coordinator as the place where its value
            // was measured.
            tracker.accumulate((AlignmentLine) entry.getKey(), ((Integer) entry.getValue()).intValue(), inner);
        }
        NodeCoordinator parentInner = tracker.owner.innerCoordinator();
        // The walk follows wrappedBy and relies on the chain reaching the parent's inner
        // coordinator. That coordinator's own lines are not added here.
        for (NodeCoordinator coordinator = inner.wrappedBy; coordinator != parentInner; coordinator = coordinator.wrappedBy) {
            for (Object line : tracker.linesOf(coordinator).keySet()) {
                tracker.accumulate((AlignmentLine) line, tracker.positionOf(coordinator, (AlignmentLine) line), coordinator);
            }
        }
        return Unit.INSTANCE;
    }
}
