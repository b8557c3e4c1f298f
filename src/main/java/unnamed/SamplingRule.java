package unnamed;

/**
 * How stakes are set along a route for its chainage: EveryMeters puts one at each whole step.
 */
public abstract class SamplingRule {
}
