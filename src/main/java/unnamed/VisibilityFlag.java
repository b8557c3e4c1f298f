/*
 * A single mutable boolean, false until it is first set.
 */
package unnamed;

/**
 * Whether a lifecycle is started: set on ON_START, cleared on ON_STOP (StateChangeObserver).
 */
public final class VisibilityFlag {
    public boolean started;
}
