/*
 * Gives a box the parent data for one child, built afresh from this node's two fields on every
 * call.
 */
package unnamed;

/**
 * The node of a box child's modifier (BooleanNodeKey): it hands the box how to place the child,
 * by its alignment, or over the whole box where enabled (the child matches the box's size).
 */
public final class BooleanNode extends ModifierNode implements ParentDataProvider {
    public Alignment alignment;
    public boolean enabled;

    @Override
    public Object modify(Density density, Object parentData) {
        // The incoming parentData is dropped, not merged, and enabled becomes matchParentSize.
        return new BoxChildData(this.alignment, this.enabled);
    }
}
