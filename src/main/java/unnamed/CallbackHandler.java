/*
 * Holds only the registry and the owner, which may be null; it adds no behaviour to
 * ObserverHandle.
 */
package unnamed;

/**
 * The registration handle of a bridge (ActionBridge) that a back callback's registry puts in a
 * dispatcher: it names the registry the bridge speaks for, and the owner it was made for, if any.
 */
public final class CallbackHandler implements ObserverHandle {
    public final CallbackRegistry registry;
    public final Object owner;

    public CallbackHandler(CallbackRegistry registry, Object owner) {
        this.registry = registry;
        this.owner = owner;
    }
}
