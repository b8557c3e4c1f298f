package unnamed;

/**
 * One animation value, stamped with its time and spec.
 */
public final class AnimationFrame {
    public final float value;
    public final long timestamp;
    public final FrameSpec spec;

    public AnimationFrame(float f, long j, FrameSpec frameSpec) {
        this.value = f;
        this.timestamp = j;
        this.spec = frameSpec;
    }
}
