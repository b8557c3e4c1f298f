/*
 * Dispose handle whose only effect is to remove its content key from the visible collection; all
 * four fields are fixed at construction.
 */
package unnamed;

/**
 * What an animated content's disposable effect for one of its contents hands back (kind 0): when
 * that content leaves the composition, its state is no longer among those shown (visible), so the
 * content's layout (state) stops sizing for it.
 */
public final class PendingTask implements DisposeHandle {
    public final LogTag visible;
    public final Object content;
    public final MeasureState state;
    public final int kind;

    public PendingTask(LogTag visible, Object content, MeasureState state, int kind) {
        this.visible = visible;
        this.content = content;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // Only content is passed, so the entry is found by the same key the effect registered;
        // each dispose call repeats this removal.
        this.visible.remove(this.content);
    }
}
