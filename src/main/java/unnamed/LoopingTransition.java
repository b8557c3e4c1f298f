package unnamed;

/**
 * A transition whose animations repeat for as long as it is kept (Compose's InfiniteTransition).
 * Its frame loop (MultiStepLambda 4) measures play time from startTimeNanos, which a first frame
 * or a changed duration scale sets again, and writes each animation's value for the frame.
 */
public final class LoopingTransition {
    /** The time of the frame the play time is counted from; MIN_VALUE until the first frame. */
    public long startTimeNanos = Long.MIN_VALUE;
    /** Its animations (LoopingAnimation), in the order they joined. */
    public final vi1 animations = new vi1(new Object[16]);
    /** True while any animation has not reached its end. */
    public final MutableState running = SnapshotMutableState.mutableStateOf(Boolean.TRUE);
    /** An animation asks for a frame: set when one joins or restarts, cleared when a frame plays. */
    public final MutableState pending = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
}
