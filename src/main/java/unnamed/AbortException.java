package unnamed;

/**
 * Thrown to abandon the work in progress; unchecked, so the helpers that throw it need no throws
 * clause.
 */
public final class AbortException extends RuntimeException {
}
