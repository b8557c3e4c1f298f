/*
 * Small static helpers: writing text to the clipboard through ThemeSource, formatting coordinates
 * as fixed text, and bridging to coroutineScope for code that passes continuations by hand.
 */
package unnamed;

import java.util.Locale;

/**
 * Statics the copy actions of the suspend blocks call (SuspendBlock variant 3: copy a stake).
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static void putText(ThemeSource clipboard, String text) {
        clipboard.setText(text);
    }

    /**
     * A point as it is pasted elsewhere: latitude, longitude in degrees with six decimals (about
     * a decimetre), the dot as separator whatever the language.
     */
    public static String coordinateText(GeoPoint point) {
        // Locale.ROOT keeps the dot even in languages whose decimal mark is a comma. For example,
        // 48.85661234 and 2.3522 become "48.856612, 2.352200", which CoordinateImport's LINE
        // pattern reads back.
        return String.format(Locale.ROOT, "%.6f, %.6f", Double.valueOf(point.latitude), Double.valueOf(point.longitude));
    }

    /** Runs the block in a scope of its own (kotlinx's coroutineScope), as a state machine hands its continuation. */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
