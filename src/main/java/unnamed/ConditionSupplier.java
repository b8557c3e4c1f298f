/*
 * Zero-argument function whose result depends on kind: kind 0 computes a Boolean from the host's
 * state, timer and flag, and any other kind returns owner.refresh().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ConditionSupplier implements Function0 {
    public final int kind;
    public final ConditionHost owner;

    public ConditionSupplier(ConditionHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True if stateValue differs from the source snapshot, or the timer reports a
                // pending time other than Long.MIN_VALUE, or flag holds true.
                return Boolean.valueOf(!Objects2.equal(this.owner.stateValue.getValue(), this.owner.source.snapshot()) || this.owner.timer.pendingTime() != Long.MIN_VALUE || ((Boolean) this.owner.flag.getValue()).booleanValue());
            default:
                return this.owner.refresh();
        }
    }
}
