/*
 * Keeps the two back handlers side by side in final fields set at construction, so whatever
 * enables or disables one can reach the other too.
 */
package unnamed;

/**
 * A screen's two back handlers, turned on and off together (BranchingLambda 0): the callback that
 * the back-event dispatcher calls (first) and the handler of the back key (second).
 */
public final class HandlerPair {
    public final CallbackRegistry first;
    public final KeyRegistry second;

    public HandlerPair(CallbackRegistry first, KeyRegistry second) {
        this.first = first;
        this.second = second;
    }
}
