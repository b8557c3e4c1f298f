/*
 * A single mutable slot, null until the first write; readers call whatever it holds at that
 * moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds a callback that a composition replaces after each pass (a SideEffect writes the newest
 * one), so that code which kept the holder calls the callback of the latest composition.
 */
public final class CallbackHolder {
    public Function0 callback;
}
