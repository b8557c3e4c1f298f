/*
 * Holds a stored contour's figures: length, optional area and marker count. Depending on the
 * constructor it also holds the stored item, the marker ids or the contour's geometry for the map.
 * The figure constructors lead to the private one, which sets every geometry field to null, and
 * the map constructor works out its length from the vertices and leaves item and area null.
 * pointIds is never null, because the figure-only constructors pass an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The figures the contour sheet shows for a stored contour: its length in metres, the area it
 * encloses in square metres (null when it is open or crosses itself) and the number of its markers.
 */
public final class ItemGroup {
    public final double value;
    public final Double extraValue;
    public final int count;
    /** The stored item the figures belong to, as a list of groups keys its rows (ArgFunction 9, 10); null where only the figures are shown. */
    public final GroupItem item;
    /**
     * The ids of the contour's markers (CoroutineUtils.excludeItems leaves them out of a marker
     * list); none are known where the group is made from its figures alone.
     */
    public final List pointIds;
    /**
     * A contour's group as the map's list of contours is made from it (CoroutineUtils.buildItemModels,
     * distanceTo): the contour, its vertices in order and the points drawn at the two ends of an open
     * one; null where the group is made from the figures alone.
     */
    public final Contour contour;
    public final ArrayList vertices;
    public final GeoPoint rangeStart;
    public final GeoPoint rangeEnd;
    /**
     * A holder the group carries for whoever shows it: the maker sets its value, and FieldAccessor 1
     * reads it back from the group. It stays empty until set.
     */
    public final ValueBox state = new ValueBox(null);

    public ItemGroup(double value, Double extraValue, int count) {
        // No item: the figures alone, with no marker ids known.
        this(null, value, extraValue, count);
    }

    public ItemGroup(GroupItem item, double value, Double extraValue, int count) {
        this(item, value, extraValue, count, Collections.emptyList());
    }

    /** A stored contour's group with the ids of its markers, count being their number. */
    public ItemGroup(GroupItem item, double value, Double extraValue, List pointIds) {
        // count is taken from the list, so three ids give a count of three.
        this(item, value, extraValue, pointIds.size(), pointIds);
    }

    /**
     * A contour's group for the map (MapState.contoursOf): its vertices, the ids of the markers they
     * are and the points drawn at the ends. Its figures are the line's length (with the edge back
     * to the start of a closed one) and the number of its markers; the area is the sheet's, which
     * measures the contour itself.
     */
    public ItemGroup(Contour contour, ArrayList vertices, GeoPoint rangeStart, GeoPoint rangeEnd, List pointIds) {
        this.item = null;
        // The contour's own closed flag decides whether the closing edge is counted in the length.
        this.value = lengthOf(vertices, contour.closed);
        this.extraValue = null;
        this.count = pointIds.size();
        this.pointIds = pointIds;
        this.contour = contour;
        this.vertices = vertices;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    private static double lengthOf(List vertices, boolean closed) {
        // There are no segments for fewer than two vertices, one per vertex for a closed contour
        // of three or more, and one fewer than the vertices otherwise; so a closed two-vertex
        // contour counts its single edge once, not twice.
        int segments = vertices.size() < 2 ? 0 : closed && vertices.size() > 2 ? vertices.size() : vertices.size() - 1;
        double length = 0.0;
        for (int i = 0; i < segments; i++) {
            // The modulo wraps only the closing edge's end: for four closed vertices the last
            // segment runs from vertex 3 back to vertex 0, so a square with 100 m sides gives 400
            // m, against 300 m when open.
            length += GeoMath.distanceMeters((GeoPoint) vertices.get(i), (GeoPoint) vertices.get((i + 1) % vertices.size()));
        }
        return length;
    }

    private ItemGroup(GroupItem item, double value, Double extraValue, int count, List pointIds) {
        this.item = item;
        this.value = value;
        this.extraValue = extraValue;
        this.count = count;
        this.pointIds = pointIds;
        this.contour = null;
        this.vertices = null;
        this.rangeStart = null;
        this.rangeEnd = null;
    }
}
