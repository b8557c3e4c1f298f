/*
 * Turns track-relative metres into canvas pixels in one step: the origin's offset is added to the
 * point's, the sum goes through the map transform as one Offset, and Meters splits the packed
 * result into either axis. projectX and projectY each run the whole projection, so a caller that
 * needs both coordinates does it once by calling projectToPacked.
 */
package unnamed;

/**
 * Projects a track point, given in metres east and north of the track's origin, to canvas pixels:
 * the origin's offset on the map is added first, so the map transform sees the point's offset from
 * the map centre.
 */
public final class PointProjector {
    public final MapTransform2 transform;
    public final Offset origin;

    public PointProjector(MapTransform2 transform, Offset origin) {
        this.transform = transform;
        this.origin = origin;
    }

    /** The pixel position packed as x in the high and y in the low 32 bits, as Meters holds it. */
    public final long projectToPacked(float eastMeters, float northMeters) {
        return this.transform.fromCoordinate(new Offset(this.origin.eastMeters + eastMeters, this.origin.northMeters + northMeters));
    }

    public final float projectX(float eastMeters, float northMeters) {
        return Meters.x(projectToPacked(eastMeters, northMeters));
    }

    public final float projectY(float eastMeters, float northMeters) {
        return Meters.y(projectToPacked(eastMeters, northMeters));
    }
}
