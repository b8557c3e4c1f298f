/*
 * Exposes a chain's vertex list and closed flag in fields, with a bounds check on vertex indices.
 */
package unnamed;

import java.util.List;

/** The editor's line (an OutlineChain) as the panel reads it: its vertices (ChainVertex) and whether it is closed. */
public final class VertexList {
    public final OutlineChain chain;
    public final List points;
    public final boolean closed;

    public VertexList(OutlineChain chain) {
        this.chain = chain;
        // This is the chain's own list object, so changes to it show here.
        this.points = chain.vertices;
        // The flag is copied once, at construction.
        this.closed = chain.closed;
    }

    public boolean hasVertex(int index) {
        // The check uses the list's current size at the time of the call.
        return index >= 0 && index < this.points.size();
    }
}
