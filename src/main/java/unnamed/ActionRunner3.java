/*
 * Derives everything the selection screen shows about the current chain in a single pass. It
 * projects the vertices onto a local east-north plane, adds up the segment lengths, looks for the
 * first pair of segments that cross, and computes the area only for a closed ring that does not
 * cross itself. It also gives a bearing for a chain of two, and finds the vertex the dragged one
 * would merge with. Everything is bundled into one Measurement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * SelectionState's derived values, by case: 0 measures the current chain (its Measurement). The
 * derived state reads the chain, the active index and the anchor, so it is measured again only
 * when one of them changes.
 */
public final class ActionRunner3 implements Supplier {
    public final SelectionState selection;
    public final int variant;

    public ActionRunner3(SelectionState selection, int variant) {
        this.selection = selection;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        SelectionState selection = this.selection;
        OutlineChain chain = selection.getCurrent();
        List<ChainVertex> vertices = chain.vertices;
        int count = vertices.size();
        // A closed chain has one more segment, from the last vertex back to the first.
        int segmentCount = count < 2 ? 0 : chain.closed ? count : count - 1;
        // Segments are compared on the plane that touches the earth at the first vertex, in metres.
        ArrayList<Offset> plane = new ArrayList<>(count);
        for (ChainVertex vertex : vertices) {
            // Each vertex becomes its offset from vertex 0, so vertex 0 is the origin of the
            // plane.
            plane.add(GeoMath.eastNorth(vertices.get(0).coordinates, vertex.coordinates));
        }
        ArrayList<Double> lengths = new ArrayList<>(segmentCount);
        double length = 0.0;
        for (int segment = 0; segment < segmentCount; segment++) {
            // Lengths are taken from the coordinates themselves, not from the plane offsets; the
            // modulo wraps the last segment of a closed chain back to vertex 0.
            double segmentLength = DistanceUtil.distance(vertices.get(segment).coordinates,
                    vertices.get((segment + 1) % count).coordinates);
            lengths.add(segmentLength);
            length += segmentLength;
        }
        Highlight crossing = null;
        // The search stops at the first crossing found, so at most one pair is reported, the one
        // with the lowest first index.
        for (int first = 0; first < segmentCount && crossing == null; first++) {
            // Neighbouring segments share a vertex, which is no crossing; in a closed chain the
            // last segment neighbours the first.
            for (int second = first + 2; second < segmentCount; second++) {
                // In a closed chain segment 0 and the last segment share vertex 0, so that pair is
                // skipped like any other pair of neighbours.
                if (chain.closed && first == 0 && second == segmentCount - 1) {
                    continue;
                }
                if (crosses(plane.get(first), plane.get((first + 1) % count), plane.get(second),
                        plane.get((second + 1) % count))) {
                    crossing = new Highlight(first, second);
                    break;
                }
            }
        }
        Double area = null;
        // A self-crossing ring would make its lobes partly cancel in the shoelace sum, so no area
        // is given then. Example: a 10 m square gives a twiceArea of plus or minus 200, so an area
        // of 100 m².
        if (chain.closed && count >= 3 && crossing == null) {
            // The shoelace sum over the closed ring gives twice the signed area.
            double twiceArea = 0.0;
            for (int index = 0; index < count; index++) {
                Offset from = plane.get(index);
                Offset to = plane.get((index + 1) % count);
                twiceArea += from.eastMeters * to.northMeters - to.eastMeters * from.northMeters;
            }
            // The sign depends only on the winding direction, so it is dropped.
            area = Math.abs(twiceArea) / 2.0;
        }
        Double bearing = null;
        Integer growth = chain.getGrowthIndex();
        Integer fixed = chain.getFixedEndIndex();
        // A bearing is given only for a chain of two vertices where both ends are known, measured
        // from the fixed end toward the growing end.
        if (count == 2 && growth != null && fixed != null) {
            bearing = GeoMath.bearingDegrees(vertices.get(fixed).coordinates, vertices.get(growth).coordinates);
        }
        // The vertex a release joins the dragged one to: in a closed chain a neighbour (the two
        // become one), in an open chain the other end (the chain closes). commitActive merges
        // nothing else.
        ChainVertex mergeTarget = null;
        Integer active = (Integer) selection.activeIndex.getValue();
        Integer anchor = selection.getAnchor();
        // In a closed chain the anchor must be joined directly to the active vertex; in an open
        // chain it is enough that the selection is active.
        if (active != null && anchor != null && (chain.closed ? chain.connectedIndices(active).contains(anchor) : selection.isActive())) {
            mergeTarget = vertices.get(anchor);
        }
        return new Measurement(length, area, bearing, lengths, crossing, mergeTarget);
    }

    /** True when the two segments cross at a point inside both (touching ends do not count). */
    static boolean crosses(Offset a, Offset b, Offset c, Offset d) {
        double abc = turn(a, b, c);
        double abd = turn(a, b, d);
        double cda = turn(c, d, a);
        double cdb = turn(c, d, b);
        return abc * abd < 0.0 && cda * cdb < 0.0;
    }

    /** The cross product of (b - a) and (c - a): its sign says on which side of a-b c lies. */
    private static double turn(Offset a, Offset b, Offset c) {
        // Positive when c lies to the left of the line from a to b, with east as x and north as y.
        // Example: a (0,0), b (1,0), c (0,1) gives 1.
        return (b.eastMeters - a.eastMeters) * (c.northMeters - a.northMeters)
                - (b.northMeters - a.northMeters) * (c.eastMeters - a.eastMeters);
    }
}
