/*
 * Pairs a registered key's receiver with its contract; both fields are final, so a different
 * callback or contract needs a new entry.
 */
package unnamed;

/**
 * One registration of the result registry: the callback that receives the key's results and the
 * contract that parses them.
 */
public final class CallbackEntry {
    public final CallbackRef callback;
    public final ResultContract contract;

    public CallbackEntry(CallbackRef callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
