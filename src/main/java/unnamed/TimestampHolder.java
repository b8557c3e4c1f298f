/*
 * Holds one mutable long timestamp, starting at zero, in a MiscUtilsKt subclass.
 */
package unnamed;

public final class TimestampHolder extends MiscUtilsKt {
    public long timestamp;
}
