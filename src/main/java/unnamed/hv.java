/*
 * Holds arrangement constants, built once at class load, and two forwarders.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Statics the compiled screens reach under this name: b the row's arrangement from the start
 * (AlignmentDefaults.START), i the closing of a resource after its use (kotlin's closeFinally:
 * a failure to close is added to the use's failure), o drawing behind the content.
 */
public final class hv {
    public static final HorizontalArrangement b = AlignmentDefaults.START;
    /** screens': the row's arrangement that puts the room between its children (a title and its close button). */
    public static final HorizontalArrangement e = SpaceBetweenArrangement.INSTANCE;
    /** ui's: a column's arrangement that packs its children at the top. */
    public static final tc c = (tc) AlignmentDefaults.TOP;

    private hv() {
    }

    public static void i(AutoCloseable resource, Throwable cause) {
        // Callers pass null as cause when the use succeeded; closeFinally then closes normally and
        // lets a failure to close propagate.
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    public static UiModifier o(ComposeModifier modifier, li0 onDraw) {
        // onDraw is cast to Function1, so the li0 passed in must also be one.
        return DrawModifiers.drawBehind(modifier, (Function1) onDraw);
    }
}
