package unnamed;

/**
 * The component gained focus.
 */
public final class FocusGained implements UserInteraction {
}
