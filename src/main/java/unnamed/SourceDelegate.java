package unnamed;

/**
 * The source a DelegatingWrapper forwards to.
 */
public interface SourceDelegate {
}
