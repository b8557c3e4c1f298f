/*
 * Implementers pair equals with hashCode, as LayoutBlockElement does, and update casts the node
 * back to the type their own create returned.
 */
package unnamed;

/**
 * An element of a modifier that lives in the layout as a node: create() makes the node when the
 * element first appears, update() hands a changed element's values to the node it made before.
 * Elements must implement equals so that an unchanged element leaves its node alone.
 */
public abstract class ModifierNodeElement implements ComposeModifier.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
