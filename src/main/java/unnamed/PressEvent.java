package unnamed;

/**
 * The press interactions: a press starts, then is released or cancelled.
 */
public interface PressEvent extends UserInteraction {
}
