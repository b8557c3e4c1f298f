/*
 * An immutable wrapper for the one contour group that was picked.
 */
package unnamed;

/** What a detail panel shows when a contour group was picked from its list by id. */
public final class GroupSelection {
    public final ItemGroup group;

    public GroupSelection(ItemGroup group) {
        this.group = group;
    }
}
