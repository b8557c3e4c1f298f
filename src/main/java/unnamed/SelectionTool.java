/*
 * A single getter whose result is untyped, so callers cast it to the item type they expect.
 */
package unnamed;

/** What selects an item: the item it has selected now. */
public interface SelectionTool {
    Object getSelectedItem();
}
