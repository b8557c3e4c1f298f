/*
 * Stands for a showing text menu, passing an item's request to close on to the menu.
 */
package unnamed;

/**
 * A text menu while it shows: what its items' clicks hand on to close it (an ItemCallback runs
 * its action, then get, which runs close).
 */
public final class ActionHost implements Supplier {
    public final Supplier close;

    public ActionHost(Supplier close) {
        this.close = close;
    }

    @Override
    public Object get() {
        // Runs close on every call and returns its result unchanged, so calling get twice closes
        // twice.
        return this.close.get();
    }
}
