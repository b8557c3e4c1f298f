/*
 * A one-argument callback that stores the picked index in its state and returns Unit.
 */
package unnamed;

/**
 * A picked index written into an int state, under the name the import's options sheet makes it by;
 * kind 1: the swatch picked for the new markers and the contour.
 */
public final class aw implements li0 {
    public final int kind;
    public final CacheTimer state;

    public aw(int kind, CacheTimer state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object index) {
        // The argument must be an Integer or the cast fails. kind is never read here.
        this.state.setIntValue(((Integer) index).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
