/*
 * Builds its timing by converting the tween with the same converter and wrapping the result, which
 * must be a DurationProvider, in a RepeatingTiming with repeatMode.
 */
package unnamed;

/**
 * Repeats a tween for as long as it is run.
 */
public final class InfiniteRepeatSpec implements AnimationSpec {
    public final Tween animation;
    public final RepeatBehavior repeatMode;

    public InfiniteRepeatSpec(Tween animation, RepeatBehavior repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    @Override
    public final TimingSpec convert(ValueTypeConverter converter) {
        return new RepeatingTiming((DurationProvider) this.animation.convert(converter), this.repeatMode);
    }
}
