package unnamed;

/**
 * A value kept in a slot of a growable array (GrowableArray), which publishes each slot atomically.
 */
public interface SlotValue {
}
