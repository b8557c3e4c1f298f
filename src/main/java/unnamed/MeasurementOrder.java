/*
 * Holds the shared comparator instance. The private constructor means the class is never
 * instantiated.
 */
package unnamed;

/**
 * The tie order of the raw measurement rows of one satellite (by band, then code type).
 */
public final class MeasurementOrder {
    public static final OrderComparator DEFAULT = new OrderComparator(1);

    private MeasurementOrder() {
    }
}
