/*
 * Holds a single TextLayout, fixed at construction, which readers reach through the public
 * layoutResult field.
 */
package unnamed;

/**
 * A text field's current text layout as its scroll modifiers read it (what their layout provider
 * gives).
 */
public final class LayoutProxy {
    public final TextLayout layoutResult;

    public LayoutProxy(TextLayout layoutResult) {
        this.layoutResult = layoutResult;
    }
}
