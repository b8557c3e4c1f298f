/*
 * Turns each emitted interaction into a change to one of three counts held in shared Ref.IntRef
 * boxes, recomputes the node's three flags from those counts, and asks for a redraw only when a
 * flag changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the interactions of a StateHighlightNode's source (variant 2): presses, hovers and
 * focuses are counted, since several may overlap, and the node's pressed/hovered/focused flags
 * follow the counts; the node is redrawn only when a flag changes.
 */
public final class TripleRefCollector implements FlowCollector {
    /**
     * The caller owns these boxes, so the counts outlive any one emit and are seen by whoever else
     * holds them.
     */
    public final Ref.IntRef presses;
    public final Ref.IntRef hovers;
    public final Ref.IntRef focuses;
    public final StateHighlightNode node;
    public final int variant;

    public TripleRefCollector(Ref.IntRef presses, Ref.IntRef hovers, Ref.IntRef focuses, StateHighlightNode node, int variant) {
        this.presses = presses;
        this.hovers = hovers;
        this.focuses = focuses;
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Object emit(Object interaction, Continuation continuation) {
        if (interaction instanceof PressStarted) {
            presses.element++;
        } else if (interaction instanceof PressReleased || interaction instanceof PressCancelled) {
            // A release and a cancel each end one press, so either one undoes a PressStarted.
            presses.element--;
        } else if (interaction instanceof HoverStarted) {
            hovers.element++;
        } else if (interaction instanceof HoverEnded) {
            hovers.element--;
        } else if (interaction instanceof FocusGained) {
            focuses.element++;
        } else if (interaction instanceof FocusLost) {
            focuses.element--;
        }
        // A count reads as set only above zero: two presses started and one released leave 1, so
        // the node is still pressed.
        boolean pressed = presses.element > 0;
        boolean hovered = hovers.element > 0;
        boolean focused = focuses.element > 0;
        StateHighlightNode node = this.node;
        // Compared before the fields are overwritten; an interaction of any other kind changes no
        // count, so it leaves changed false.
        boolean changed = node.pressed != pressed || node.hovered != hovered || node.focused != focused;
        node.pressed = pressed;
        node.hovered = hovered;
        node.focused = focused;
        if (changed) {
            ModifierNode.invalidateDraw(node);
        }
        return Unit.INSTANCE;
    }
}
