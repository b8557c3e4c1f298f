/*
 * fire only calls invoke and drops its result, so the callbacks run for their effect alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A callback run when something happens, with nothing to hand on (ToggleCallbackAction fires it).
 */
public interface EventCallback extends Function0 {
    static void fire(EventCallback callback) {
        callback.invoke();
    }
}
