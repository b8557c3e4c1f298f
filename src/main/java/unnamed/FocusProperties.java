/*
 * An immutable snapshot: canFocus is fixed at construction, so a change to what it depends on
 * needs a new instance.
 */
package unnamed;

/**
 * A focus target's focus properties as read at one moment (Compose's fetchFocusProperties, which a
 * focus target reads again, observing, when what they depend on may have changed).
 */
public final class FocusProperties {
    /** Whether the target may take focus. */
    public final boolean canFocus;

    public FocusProperties(boolean canFocus) {
        this.canFocus = canFocus;
    }
}
