/*
 * Decodes a chunk blob point by point, and converts coordinates and optional measurements to and
 * from the stored integers. forEachPoint checks a header varint, then keeps running sums for
 * latitude, longitude, time and pressure. Each stored delta thus rebuilds the absolute value, and
 * each point goes to the listener in order.
 */
package unnamed;

/**
 * Reads the track chunks that TrackEncoder writes, and holds the conversions of point values to
 * the integers a chunk stores.
 */
public final class ChunkReader {
    private ChunkReader() {
    }

    /**
     * Decodes count points of blob. Coordinates, time and pressure are deltas from the previous
     * point, the flags say which optional values follow.
     */
    public static void forEachPoint(byte[] blob, int count, LocationSink listener) {
        // Returns before reading anything, so with count 0 the blob may be empty.
        if (count == 0) {
            return;
        }
        VarintBuffer buffer = new VarintBuffer(blob);
        if (buffer.readVarint("chunk header") != 3L) {
            ThrowHelpers.failIllegalArgument("unknown track chunk header");
        }
        // The sums start at 0, so the first point's deltas are its absolute values.
        long latE7 = 0L;
        long lonE7 = 0L;
        long timestamp = 0L;
        long pressure = 0L;
        for (int index = 0; index < count; index++) {
            // Each decoded delta is added to the previous point's value: latitude deltas 1000 and
            // -300 give 1000, then 700.
            latE7 += ZigZag.decode(buffer.readVarint("latitude delta"));
            lonE7 += ZigZag.decode(buffer.readVarint("longitude delta"));
            timestamp += ZigZag.decode(buffer.readVarint("timestamp delta"));
            int flags = (int) buffer.readVarint("flags");
            // Each optional value is read only when its flag bit is set (4, 8, 16 or 128) and is
            // -1 otherwise. Reading one without its bit would shift every later field.
            int accuracy = (flags & 4) != 0 ? (int) buffer.readVarint("accuracy") : -1;
            int speed = (flags & 8) != 0 ? (int) buffer.readVarint("speed") : -1;
            int speedAccuracy = (flags & 16) != 0 ? (int) buffer.readVarint("speed accuracy") : -1;
            int pointPressure = -1;
            if ((flags & 128) != 0) {
                // A point without pressure keeps the base, as the encoder does.
                pressure += ZigZag.decode(buffer.readVarint("pressure delta"));
                pointPressure = (int) pressure;
            }
            listener.accept((int) latE7, (int) lonE7, timestamp, flags, accuracy, speed, speedAccuracy, pointPressure);
        }
    }

    /** Bit 0 marks a recording gap before the point, bit 1 a merge seam, bits 8 to 10 the kind. */
    public static int packFlags(boolean recordingGap, boolean mergeSeam, PointKind kind) {
        // For a gap, no seam and a kind whose code is 2: 1 | 0 | 512 gives 513.
        return (recordingGap ? 1 : 0) | (mergeSeam ? 2 : 0) | (kind.code << 8);
    }

    /** Degrees as the integer count of 1e-7 degrees; fails when that does not fit an int. */
    public static int toE7(double degrees) {
        if (Double.isNaN(degrees)) {
            ThrowHelpers.failIllegalArgument("coordinate is NaN");
        }
        // 12.3456789 degrees becomes 123456789; toIntExact throws beyond about 214.75 degrees, a
        // range that values within ±180 never reach.
        return Math.toIntExact(Math.round(degrees * 1.0E7));
    }

    /** Tenths of the value, or -1 for none. */
    public static int encodeTenths(Float value) {
        // 1.25 gives 12.5, which Math.round takes to 13.
        return value == null ? -1 : Math.round(value * 10.0f);
    }

    /** Hundredths of the value, or -1 for none. */
    public static int encodeCenti(Float value) {
        return value == null ? -1 : Math.round(value * 100.0f);
    }

    /** The value of stored hundredths, or null for -1 (none). */
    public static Float toOptionalFloat(int centi) {
        // 1234 gives 12.34.
        return centi == -1 ? null : centi / 100.0f;
    }

    /** Hundredths of a value that cannot be negative, or -1 for none. */
    public static int encodeCentiPositive(Float value) {
        if (value != null && value < 0.0f) {
            ThrowHelpers.failIllegalArgument("negative value " + value);
        }
        return encodeCenti(value);
    }
}
