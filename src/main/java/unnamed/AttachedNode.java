/*
 * Keeps a text field node's layout values and its link to a NodeRef for as long as the node is
 * attached. onAttach copies the layout node's density and layout direction and points the ref at
 * this node, and onDetach clears the ref, so a ref that is not null always means an attached node.
 */
package unnamed;

/**
 * A text field's modifier node as its NodeRef holds it: while attached it keeps the density and
 * layout direction of the layout it is in, and its composition locals (the font resolver) are read
 * through it (LambdaBlock 1).
 */
public final class AttachedNode extends ModifierNode {
    public final NodeRef ref;
    public Density density;
    public LayoutDirection layoutDirection;

    public AttachedNode(NodeRef ref) {
        this.ref = ref;
    }

    @Override
    public void onAttach() {
        LayoutNode layoutNode = ModifierNode.requireLayoutNode(this);
        // The density and direction are copied once at attach, so later changes to the layout node
        // are not seen here until the next attach.
        this.density = layoutNode.density;
        this.layoutDirection = layoutNode.layoutDirection;
        // The ref is set last, after the fields it exposes have been filled in.
        this.ref.node = this;
    }

    @Override
    public void onDetach() {
        this.ref.node = null;
    }
}
