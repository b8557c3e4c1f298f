/*
 * Carries the navigator state whose back stack the finish of a screen transition reads; it holds
 * nothing else.
 */
package unnamed;

/**
 * A navigation host's request to finish a screen transition, with the navigator whose back stack
 * says which entry is on top now (owner).
 */
public final class TransitionRequest {
    public final NavigatorState owner;

    public TransitionRequest(NavigatorState owner) {
        this.owner = owner;
    }
}
