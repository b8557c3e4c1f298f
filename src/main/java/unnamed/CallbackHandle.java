/*
 * Disposes a back-handler registration by kind. The target is cast to HandlerPair for kind 0 and
 * to RestartableCollector for every other kind, so the kind must match the target's type or
 * dispose throws ClassCastException.
 */
package unnamed;

/**
 * What ends a back handler's time in the composition (BranchingLambda 0 and 5), on the host it was
 * set up for: kind 0 turns both handlers of a HandlerPair off; kind 1 turns a predictive back
 * callback (RestartableCollector) off and cancels the gesture it may be collecting.
 */
public final class CallbackHandle implements DisposeHandle {
    public final Host host;
    public final Object target;
    public final int kind;

    public CallbackHandle(Host host, Object target, int kind) {
        this.host = host;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (this.kind == 0) {
            HandlerPair pair = (HandlerPair) this.target;
            pair.first.setEnabled(false);
            pair.second.setEnabled(false);
        } else {
            RestartableCollector collector = (RestartableCollector) this.target;
            // The callback is turned off before cancel, so it takes no further events while its
            // pending gesture is dropped.
            collector.setEnabled(false);
            collector.cancel();
        }
    }
}
