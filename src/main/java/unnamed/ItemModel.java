/*
 * Holds a contour's drawing data exactly as passed in, with no copying or checks. That data is the
 * vertex list, the marker ids, the colour, the visibility and pick flags, and the end points. Both
 * lists stay shared with the caller, so later changes to them show here.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A contour as the map draws and hit-tests it: its vertices in order (the first one again closes a
 * closed contour), the ids of the markers it runs through, its colour and label, whether it is
 * hidden or picked, and the points drawn at the two ends of an open one.
 */
public class ItemModel {
    public final long id;
    public final String label;
    /** The vertices, GeoPoints in drawing order. */
    public final ArrayList points;
    public final boolean closed;
    /** The marker ids of the vertices; a hidden contour still colours markers no visible one has. */
    public final ArrayList ids;
    public final boolean hidden;
    public final long colorValue;
    public final boolean highlighted;
    /** The first and last points of an open contour, marked at its ends; null when closed. */
    public final GeoPoint startMarker;
    public final GeoPoint endMarker;
    /** The vertices (points) under their compiled name. */
    public final ArrayList e;

    public ItemModel(long id, String label, ArrayList points, boolean closed, ArrayList ids, boolean hidden, long colorValue,
            boolean highlighted, GeoPoint startMarker, GeoPoint endMarker) {
        this.id = id;
        this.label = label;
        this.points = points;
        this.closed = closed;
        this.ids = ids;
        this.hidden = hidden;
        this.colorValue = colorValue;
        this.highlighted = highlighted;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        // e and points are one list object, so a change made through either shows in the other.
        this.e = points;
    }
}
