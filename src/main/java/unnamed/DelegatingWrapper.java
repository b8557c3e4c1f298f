/*
 * Wraps a SourceDelegate as a WrappedSource, holding it in delegate.
 */
package unnamed;

public final class DelegatingWrapper implements WrappedSource {
    public final SourceDelegate delegate;

    public DelegatingWrapper(SourceDelegate delegate) {
        this.delegate = delegate;
    }
}
