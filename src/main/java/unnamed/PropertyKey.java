/*
 * Defines no equals or hashCode, so two keys with the same name stay distinct. toString gives, for
 * example, PropertyKey: StateDescription.
 */
package unnamed;

/**
 * The key of a semantics property (SemanticsReceiver.set): the name it is known by. Keys are
 * compared by identity, each key being one shared constant (NodeKeys).
 */
public final class PropertyKey implements NodeKeyType, NodeProperty, SemanticKeyType {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "PropertyKey: " + this.name;
    }
}
