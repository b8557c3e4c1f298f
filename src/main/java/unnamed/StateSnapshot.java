package unnamed;

/**
 * A state as it stood when a StateDriver suspended (its frame keeps one).
 */
public interface StateSnapshot {
}
