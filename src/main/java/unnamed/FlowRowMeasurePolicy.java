package unnamed;

/**
 * A row's measure policy, as the satellite cards type it: every RowMeasurePolicy is one (through
 * LayoutMeasurePolicy).
 */
public interface FlowRowMeasurePolicy extends MeasurePolicy {
}
