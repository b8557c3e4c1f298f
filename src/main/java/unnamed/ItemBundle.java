/*
 * Wraps one GroupItem in a final field so that it can travel beside a list's groups.
 */
package unnamed;

/**
 * A stored item as a list holds it beside its groups: the entry (key, id and name) that a pick by
 * id hands on.
 */
public final class ItemBundle {
    public final GroupItem entry;

    public ItemBundle(GroupItem entry) {
        this.entry = entry;
    }
}
