package unnamed;

/**
 * A column's measure policy (ColumnMeasurePolicy) under the name the compiled screens type it by.
 */
public interface yo {
}
