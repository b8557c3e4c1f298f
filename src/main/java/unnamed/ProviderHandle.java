/*
 * Gives whoever registered a provider a way to withdraw it later, through this single call.
 */
package unnamed;

/**
 * A provider's registration in a registry of saveable values; unregister takes the provider out.
 */
public interface ProviderHandle {
    void unregister();
}
