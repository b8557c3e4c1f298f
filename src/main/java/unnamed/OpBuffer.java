package unnamed;

/**
 * The groups the change-list writer has started and not yet ended (Compose's int stack of started
 * groups); PendingOps makes one for each writer.
 */
public final class OpBuffer {
}
