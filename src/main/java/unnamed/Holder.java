package unnamed;

/**
 * Singleton with no state.
 */
public final class Holder {
    public static final Holder INSTANCE = new Holder();

    /** The value it holds, where an instance holds one. */
    public Object value;

    /** A registration it holds (a handle to dispose of), where an instance holds one (SwitchInvoker 3 lets it go). */
    public kotlinx.coroutines.DisposableHandle disposable;
}
