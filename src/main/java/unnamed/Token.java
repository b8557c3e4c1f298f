package unnamed;

/**
 * A restart scope as the runtime's bookkeeping names it: the scope an invalidation is for, the
 * scope a composition context is told to invalidate. RestartScope is the one implementation.
 */
public interface Token {
}
