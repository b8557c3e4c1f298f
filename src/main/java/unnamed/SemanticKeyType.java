package unnamed;

/**
 * A semantics property key as the progress semantics (BranchingLambda 7) hold one: every
 * PropertyKey is one.
 */
public interface SemanticKeyType {
}
