/*
 * Starts Detached with node null; both fields are public and set directly, with nothing here
 * keeping them in agreement.
 */
package unnamed;

/**
 * Points at the node that places a text toolbar (CoordinatesRelay) while it is attached, so that
 * the toolbar can ask it where the content is; null and Detached otherwise.
 */
public final class ToolbarNodeHolder {
    public AttachState state = AttachState.Detached;
    public ModifierNode node;
}
