/*
 * Declares the atomic updates that a future needs its updater to supply, and also hosts unrelated
 * static helpers: colour packing, an equality search, a direct call into Room, owner lookup and an
 * animated-visibility composable. renderLayout works out from the transition's current and target
 * states whether to emit the content at all and which phases to animate between. It then registers
 * a restart lambda so Compose can rerun it with the same arguments.
 */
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

    /**
     * An implementation must succeed only while the stored result still equals expected, so that
     * exactly one of several racing completers wins.
     */
    public abstract boolean casResult(l0 future, Object expected, Object result);

    public abstract boolean casHead(l0 future, k0 expected, k0 waiters);

    /** A colour as the platform's colour long (sRGB), for the shaders that take colour longs. */
    public static long toColorLong(long color) {
        // ColorBuilder.toArgb yields a 32-bit ARGB int, which Color.pack turns into an sRGB colour
        // long.
        return android.graphics.Color.pack(ColorBuilder.toArgb(color));
    }

    /** The element of first (a collection) equal to second, or null when it holds none. */
    public static Object find(Object first, Object second) {
        // The scan is linear and uses Objects.equals, so a null second matches the first null
        // element, and such a match also returns null, just as no match does. A first that is not
        // Iterable throws ClassCastException.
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
        // This calls Room's suspend function from Java, so the continuation goes last and the
        // return value may be the coroutine suspension marker rather than a result.
        return androidx.room.util.DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }

    /** The view a node's layout is shown in (its owner). */
    public static android.view.View resolveView(ModifierNode node) {
        return ModifierNode.requireOwner(node);
    }

    /** Sends a selected text to a text-processing app (SendInstallerIntentBlock). */
    public static final InstallerAction installerAction = new InstallerAction(new ProcessTextIntentHandler(2));

    /** The restart group key of renderLayout (the animated visibility over a transition). */
    public static final int ANIMATED_VISIBILITY_KEY = 1031502104;

    /**
     * Compose's AnimatedVisibility over a transition: the content is shown while visible says the transition's
     * current or target state is shown, in a box whose enter/exit node (LayoutNode2, by EnterExitElement) has the
     * enter and exit specs and the segment between the phases of the two states: Visible where visible says so,
     * else PostExit when the current state is shown (the content leaves) and PreEnter when it is not (it has yet to
     * come in). Restarts through SubcomposeLayoutContent.
     */
    public static void renderLayout(TransitionModel transition, Transform visible, LayoutProvider enter, ExitSpec exit, Runner content,
            Composer composer, int changed) {
        composer.startRestartGroup(ANIMATED_VISIBILITY_KEY);
        // Boolean.TRUE.equals counts a null or non-Boolean result from visible as not shown.
        boolean currentShown = Boolean.TRUE.equals(visible.transform(transition.getCurrentState()));
        boolean targetShown = Boolean.TRUE.equals(visible.transform(transition.getTargetState()));
        // When neither state is shown, nothing is emitted and the content leaves the composition
        // entirely.
        if (currentShown || targetShown) {
            VisibilityPhase initial = currentShown ? VisibilityPhase.Visible : VisibilityPhase.PreEnter;
            // Worked cases: shown to hidden gives Visible to PostExit, hidden to shown gives
            // PreEnter to Visible, and shown to shown gives Visible to Visible.
            VisibilityPhase target = targetShown ? VisibilityPhase.Visible : (currentShown ? VisibilityPhase.PostExit : VisibilityPhase.PreEnter);
            // enter is cast to EnterSpec, so a LayoutProvider of any other kind throws
            // ClassCastException here.
            EnterExitElement element = new EnterExitElement((EnterSpec) enter, exit, new VisibilitySegment(initial, target));
            UiFunctions.box(element, false, content, composer, 0, 0);
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the stored lambda reruns this call with the captured arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubcomposeLayoutContent(transition, visible, enter, exit, content, changed);
        }
    }
}
