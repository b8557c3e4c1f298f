/*
 * registry is a LinkedHashSet: adding a node already present keeps one entry, in its first place.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the nodes that are attached under it, in the order they came (AttachableNode2 adds itself
 * on attach and leaves on detach).
 */
public final class NodeOwner {
    public final Set registry = new LinkedHashSet();
}
