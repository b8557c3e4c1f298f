package unnamed;

/**
 * An int state (mutableIntStateOf) as the screens hold it: counters, selected indices, intervals.
 * The runtime's IntStateHolder is the one implementation.
 */
public interface CacheTimer extends MutableState {
    int getIntValue();

    void setIntValue(int value);

    /** setIntValue, as the route restore calls it. */
    default void setInt(int value) {
        setIntValue(value);
    }

    /** getIntValue, as some screens call it. */
    default int getInt() {
        return getIntValue();
    }
}
