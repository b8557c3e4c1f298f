/*
 * A typed wrapper over IntOffsetValue; the packed value goes to the superclass unchanged.
 */
package unnamed;

/**
 * The smallest offset change (packed ints) an offset animation still shows: an IntOffsetValue
 * handed to a spring as its visibility threshold.
 */
public final class OffsetThreshold extends IntOffsetValue {
    public OffsetThreshold(long packed) {
        super(packed);
    }
}
