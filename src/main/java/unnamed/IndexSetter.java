/*
 * Adapts a picked number into an int state write, so a picker callback can update the state
 * directly.
 */
package unnamed;

/**
 * Writes a picked index into an int state (kind 0: the colour a contour is drawn in, from the
 * picker's swatches).
 */
public final class IndexSetter implements Transform {
    public final int kind;
    public final CacheTimer state;

    public IndexSetter(int kind, CacheTimer state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        // Accepts any Number and truncates it with intValue; for example, 2.7 becomes 2.
        this.state.setIntValue(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
