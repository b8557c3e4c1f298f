/*
 * Holds a fixed owner and helper beside one mutable flag, which f sets.
 */
package unnamed;

/**
 * What a back handler built with a cursor helper (Handler3) keeps beside its registration: the
 * helper, and whether the handler is ready to take back events (Handler3.isEnabled needs this and
 * the registration enabled).
 */
public final class RangeState implements EnabledListener {
    public final Handler3 owner;
    public final CursorUtils cursor;
    /**
     * Starts false, so a fresh state takes no back events until f(true) arrives.
     */
    public boolean ready;

    public RangeState(Handler3 owner, CursorUtils cursor) {
        this.owner = owner;
        this.cursor = cursor;
    }

    /** The handler is ready, or not, to take back events (a predictive back handler enabled or disabled). */
    @Override
    public final void f(boolean enabled) {
        // Each call overwrites the flag, so the last call wins.
        this.ready = enabled;
    }
}
