package unnamed;

/**
 * A modifier node that holds semantics (NodeImpl, PanelNode) under the name the
 * compiled semantics code looks for it by.
 */
public interface ni2 {
}
