/*
 * Pairs a fixed key and source with a result field that stays null until a lookup writes it.
 */
package unnamed;

/**
 * A key to look up in a source, and what it resolved to once looked up.
 */
public final class Lookup {
    public final Object key;
    public final Object source;
    public Object result;

    public Lookup(Object key, Object source) {
        this.key = key;
        this.source = source;
    }
}
