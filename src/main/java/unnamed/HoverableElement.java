/*
 * The modifier element creates one HoverNode per layout node and, on update, points the existing
 * node at a new source. The node turns main-phase enter and exit pointer events into a
 * HoverStarted and a HoverEnded emitted on the source. It keeps the started interaction in hover
 * until exit, reset, detach or a source change ends it.
 */
package unnamed;

/**
 * Tells an interaction source while a mouse or stylus hovers over the layout (Compose's
 * hoverable): a pointer entering emits HoverStarted, leaving (or the node going away) emits the
 * matching HoverEnded.
 */
public final class HoverableElement extends ModifierNodeElement {
    /** The pointer event types a hover begins and ends with (the hit path's enter and exit). */
    public static final int ENTER = 4;
    public static final int EXIT = 5;

    public final ContentSource source;

    public HoverableElement(ContentSource source) {
        this.source = source;
    }

    @Override
    public ModifierNode create() {
        return new HoverNode(this.source);
    }

    @Override
    public void update(ModifierNode node) {
        HoverNode hover = (HoverNode) node;
        // Ending the hover before the switch sends the HoverEnded to the old source, which
        // received the start; the new source never saw that start and gets no end.
        if (hover.source != this.source) {
            hover.end();
            hover.source = this.source;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverableElement && ((HoverableElement) other).source == this.source;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode() * 31;
    }

    public static final class HoverNode extends ModifierNode implements PointerHandler2 {
        public ContentSource source;
        public HoverStarted hover;

        public HoverNode(ContentSource source) {
            this.source = source;
        }

        @Override
        public void onPointerEvent(PointerEvent event, Phase phase, long bounds) {
            if (phase != Phase.Main) {
                return;
            }
            // A second enter while a hover is open emits nothing, so each source sees at most one
            // open start from this node.
            if (event.type == ENTER && this.hover == null) {
                this.hover = new HoverStarted();
                this.source.emit(this.hover);
            } else if (event.type == EXIT) {
                end();
            }
        }

        /** Ends a hover in progress. */
        public void end() {
            if (this.hover != null) {
                // The end carries the same HoverStarted instance emitted earlier. hover is then
                // cleared, so a repeated call does nothing.
                this.source.emit(new HoverEnded(this.hover));
                this.hover = null;
            }
        }

        @Override
        public void onReset() {
            end();
        }

        @Override
        public void onDetach() {
            end();
        }
    }
}
