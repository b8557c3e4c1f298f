/*
 * convert builds a new TweenTiming from the three fields on every call and ignores the converter;
 * equals and hashCode use the same three fields, so equal tweens hash alike.
 */
package unnamed;

/**
 * Moves from start to target in a fixed time, after a delay, along an easing curve.
 */
public final class Tween implements StatefulMarker {
    public final int durationMillis;
    public final int delayMillis;
    public final FloatMapper easing;

    public Tween(int durationMillis, int delayMillis, FloatMapper easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public final TimingSpec convert(ValueTypeConverter converter) {
        return new TweenTiming(this.durationMillis, this.delayMillis, this.easing);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Tween)) {
            return false;
        }
        Tween other = (Tween) obj;
        return other.durationMillis == this.durationMillis && other.delayMillis == this.delayMillis
                && other.easing.equals(this.easing);
    }

    @Override
    public final int hashCode() {
        // With duration 300, delay 0 and an easing whose hash is 0: (300 * 31 + 0) * 31 + 0 =
        // 288300.
        return (this.durationMillis * 31 + this.easing.hashCode()) * 31 + this.delayMillis;
    }
}
