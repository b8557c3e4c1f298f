/*
 * Bundles the summary's count, duration and value so they travel to the section together; every
 * field is final once set.
 */
package unnamed;

/**
 * What the history's summary section shows (ComposeLambda2 1, ThemedSection): how many track points
 * there are, over how long (timeout, the time value the section formats), and value, null while the
 * history is still loading.
 */
public final class Options {
    public final int count;
    public final long timeout;
    public final Object value;

    public Options(int count, long timeout, Object value) {
        this.count = count;
        this.timeout = timeout;
        this.value = value;
    }
}
