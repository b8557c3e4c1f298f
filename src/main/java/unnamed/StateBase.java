package unnamed;

/**
 * The base of the states of a state holder (EmptyState is the one without a value).
 */
public abstract class StateBase {
}
