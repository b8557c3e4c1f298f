package unnamed;

/**
 * What a contour's save is asked with (a Request: the contour's name, colour, prefix and whether
 * its markers hide); the save's jobs hand it on to the store.
 * A batch is applied to one as well (DispatchFunction2 kind 0 hands it to applyBatch).
 */
public interface SyncOptions extends BatchTarget {
}
