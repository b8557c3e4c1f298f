package unnamed;

/**
 * The size animation of a content transition, as its size element keys its node by (null when the
 * transition animates no size); elements compare it by equals.
 */
public interface StateKey {
}
