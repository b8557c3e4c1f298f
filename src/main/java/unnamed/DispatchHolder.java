/*
 * Pairs the dispatcher that work is handed through with the handle of the work now running, both
 * mutable. release nulls both, so later use must not expect either to remain.
 */
package unnamed;

/**
 * Work handed on through a dispatcher (DispatchLambda 8: run at once on the thread that made it,
 * else launched on its scope), and the handle of the work running now, if any. Released, it lets
 * go of both.
 */
public final class DispatchHolder {
    public Transform dispatcher;
    public Handle handle;

    public DispatchHolder(Transform dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void release() {
        this.dispatcher = null;
        this.handle = null;
    }
}
