/*
 * A mutable per-layout record, read and written across the layout, placement and draw passes. It
 * holds plain fields with no synchronisation and no logic beyond two defaults.
 */
package unnamed;

/**
 * What an animated layout keeps from one pass to the next: whether its node is attached (the
 * placement block records the offset only then), the offset the content was last placed at (an
 * exit with no slide of its own stays there), and for a colour that animates with the content,
 * the colour last drawn (unspecified until one is), whether it is enabled, and the holder whose
 * deferred flag lets the colour it holds win over the animated one.
 */
public final class AnimationController {
    public boolean attached;
    public long offset;
    public boolean enabled;
    /**
     * Starts at ColorDefaults.unspecified, so hasLastValue is false until a colour is stored.
     */
    public long lastValue = ColorDefaults.unspecified;
    public final SnapshotStateHolder holder;

    public AnimationController() {
        this(null);
    }

    public AnimationController(SnapshotStateHolder holder) {
        this.holder = holder;
        // enabled starts true only when a holder is given; the no-argument constructor passes
        // null, so it starts false.
        this.enabled = holder != null;
    }

    public final boolean isAttached() {
        return this.attached;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLastValue() {
        return this.lastValue != ColorDefaults.unspecified;
    }
}
