/*
 * Follows one pointer per press. onPointerEvent acts only in the Main phase, walks the event's
 * changes and handles the first one the filter accepts. A pressed change sets baseTarget the first
 * time and moves target every time. A released change resets both, and onReset and invalidateNode
 * reset them the same way.
 */
package unnamed;

import java.util.List;

/**
 * The node of PropertyElement (CoroutineUtils.withPointerFilter): follows the first pressed pointer
 * that its filter accepts, keeping where it went down (baseTarget) and where it is now (target).
 * Both are ImageRendererKt.DEFAULT_TARGET (an unspecified offset) while no such pointer is down.
 */
public final class PropertyNode extends ModifierNode implements PointerHandler2 {
    public long target;
    public long baseTarget;
    public PointerFilter filter;

    @Override
    public void onPointerEvent(PointerEvent event, Phase phase, long bounds) {
        // Any other phase returns at once, so each event is acted on only in Main.
        if (phase != Phase.Main) {
            return;
        }
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            // Both branches return, so only the first accepted change in an event counts and later
            // ones are ignored.
            if (this.filter.accept(change)) {
                if (!change.pressed) {
                    invalidateNode();
                    return;
                }
                // baseTarget changes only while it still holds the unspecified marker, so it keeps
                // the down position for the whole press. For example, a press at (10,20) that
                // moves to (30,20) leaves baseTarget at (10,20) and target at (30,20).
                if (this.baseTarget == ImageRendererKt.DEFAULT_TARGET) {
                    this.baseTarget = change.position;
                }
                this.target = change.position;
                return;
            }
        }
    }

    @Override
    public void onReset() {
        invalidateNode();
    }

    /** A new filter may not accept the pointer being followed, so the node starts over. */
    public void invalidateNode() {
        // The chained assignment puts the marker in both fields, so the next accepted press starts
        // a new baseTarget.
        this.target = this.baseTarget = ImageRendererKt.DEFAULT_TARGET;
    }
}
