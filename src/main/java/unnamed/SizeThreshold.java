/*
 * Passes its packed value unchanged to Dimensions; the subclass only gives the value a type of its
 * own.
 */
package unnamed;

/**
 * The smallest size change (packed ints) a size animation still shows: a Dimensions handed to a
 * spring as its visibility threshold.
 */
public final class SizeThreshold extends Dimensions {
    public SizeThreshold(long value) {
        super(value);
    }
}
