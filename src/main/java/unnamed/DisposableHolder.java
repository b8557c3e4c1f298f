/*
 * Holds at most one Releasable in a mutable slot.
 */
package unnamed;

/**
 * Keeps what was taken for a while (FieldAccessor 15 releases it when the holder is done); null
 * while nothing is held.
 */
public final class DisposableHolder {
    public Releasable disposable;
}
