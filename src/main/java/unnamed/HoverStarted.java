package unnamed;

/**
 * A mouse or stylus began hovering over the component.
 */
public final class HoverStarted implements UserInteraction {
}
