/*
 * Holds the state a focusable part keeps while it is focused: the pin on its container, where it
 * is placed, the scrolling parent, the observer of its bounds and the pending FocusGained. The
 * node only stores these; the focus-change handling sets and reads them and hands interactions to
 * a sink through emitInteraction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A part that can take the focus, as a node of its modifier chain (Compose's focusable node); its
 * focus change is DispatchFunction5 0. While focused it keeps the container it sits in pinned
 * (pinHandle), is brought into view in its scrolling parent (NodeCoroutineBlock 2), tells the
 * focus listener and the focused-bounds observer, and reports FocusGained and then FocusLost to its
 * interaction source (focusEvent is the gain not yet followed by a loss).
 */
public final class FocusTrackingNode extends ModifierNode {
    public final ContentSource interactionSink;
    public final Transform focusChangeListener;
    /** The container this part sits in, when it sits in one (read by CapturedAction 19). */
    public PinHandle pinnableContainer;
    public PinHandle pinHandle;
    /** Where the part is placed: its layout's coordinator, once placed. */
    public NodeCoordinator placedLayout;
    /** The scrolling parent that brings this part into view when it gains the focus. */
    public BringIntoViewNode bringIntoView;
    /** Told where the part now is whenever its focus changes, as a scrolling parent keeps the focused part in view. */
    public Transform focusedBoundsObserver;
    /**
     * The later FocusLost is built around this same instance, so a consumer can match the loss to
     * its gain.
     */
    public FocusGained focusEvent;

    public FocusTrackingNode(ContentSource interactionSink, Transform focusChangeListener) {
        this.interactionSink = interactionSink;
        this.focusChangeListener = focusChangeListener;
    }

    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    /** Hands the focused-bounds observer, when there is one, the coordinator the part is placed with. */
    public final void refreshFocusedBounds() {
        Transform observer = this.focusedBoundsObserver;
        if (observer != null) {
            // Before the part is placed, placedLayout is still null and the observer receives
            // null.
            observer.transform(this.placedLayout);
        }
    }

    public final void emitInteraction(ContentSource sink, UserInteraction interaction) {
        // Emits to the sink passed in, which need not be interactionSink.
        sink.emit(interaction);
    }
}
