package unnamed;

/**
 * One bar of the signal chart: its height fraction, its colour and its laid-out label.
 */
public final class AnimationFrame {
    public final float value;
    public final long timestamp;
    public final TextLayout labelLayout;

    public AnimationFrame(float f, long j, TextLayout frameSpec) {
        this.value = f;
        this.timestamp = j;
        this.labelLayout = frameSpec;
    }
}
