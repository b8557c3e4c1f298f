package unnamed;

/**
 * The state of a list of chunks: whether it is toggled (open), which its toggle flips. bool and
 * toggleState are one state under the two names its readers use.
 */
public final class ChunkListState {
    public final ValueState toggleState;
    public final MutableState bool;

    public ChunkListState(ValueState toggleState) {
        this.toggleState = toggleState;
        this.bool = toggleState;
    }
}
