/*
 * Holds one shared marker token that a slot can carry before any value has arrived.
 */
package unnamed;

/**
 * Markers that flow operators store where no value was seen yet, so that a real null is not taken
 * for "nothing" (FlowBridge tag 0 starts its previous value at NONE).
 */
public final class Sentinel {
    public static final StateToken NONE = new StateToken(2, "NULL");

    private Sentinel() {
    }
}
