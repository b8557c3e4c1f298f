package unnamed;

/**
 * The steps of emitting a layout (NodeUpdates) under the name the GNSS cards call them by.
 */
public final class NodeHelpers extends NodeUpdates {
    private NodeHelpers() {
    }
}
