package unnamed;

public interface ErrorAwareEmitter extends ValueHolder2 {
    void onValue(Object value);
    /**
     * A boolean result, which presumably reports whether the failure was handled.
     */
    boolean handleFailure(Throwable throwable);
    StateToken startCollecting(Object key, TriFunction collector);
    void collectInto(Object key, TriFunction collector);
}
