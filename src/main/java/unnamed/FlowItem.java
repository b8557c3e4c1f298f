package unnamed;

/**
 * A ruler line as the end-side merge (MeasureFunction) takes it; every RulerLine is one.
 */
public interface FlowItem {
}
