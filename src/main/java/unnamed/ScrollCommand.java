/*
 * Holds an axis state and an inverted flag, both fixed at construction, describing one scroll
 * target.
 */
package unnamed;

/**
 * A content-in-view animation's scroll target (CoroutineStep 0; Compose's ContentInViewNode): the
 * axis it scrolls and whether the axis runs the other way (inverted), so a distance to bring
 * something into view is turned before it is scrolled.
 */
public final class ScrollCommand {
    public final MapAxisState axis;
    /**
     * Fixed per command, so changing direction needs a new command.
     */
    public final boolean inverted;

    public ScrollCommand(MapAxisState axis, boolean inverted) {
        this.axis = axis;
        this.inverted = inverted;
    }
}
