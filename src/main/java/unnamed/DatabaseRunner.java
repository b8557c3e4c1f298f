package unnamed;

/**
 * How a resolvable future (l0) updates its fields that several threads race for: its value, its
 * listeners and its waiters (k0), each by compare-and-set, and a waiter's links by plain ordered
 * writes. AtomicNodeUpdaters does it with field updaters, SynchronizedStateUpdater under the
 * future's monitor where those cannot be had.
 */
public abstract class DatabaseRunner {
    public abstract void setNext(k0 node, k0 next);

    public abstract void setThread(k0 node, Thread thread);

    /** Sets the listeners to the spent marker (h0.b) if they are still expected. */
    public abstract boolean casState(l0 future, h0 expected);

    public abstract boolean casResult(l0 future, Object expected, Object result);

    public abstract boolean casHead(l0 future, k0 expected, k0 waiters);

    /** A colour as the platform's colour long (sRGB), for the shaders that take colour longs. */
    public static long toColorLong(long color) {
        return android.graphics.Color.pack(ColorBuilder.toArgb(color));
    }

    /** The element of first (a collection) equal to second, or null when it holds none. */
    public static Object find(Object first, Object second) {
        for (Object element : (Iterable) first) {
            if (java.util.Objects.equals(element, second)) {
                return element;
            }
        }
        return null;
    }

    /** Runs the block on a connection of the database (Room's performSuspending), as a state machine hands its continuation. */
    public static Object perform(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 block, androidx.room.RoomDatabase database,
            boolean isReadOnly, boolean inTransaction) {
        return androidx.room.util.DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }

    /** The view a node's layout is shown in (its owner). */
    public static android.view.View resolveView(ModifierNode node) {
        return ModifierNode.requireOwner(node);
    }

    /** Sends a selected text to a text-processing app (SendInstallerIntentBlock). */
    public static final InstallerAction installerAction = new InstallerAction(new ProcessTextIntentHandler(2));
}
