package unnamed;

/**
 * A mutable state kept in snapshots that also travels in a Parcel (the float state implements it).
 */
public interface ValueState<T> extends MutableState<T> {
}
