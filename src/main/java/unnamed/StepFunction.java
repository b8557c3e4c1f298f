/*
 * Gives one step of a sequence from the previous element, so a sequence started at a context
 * yields that context and then each context it wraps in turn.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

/**
 * The next-step functions of generated sequences, chosen by kind. Kind 4 walks the chain of
 * wrapped contexts: from a ContextWrapper to the context it wraps, and from any other context to
 * the end of the sequence (null).
 */
public final class StepFunction implements Function1 {
    public final int kind;

    public StepFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
            // Every kind reaches this branch, since default shares it with 4; a context that is
            // not a ContextWrapper gives null and ends the sequence.
            case 4: {
                Context context = (Context) value;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
        }
    }
}
