/*
 * Forwards to LayoutPolicies.columnMeasurePolicy, pairing a vertical arrangement with a horizontal
 * alignment for a column.
 */
package unnamed;

/**
 * The column's measure policy (LayoutPolicies.columnMeasurePolicy) under the name the compiled
 * screens call it by.
 */
public final class xo {
    private xo() {
    }

    /**
     * The changed flags pass through unchanged.
     */
    public static ColumnMeasurePolicy a(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return LayoutPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
