/*
 * Holds one flag, false until setEnabled is called, so a new registry does not take the back key.
 */
package unnamed;

/**
 * The handler of the back key beside a screen's back callback (HandlerPair): whether it takes the
 * key now, switched with the callback (BranchingLambda 0) and off when the screen leaves
 * (CallbackHandle).
 */
public final class KeyRegistry {
    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
