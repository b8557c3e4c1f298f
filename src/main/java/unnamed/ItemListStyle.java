/*
 * Holds the spacing an item list leaves between neighbouring items.
 */
package unnamed;

/** How an item list lays out its items: the room between two items (dp). */
public final class ItemListStyle {
    public final float spacing;

    public ItemListStyle(float spacing) {
        this.spacing = spacing;
    }
}
