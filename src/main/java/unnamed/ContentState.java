/*
 * Holds a single alpha value in a MutableValue, so a write is seen by the layer that reads it.
 */
package unnamed;

/**
 * The state of a list's content that its graphics layer reads (HolderLambda 19): how opaque the
 * content is drawn, 1 shown and 0 hidden. It is read in the layer, so a change redraws the list
 * without composing it again.
 */
public final class ContentState {
    public final MutableValue alpha;

    public ContentState(MutableValue alpha) {
        this.alpha = alpha;
    }
}
