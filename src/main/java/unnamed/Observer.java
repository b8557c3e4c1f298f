package unnamed;

/**
 * Something that watches a registry of listeners and is told of its changes; a holder may keep it
 * only weakly (WeakHolder), so it can go away while registered.
 */
public interface Observer {
}
