/*
 * Wraps builder so an observing runner can call it as a Function0 while the caller keeps the
 * value. invoke stores builder's return in the shared Ref and returns Unit, so the caller reads
 * result.element after the run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The block an observed read runs (g8): it keeps what builder makes in result, for the caller to take
 * once the observer has run it. kind is the caller's case; all cases so far record.
 */
public final class ResultRecorder implements Function0 {
    public final int kind;
    public final Ref.ObjectRef result;
    public final Function0 builder;

    public ResultRecorder(int kind, Ref.ObjectRef result, Function0 builder) {
        this.kind = kind;
        this.result = result;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                // If builder throws, the assignment never happens and element keeps whatever it
                // held before.
                this.result.element = this.builder.invoke();
                return Unit.INSTANCE;
        }
    }
}
