/*
 * An immutable value holding a list row's key, the stored item's database id and its name, all set
 * once in the constructor.
 */
package unnamed;

/**
 * The stored item a contour group (ItemGroup) stands for in a list: the key the list keeps its
 * row under (ArgFunction 9), the item's id in the database (ArgFunction 10) and its name (the
 * map legend's contour rows and their search).
 */
public final class GroupItem {
    public final Object key;
    public final long id;
    public final String name;

    public GroupItem(Object key, long id, String name) {
        this.key = key;
        this.id = id;
        this.name = name;
    }
}
