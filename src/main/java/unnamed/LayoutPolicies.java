/*
 * Every public maker ends in row, column or a BoxMeasurePolicy constructor. The overload is chosen
 * at compile time by the arrangement's type: a HorizontalArrangement makes a row, and an
 * ArrangementStrategy or a SimpleArrangement makes a column. The Composer and changed arguments
 * are accepted but never read, so nothing is remembered here; the equality of the results is what
 * lets LayoutNode.setMeasurePolicy keep a measure.
 */
package unnamed;

/**
 * Makes the measure policies of rows, columns and boxes. A row takes a horizontal arrangement
 * and a vertical alignment, a column a vertical arrangement and a horizontal alignment, a box an
 * alignment for its children and whether they get its least size too. Callers name the maker in
 * many ways; each name takes every form, chosen by the arguments' types. Equal policies are
 * equal, so a node keeps its measure when the same policy is made again.
 */
public class LayoutPolicies {
    protected LayoutPolicies() {
    }

    /**
     * Package-private; this is the only place a RowMeasurePolicy is built here, and a new one is
     * made on every call.
     */
    static RowMeasurePolicy row(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        return new RowMeasurePolicy(arrangement, alignment);
    }

    static ColumnMeasurePolicy column(ArrangementStrategy arrangement, HorizontalAlignment alignment) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    /**
     * The name measurePolicy makes a row or a column: the static types of the first two arguments
     * decide which.
     */
    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy measurePolicy(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return column(arrangement, alignment);
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }

    public static RowMeasurePolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }

    /**
     * policy and a follow the same pattern: both overloads share one name, and the arrangement's
     * type picks the axis.
     */
    public static RowMeasurePolicy policy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy policy(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return column(arrangement, alignment);
    }

    public static RowMeasurePolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return row(arrangement, alignment);
    }

    public static ColumnMeasurePolicy a(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy columnPolicy(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return column(arrangement, alignment);
    }

    /** A column placed by an arrangement of either axis (the map's locate button's column). */
    public static ColumnMeasurePolicy columnPolicy(SimpleArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // The SimpleArrangement is wrapped in AxisArrangement to give column the
        // ArrangementStrategy it takes.
        return column(new AxisArrangement(arrangement), alignment);
    }

    /**
     * Nothing is remembered here: each call makes a new column policy, and a repeated call matches
     * the last one only through equality.
     */
    public static ColumnMeasurePolicy rememberColumnPolicy(ArrangementStrategy arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return column(arrangement, alignment);
    }

    /**
     * The box makers take no composer; each makes a new BoxMeasurePolicy, and all five names
     * behave the same.
     */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
