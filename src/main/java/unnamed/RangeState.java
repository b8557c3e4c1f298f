package unnamed;

/**
 * What a back handler built with a cursor helper (Handler3) keeps beside its registration: the
 * helper, and whether the handler is ready to take back events (Handler3.isEnabled needs this and
 * the registration enabled).
 */
public final class RangeState {
    public final Handler3 owner;
    public final CursorUtils cursor;
    public boolean ready;

    public RangeState(Handler3 owner, CursorUtils cursor) {
        this.owner = owner;
        this.cursor = cursor;
    }
}
