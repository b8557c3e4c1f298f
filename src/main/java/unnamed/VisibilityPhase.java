/*
 * Ordinals follow declaration order: PreEnter is 0, Visible is 1 and PostExit is 2.
 */
package unnamed;

/**
 * The phase of content that appears and disappears with a transition: before it has entered,
 * shown, and after it has left. The order is the order the content goes through them.
 */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
