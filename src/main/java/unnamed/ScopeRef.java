package unnamed;

/**
 * The scope a state holder is configured in (TreeBuilder.setScope).
 */
public interface ScopeRef {
}
