/*
 * An interaction event that carries the FocusGained it ends, pairing each loss with its gain.
 */
package unnamed;

/**
 * The focus that was gained is lost again.
 */
public final class FocusLost implements UserInteraction {
    public final FocusGained gained;

    public FocusLost(FocusGained gained) {
        this.gained = gained;
    }
}
