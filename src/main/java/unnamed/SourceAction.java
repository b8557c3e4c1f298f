/*
 * Clamps the requested number to the span between the source's start and end. It forwards the
 * value to onValueChange only when it differs from the current value, and answers TRUE when it
 * forwarded, FALSE otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a slider's set-progress action (BranchingLambda 7): the new value, brought into the
 * slider's range, is handed on when it differs from the value now; the answer tells whether it was.
 */
public final class SourceAction implements Function1 {
    public final PercentSource source;
    public final int kind;

    public SourceAction(PercentSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        PercentSource source = this.source;
        // Using min and max lets start lie above end: with start 10 and end 0, a request of 12
        // becomes 10.
        float value = MathUtils.clamp(((Number) target).floatValue(), Math.min(source.start, source.end), Math.max(source.start, source.end));
        if (value == ((Number) source.value.getValue()).floatValue()) {
            return Boolean.FALSE;
        }
        source.onValueChange.transform(Float.valueOf(value));
        return Boolean.TRUE;
    }
}
