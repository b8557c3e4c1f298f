/*
 * Identity key carrying a kind number; equality is not overridden, and toString shows the kind, as
 * in Cache(3).
 */
package unnamed;

/**
 * Key objects distinguished by identity, one per kind: a node or a style looks itself up by one.
 */
public final class Cache {
    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Cache(" + this.kind + ")";
    }
}
