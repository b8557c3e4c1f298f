/*
 * Builds one entry per stored contour, pairing the contour with its markers as id references in
 * the rows' own order; markerIds then returns that same list, so order and duplicates survive as
 * loaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored contour as a geometry import matches the file's contours against it: the contour
 * (shape) and its markers, in its order, as the plan's places name them (ExistingPointRef). A
 * contour of the file over the same set of markers is the same contour.
 */
public final class ExistingShape {
    public final Contour shape;
    public final List markers;

    public ExistingShape(Contour shape, List markers) {
        this.shape = shape;
        this.markers = markers;
    }

    /** The stored contours as the import matches against them (ContourStore.loadAll's rows). */
    public static List of(List contours) {
        ArrayList shapes = new ArrayList(contours.size());
        for (Object element : contours) {
            ContourWithMarkers contour = (ContourWithMarkers) element;
            ArrayList markers = new ArrayList(contour.points.size());
            for (Object row : contour.points) {
                // Each row becomes a reference by its point id alone, so two markers with the same
                // id compare equal whatever else their rows hold.
                markers.add(new ExistingPointRef(((ContourPointRow) row).pointId));
            }
            shapes.add(new ExistingShape(contour.contour, markers));
        }
        return shapes;
    }

    public final List markerIds() {
        return this.markers;
    }
}
