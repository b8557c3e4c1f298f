/*
 * Inherits LayoutPolicies' makers and adds two column-named calls, both of which build a row
 * policy from the given arrangement and alignment.
 */
package unnamed;

/**
 * The layout policy makers (LayoutPolicies) under the name some layouts call them by.
 */
public final class ColumnKt extends LayoutPolicies {
    private ColumnKt() {
    }

    // Callers of the satellite cards ask a row's policy under the column's names; the argument
    // types (a horizontal arrangement, a vertical alignment) say it is a row.
    public static RowMeasurePolicy rememberColumnPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }

    public static RowMeasurePolicy columnMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }
}
