/*
 * A static forwarder to LayoutPolicies.rowMeasurePolicy. The alignment is cast to
 * VerticalAlignment, so any other ag fails with a ClassCastException.
 */
package unnamed;

/**
 * The row's measure policy (LayoutPolicies.rowMeasurePolicy) under the name the compiled screens
 * call it by.
 */
public final class qa2 {
    private qa2() {
    }

    public static RowMeasurePolicy a(HorizontalArrangement arrangement, ag alignment, Composer composer, int changed) {
        return LayoutPolicies.rowMeasurePolicy(arrangement, (VerticalAlignment) alignment, composer, changed);
    }
}
