/*
 * Adapts the element's create and update to the abstract g and h, so subclasses implement only
 * those two methods; create and update are final.
 */
package unnamed;

/**
 * A modifier node element as the compiled code names it: g makes its node, h hands a changed
 * element's values to the node it made before.
 */
public abstract class lf1 extends ModifierNodeElement {
    public abstract ef1 g();

    public abstract void h(ef1 node);

    @Override
    public final ModifierNode create() {
        return g();
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast means every node passed to update must be an ef1, as g makes it.
        h((ef1) node);
    }
}
