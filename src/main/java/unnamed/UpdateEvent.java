package unnamed;

/**
 * An update that a ListenerRegistry hands on: its latest one stands in the registry's current
 * state, and the listener that ListenerWrapper kind 0 wraps receives it. The registry only keeps
 * and forwards it, so it asks nothing of the update itself.
 */
public interface UpdateEvent {
}
