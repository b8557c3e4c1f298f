package unnamed;

/**
 * A source that another wraps (DelegatingWrapper holds the delegate).
 */
public interface WrappedSource {
}
