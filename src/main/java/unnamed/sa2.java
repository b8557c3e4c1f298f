package unnamed;

/**
 * A row's measure policy (RowMeasurePolicy) under the name the compiled screens type it by.
 */
public interface sa2 {
}
