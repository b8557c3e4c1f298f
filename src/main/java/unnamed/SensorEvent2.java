/*
 * Holds one location fix's values, all fixed at construction, and leaves the source-specific parts
 * to subclasses: whether the fix came from GPS, its speed and the speed's accuracy. Latitude and
 * longitude are copied out of the point so readers need not unwrap it, and the getters below hand
 * out the same values under other names.
 */
package unnamed;

/**
 * A location fix under the names the fix readers use (point, accuracy, bearing, times): every
 * LocationSample is one, and these are its own values.
 */
public abstract class SensorEvent2 {
    public final GeoPoint point;
    public final double latitude;
    public final double longitude;
    public final Float accuracy;
    public final Float verticalAccuracy;
    public final Float bearing;
    public final Float bearingAccuracy;
    /** The fix's wall-clock time, in milliseconds. */
    public final long time;
    /** The fix's time on the elapsed-realtime clock, in milliseconds (0 when the fix has none). */
    public final long elapsedTime;

    protected SensorEvent2(GeoPoint point, Float accuracy, Float verticalAccuracy, Float bearing, Float bearingAccuracy, long time,
            long elapsedRealtimeNanos) {
        this.point = point;
        // Without a point both coordinates are NaN, and every comparison with NaN is false, so
        // hasPosition, not a coordinate check, is what tells whether the fix has a position.
        this.latitude = point != null ? point.latitude : Double.NaN;
        this.longitude = point != null ? point.longitude : Double.NaN;
        this.accuracy = accuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.bearing = bearing;
        this.bearingAccuracy = bearingAccuracy;
        this.time = time;
        // Integer division truncates to whole milliseconds: 1,999,999 ns gives 1 ms.
        this.elapsedTime = elapsedRealtimeNanos / 1000000L;
    }

    /** Whether the fix has a position. */
    public final boolean hasPosition() {
        return this.point != null;
    }

    public abstract boolean isFromGps();

    // The fix's values under the names the track's recorder (MeasurementInvoker) reads them by.
    public final GeoPoint getCategory() {
        return this.point;
    }

    public final long getTimestamp() {
        return this.time;
    }

    public final Float getMagnitude() {
        return this.accuracy;
    }

    /** The speed, in metres a second (null when the fix has none). */
    public abstract Float getIntensity();

    /** How far the speed can be off, in metres a second (null when the fix doesn't say). */
    public abstract Float getDuration();
}
