/*
 * Keeps the node in its owner's registry while attached: onAttach adds it and onDetach removes it,
 * so owner must be set first.
 */
package unnamed;

public final class AttachableNode2 extends ModifierNode implements NodeMarker {
    public NodeOwner owner;

    @Override
    public final void onAttach() {
        this.owner.registry.add(this);
    }

    @Override
    public final void onDetach() {
        this.owner.registry.remove(this);
    }
}
