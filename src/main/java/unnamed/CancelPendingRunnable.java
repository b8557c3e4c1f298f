/*
 * Pairs a host with a runnable so that a later cancel call asks the host's handler to remove that
 * runnable from its pending callbacks.
 */
package unnamed;

public final class CancelPendingRunnable implements Cancelable {
    public final Host host;
    public final Runnable pendingRunnable;

    public CancelPendingRunnable(Host host2, Runnable runnable) {
        this.host = host2;
        this.pendingRunnable = runnable;
    }

    @Override
    public final void cancel() {
        Runnable pendingRunnable = this.pendingRunnable;
        this.host.handler.removeCallbacks(pendingRunnable);
    }
}
