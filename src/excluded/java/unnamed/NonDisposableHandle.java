/*
 * Shared no-op handle: dispose does nothing, getParent returns null and onChildCancelled returns
 * false, so callers can hold it where no real handle exists.
 */
package unnamed;

public final class NonDisposableHandle implements Releasable, CancellableJob {
    public static final NonDisposableHandle Instance = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final TaskJob getParent() {
        return null;
    }

    @Override
    public final boolean onChildCancelled(Throwable child) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
