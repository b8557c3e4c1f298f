package unnamed;

/**
 * A back callback as the dispatcher sees it (Handler2): the handle of its registration, whether it
 * takes back events now, and the four calls of a back gesture. ActionBridge is one under this name.
 */
public abstract class ObserverSlot extends Handler2 {
}
