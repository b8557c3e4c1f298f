/*
 * Implementers expose their Context through this single getter and nothing else.
 */
package unnamed;

import android.content.Context;

/** A scope tied to a context, which it hands out. */
public interface ContextScope {
    Context getContext();
}
