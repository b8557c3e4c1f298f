package unnamed;

/**
 * Receives the points of a decoded track chunk, one call per point, in the order TrackEncoder
 * took them: the flags as stored (their presence bits included), then the optional values, each
 * -1 when the point has none.
 */
public interface LocationSink {
    void accept(int latE7, int lonE7, long timestampMillis, int flags, int accuracyTenths,
            int speedCentimeters, int speedAccuracyCentimeters, int pressureCentiHectopascals);
}
