/*
 * Returns the held state's current value on each call. Every kind takes the same path, so the kind
 * only tells instances apart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads of an animation's state as a no-argument function; kind 16 gives its value now (an offset). */
public final class r81 implements Function0 {
    public final ta state;
    public final int kind;

    public r81(ta state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                return this.state.getValue();
        }
    }
}
