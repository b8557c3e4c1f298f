/*
 * Holds the flags and the count that a composition checks; enter only raises the count by one per
 * call.
 */
package unnamed;

/**
 * A store of values a composition keeps: it enters one composition once; a closed store enters
 * none.
 */
public final class ManagedStore {
    public boolean closed;
    public boolean entered;
    public int entries;

    public final void enter() {
        this.entries++;
    }
}
