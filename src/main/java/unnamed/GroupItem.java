package unnamed;

/**
 * The stored item a contour group (ItemGroup) stands for in a list: the key the list keeps its
 * row under (ArgFunction 9) and the item's id in the database (ArgFunction 10).
 */
public final class GroupItem {
    public final Object key;
    public final long id;

    public GroupItem(Object key, long id) {
        this.key = key;
        this.id = id;
    }
}
