package unnamed;

/**
 * The session a RequestProcessor answers a request in.
 */
public interface RequestSession {
}
