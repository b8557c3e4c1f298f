package unnamed;

/**
 * A sink that takes draw commands for the layout nodes it accepts, ordered by priority.
 */
public interface RenderItemSink {
    public abstract boolean accepts(LayoutNode node);

    public abstract int getPriority();

    public abstract void dispatch(DrawPass drawPass, long longValue, DrawCommand drawCommand, int i, boolean z);

    public abstract boolean canMerge(DrawCommand drawCommand, DrawPass drawPass);

    public abstract boolean isReady(DrawPass drawPass);

    /**
     * By default every node counts as enabled, so implementations need to override this only to
     * turn nodes off.
     */
    default boolean isEnabled(LayoutNode layoutNode) {
        return true;
    }
}
