/*
 * Records whether the node a ToolbarNodeHolder points at is attached or detached.
 */
package unnamed;

/** Whether the node a ToolbarNodeHolder points at is attached. */
public enum AttachState {
    Attached,
    Detached
}
