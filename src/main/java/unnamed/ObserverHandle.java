package unnamed;

/**
 * The registration of a back callback with its dispatcher, kept by the callback so that it can be
 * taken out again.
 */
public interface ObserverHandle {
}
