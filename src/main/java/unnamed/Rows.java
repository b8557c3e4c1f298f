/*
 * Passes a row's arrangement, alignment, composer and changed flags unchanged to
 * LayoutPolicies.rowMeasurePolicy and returns the policy it gives.
 */
package unnamed;

/** The row's measure policy (LayoutPolicies.rowMeasurePolicy) under the name the cards call it by. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return LayoutPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
