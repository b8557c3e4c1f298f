/*
 * Holds one track point as immutable values. of builds it by reading the track's per-point arrays
 * at a single index and converting the speed and place.
 */
package unnamed;

/**
 * A point of a recorded track as its sheet (WeatherDetailContent) tells of it, under the names the
 * sheet reads: fraction the share of the walk's distance covered at the point (0 to 1), amount the
 * air pressure there in hPa (NaN where none: TrackRecorder3 fills the track's column from a chunk's
 * pressure field), timestamp when it was recorded, measurement its speed in metres per second (null
 * where none), status the doubt its stretch carries (PointKind) and label where it lies.
 */
public final class WeatherData {
    public final float fraction;
    public final float amount;
    public final long timestamp;
    public final Number measurement;
    public final PointKind status;
    public final GeoPoint label;

    public WeatherData(float fraction, float amount, long timestamp, Number measurement, PointKind status, GeoPoint label) {
        this.fraction = fraction;
        this.amount = amount;
        this.timestamp = timestamp;
        this.measurement = measurement;
        this.status = status;
        this.label = label;
    }

    /** The point at index of the track (its stretch's doubt and place included). */
    public static WeatherData of(TrackBuffer track, int index) {
        // The index must be valid for every per-point array of the track, or the read throws
        // ArrayIndexOutOfBoundsException.
        float speed = track.speeds[index];
        // amount is read from track.accuracies at the same index. A NaN speed becomes a null
        // measurement, so 1.4 stays Float 1.4 and NaN becomes null. status is the kind of the
        // segment the index falls in. label is the point projected through track.projection by
        // GeoMath.translate.
        return new WeatherData(track.progress[index], track.accuracies[index], track.times[index], Float.isNaN(speed) ? null : Float.valueOf(speed),
                track.getKind(track.segmentOf(index)), GeoMath.translate(track.projection, track.pointAt(index)));
    }
}
