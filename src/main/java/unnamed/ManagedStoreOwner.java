/*
 * Holds one store reference, fixed when made, for the code that enters it into a composition.
 */
package unnamed;

/** What owns a managed store (DispatchTask kind 28 enters its store into a composition). */
public final class ManagedStoreOwner {
    public final Object store;

    public ManagedStoreOwner(Object store) {
        this.store = store;
    }
}
