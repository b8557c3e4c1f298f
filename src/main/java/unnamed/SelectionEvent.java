/*
 * A plain holder with no behaviour and no equals of its own, so two events compare by identity.
 */
package unnamed;

/**
 * Where a text selection handle stands: which handle, its position (packed floats), which side of
 * it points at the text, and whether it shows.
 */
public final class SelectionEvent {
    public final SelectionPosition handle;
    public final long position;
    public final Anchor anchor;
    public final boolean visible;

    public SelectionEvent(SelectionPosition handle, long position, Anchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
