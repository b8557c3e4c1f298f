/*
 * Launches a registered contract. The request code is looked up in the registry's requestCodes by
 * key, the key is added to keysToKeep, and then the registry's onLaunch runs with that code, the
 * contract and the input.
 */
package unnamed;

/**
 * What registering a key returns: launching goes out under the key's request code, and the key
 * counts as launched until its answer arrives.
 */
public final class RegisteredLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        ResultRegistry registry = this.registry;
        // A key with no request code fails here, before keysToKeep is touched.
        Integer code = (Integer) registry.requestCodes.get(this.key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with contract " + this.contract + " and input " + input
                    + ". The launcher must be registered before launch() is called.");
        }
        registry.keysToKeep.add(this.key);
        try {
            registry.onLaunch(code.intValue(), this.contract, input);
        } catch (RuntimeException e) {
            // If onLaunch throws, the mark is removed so that a launch that never went out does
            // not leave its key kept.
            registry.keysToKeep.remove(this.key);
            throw e;
        }
    }
}
