/*
 * Builds two lists from an outline chain, the vertices' marker ids and the local-plane segments,
 * and maps a marker id back to the index of the segment that starts at it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The segments of the edited line, found by the marker they start at: nodes holds the marker id of
 * each vertex (null for a free one), segments the line's segments on the plane laid round its first
 * vertex (a closed line's last one runs back to the first).
 */
public final class SegmentIndex {
    public final List nodes;
    public final SegmentList segments;

    public SegmentIndex(List nodes, SegmentList segments) {
        this.nodes = nodes;
        this.segments = segments;
    }

    /** The index of the segment that starts at the marker, or null where none does. */
    public Integer indexOf(Long node) {
        // Matched by equals, so the first vertex wins when a marker repeats. A null node never
        // matches, even though free vertices hold null.
        int index = node != null ? this.nodes.indexOf(node) : -1;
        // The last vertex of an open chain starts no segment, so its index, equal to the segment
        // count, gives null.
        return index >= 0 && index < this.segments.segments.size() ? Integer.valueOf(index) : null;
    }

    /** The index of the chain's segments. */
    public static SegmentIndex of(OutlineChain chain) {
        List vertices = chain.vertices;
        ArrayList nodes = new ArrayList();
        ArrayList segments = new ArrayList();
        int count = vertices.size();
        // For example, 4 vertices give 3 segments when open and 4 when closed; fewer than 2
        // vertices give none.
        int segmentCount = count < 2 ? 0 : chain.closed ? count : count - 1;
        for (int index = 0; index < count; index++) {
            nodes.add(((ChainVertex) vertices.get(index)).getId());
        }
        for (int index = 0; index < segmentCount; index++) {
            // Every segment is projected around vertex 0, so all of them share one origin. (index
            // + 1) % count wraps the closing segment back to vertex 0.
            GeoPoint origin = ((ChainVertex) vertices.get(0)).coordinates;
            segments.add(new Segment(GeoMath.eastNorth(origin, ((ChainVertex) vertices.get(index)).coordinates),
                    GeoMath.eastNorth(origin, ((ChainVertex) vertices.get((index + 1) % count)).coordinates)));
        }
        return new SegmentIndex(nodes, new SegmentList(segments));
    }
}
