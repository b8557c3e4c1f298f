package unnamed;

/**
 * What a throttle (Throttle) holds back: the target it passes on once the throttle lets it through.
 */
public interface ThrottleTarget {
}
