package unnamed;

/**
 * A drag of the component began.
 */
public final class DragStarted implements UserInteraction {
}
