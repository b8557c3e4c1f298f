/*
 * Pairs a contour with its point rows and exposes the same contour and list under second names,
 * header and markers(), without copying either. Two instances are equal when their contours and
 * their point lists are equal; header is left out of equals and hashCode because it is always the
 * contour itself.
 */
package unnamed;

import java.util.List;

/**
 * A contour with its contour_points rows in position order, as a relation query loads it.
 */
public final class ContourWithMarkers {
    public final Contour contour;
    public final List points;
    /** The contour, under the name the contour list's key (SwitchFunction2's default) reads it by. */
    public final Contour header;

    public ContourWithMarkers(Contour contour, List points) {
        this.contour = contour;
        this.points = points;
        this.header = contour;
    }

    /** The contour's points, as the contour list's pick (CoroutineStep 13) hands them on. */
    public final List markers() {
        return this.points;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContourWithMarkers)) return false;
        ContourWithMarkers item = (ContourWithMarkers) other;
        return contour.equals(item.contour) && points.equals(item.points);
    }

    @Override
    public int hashCode() {
        return contour.hashCode() * 31 + points.hashCode();
    }
}
