package unnamed;

/**
 * An offset on the map from a point, paired with that point (PairHolder).
 */
public interface MapOffset {
}
