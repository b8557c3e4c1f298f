/*
 * The children list is public and not final, so callers may edit it or swap it for another list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A group of a composition's source information: its children are entries (SourceEntry) and
 * nested groups; a group with no children list is a leaf.
 */
public final class SourceGroup {
    public ArrayList children;

    public SourceGroup(ArrayList children) {
        this.children = children;
    }
}
