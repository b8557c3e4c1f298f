package unnamed;

/**
 * Forwards lifecycle and event callbacks to a payload whose type depends on the registry mode.
 * Only BackCallbackRegistry makes bridges and nothing makes it, so the forwarding members stay in
 * the remainder under src/excluded; the registry still switches its bridges on and off here.
 */
public final class ActionBridge extends ObserverSlot {

    public final CallbackRegistry config;
    public boolean enabled2;

    public ActionBridge(CallbackRegistry config, ObserverHandle handle) {
        boolean enabled = config.enabled;
        this.handle = handle;
        this.enabled = enabled;
        this.config = config;
        // The bridge is active only while both its own flag and the registry's flag are true.
        enabled2 = true;
    }

    public final void setEnabled2(boolean enabled) {
        this.enabled2 = enabled;
        CallbackRegistry config = this.config;
        boolean active;

        // The effective state is the AND of this bridge's flag and the registry's flag.
        if (enabled && config.enabled) {
            active = true;
        } else {
            active = false;
        }

        setEnabled(active);
    }
}
