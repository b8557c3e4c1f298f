/*
 * Describes the work a LaunchOnceTask runs, from its inputs to the result the screen keeps.
 */
package unnamed;

/**
 * The work a LaunchOnceTask runs: given where it runs, the typed text and the values of the
 * screen's two sources, it gives the result the screen then holds and hands its callback.
 */
public interface ActionHandler {
    /**
     * The two Object arguments are the current values of the screen's two sources, passed in that
     * order.
     */
    Object handle(ActionContext context, String text, Object first, Object second);
}
