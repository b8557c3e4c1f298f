package unnamed;

/**
 * What a PointerTracker keeps of the pointers' past beside their ids; the tracker makes it with
 * itself and reads nothing of it yet, so it holds nothing.
 */
public final class PointerHistory {
}
