package unnamed;

/**
 * A request a RequestProcessor has taken and not yet answered.
 */
public interface PendingRequest {
}
