package unnamed;

/**
 * A ruler line as the start-side merge (WeightedFloatFunction) takes it; every RulerLine is one.
 */
public interface WeightEntry {
}
