/*
 * An int-valued mutable state whose two abstract accessors, getIntValue and setIntValue, back
 * every other entry point. The defaults only forward to those two, so an implementation supplies
 * just that pair, and each alias reads or writes the same value.
 */
package unnamed;

/**
 * An int state (mutableIntStateOf) as the screens hold it: counters, selected indices, intervals.
 * The runtime's IntStateHolder is the one implementation.
 */
public interface CacheTimer extends MutableState, vv1 {
    int getIntValue();

    void setIntValue(int value);

    /** setIntValue, as a lazy list's scroll position (PagerState.updateIndices) calls it. */
    default void set(int value) {
        setIntValue(value);
    }

    /** setIntValue, as the route restore calls it. */
    default void setInt(int value) {
        setIntValue(value);
    }

    /** getIntValue, as some screens call it. */
    default int getInt() {
        return getIntValue();
    }

    /** getIntValue, under the compiled name (vv1). */
    @Override
    default int h() {
        return getIntValue();
    }
}
