/*
 * Names a kept graphics layer; it overrides only toString, so equals and hashCode stay Object's
 * identity, and two keys with one name stay distinct.
 */
package unnamed;

/**
 * The key under which a graphics-layer node (ObservedNode) has its coordinator keep its layer
 * while the node is away, so that the node takes the same layer back when it returns. Keys are
 * told apart by identity; the name only says whose layer it is.
 */
public final class LayerKey {
    public final String name;

    public LayerKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "LayerKey(" + this.name + ")";
    }
}
