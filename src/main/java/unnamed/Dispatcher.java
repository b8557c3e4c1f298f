/*
 * Wraps the single registry entry, fixed at construction, that identifies the listener updates go
 * to.
 */
package unnamed;

/**
 * Hands updates on to one listener of a registry: entry is what it has registered there.
 */
public final class Dispatcher {
    public final TreeEntry entry;

    public Dispatcher(TreeEntry entry) {
        this.entry = entry;
    }
}
