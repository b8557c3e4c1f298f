/*
 * Tracks a component's active presses in a list that handlePress keeps in step with press events,
 * asking for a redraw after each.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The ripple of a component: the presses in progress, and the highlight layer of its hovers,
 * focuses and drags. Presses that come before the component has a size wait in pendingPresses.
 */
public final class IndicationNode extends ModifierNode {
    public final boolean bounded;
    public final AlphaProvider alpha;
    public boolean hasSize;
    public final ArrayList pendingPresses = new ArrayList();
    public HighlightLayer highlight;
    /** The presses that started and have not been released or cancelled. */
    public final ArrayList presses = new ArrayList();

    public IndicationNode(boolean bounded, AlphaProvider alpha) {
        this.bounded = bounded;
        this.alpha = alpha;
    }

    /** A release or a cancel ends the press it names; the node is redrawn for each change. */
    public final void handlePress(PressEvent interaction) {
        if (interaction instanceof PressStarted) {
            this.presses.add(interaction);
        } else if (interaction instanceof PressReleased) {
            // A release removes the start event it points to; if that start was never recorded,
            // the list stays as it was.
            this.presses.remove(((PressReleased) interaction).started);
        } else if (interaction instanceof PressCancelled) {
            this.presses.remove(((PressCancelled) interaction).started);
        }
        // Runs for every event, including kinds matched by none of the branches above.
        ModifierNode.invalidateDraw(this);
    }
}
