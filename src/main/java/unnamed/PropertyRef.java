/*
 * Pairs a name with its key. toString uses the name only, for example property
 * progressBarRangeInfo, so two refs with the same name print alike even if their keys differ.
 */
package unnamed;

/**
 * A semantics property as a semantics block writes it (progressBarRangeInfo = ...): its name and
 * the key its value is stored under.
 */
public final class PropertyRef implements Property, NodeKey {
    public final String name;
    public final PropertyKey key;

    public PropertyRef(String name, PropertyKey key) {
        this.name = name;
        this.key = key;
    }

    @Override
    public final String toString() {
        return "property " + this.name;
    }
}
