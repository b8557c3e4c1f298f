/*
 * Holds the eight values an element passes in as mutable public fields; the constructor and update
 * set them the same way, so a freshly built node and a node updated in place end up identical.
 */
package unnamed;

/**
 * The node of ElementNodeKey: it keeps the element's state, axis, stroke and flags for the layout,
 * drawing and semantics that read them. The first three slots (interaction source, indication and
 * label) are handed in empty by every element that makes this node, and kept as given.
 */
public final class ToggleStateNode extends ElementNode {
    public Object interactionSource;
    public Object indication;
    public Object label;
    public DrawStyle stroke;
    public Orientation2 fill;
    public Anchor owner;
    public boolean enabled;
    public boolean visible;

    public ToggleStateNode(Object interactionSource, Object indication, Object label, DrawStyle stroke, Orientation2 fill, Anchor owner, boolean enabled, boolean visible) {
        // Routing construction through update keeps one assignment list, so a new field added to
        // update is set on both paths.
        update(interactionSource, indication, label, stroke, fill, owner, enabled, visible);
    }

    /** Takes a changed element's values; the node itself stays in the chain. */
    public final void update(Object interactionSource, Object indication, Object label, DrawStyle stroke, Orientation2 fill, Anchor owner, boolean enabled, boolean visible) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.label = label;
        this.stroke = stroke;
        this.fill = fill;
        this.owner = owner;
        this.enabled = enabled;
        this.visible = visible;
    }
}
