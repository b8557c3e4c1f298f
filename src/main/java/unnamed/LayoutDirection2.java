/*
 * Both fields name the same immutable empty map, so callers share one instance and cannot add
 * lines to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The alignment lines of a layout that reports none, as the scroll modifiers name them.
 */
public final class LayoutDirection2 {
    public static final Map INSTANCE = Collections.emptyMap();
    /** INSTANCE, as a height-in-lines node lays out with no alignment lines. */
    public static final Map EMPTY = INSTANCE;

    private LayoutDirection2() {
    }
}
