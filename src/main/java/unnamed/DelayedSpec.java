/*
 * Wraps another timing spec so it starts offset time units later. The duration grows by offset.
 * Before offset, the value and velocity hold at their initial inputs; after it, the inner spec
 * sees the play time shifted back by offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedSpec implements TimingSpec {
    public final TimingSpec inner;
    public final long offset;

    @Override
    public final boolean isInfinite() {
        return inner.isInfinite();
    }

    @Override
    public final long getDurationNanos(FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        return offset + inner.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    public DelayedSpec(TimingSpec inner, long offset) {
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedSpec)) {
            return false;
        }
        // Two delays are equal only when the offsets match and the inner specs are equal.
        return ((DelayedSpec) obj).offset == offset && Objects2.equal(((DelayedSpec) obj).inner, inner);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(offset) + (inner.hashCode() * 31);
    }

    @Override
    public final FloatSequence getVelocityAt(long playTime, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        // With offset 100 and playTime 250 the inner spec is asked for time 150; at playTime 99
        // the initial velocity comes back unchanged.
        return playTime < offset ? initialVelocity : inner.getVelocityAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final FloatSequence getValueAt(long playTime, FloatSequence initialValue, FloatSequence targetValue, FloatSequence initialVelocity) {
        return playTime < offset ? initialValue : inner.getValueAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

}
