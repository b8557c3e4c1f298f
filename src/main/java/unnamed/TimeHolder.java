/*
 * LongHolder subtype carrying one nanosecond count fixed at construction.
 */
package unnamed;

public final class TimeHolder extends LongHolder {
    public final long nanos;

    public TimeHolder(long nanos) {
        this.nanos = nanos;
    }
}
