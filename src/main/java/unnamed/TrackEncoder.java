/*
 * Builds a compact varint stream of track points, each stored as deltas from the point before it.
 * addPoint checks its arguments, then writes coordinate, time and optional-field deltas through
 * the shared VarintBuffer. It also updates the last-point fields that the next call encodes
 * against, a bounding box, and the first and last timestamps. Points must be added in order, and
 * reset returns everything to the empty state so a new track starts with a fresh header.
 */
package unnamed;

public final class TrackEncoder {
    public int lastX;
    public int lastY;
    public long previousTimestamp;
    public int lastPressure;
    public int pointCount;
    public long startTimestamp;
    public long lastTimestamp;
    public final VarintBuffer encoder = new VarintBuffer();
    public int minX = Integer.MAX_VALUE;
    public int maxX = Integer.MIN_VALUE;
    public int minY = Integer.MAX_VALUE;
    public int maxY = Integer.MIN_VALUE;

    /**
     * For accuracy, speed, speedAccuracy and pressure, -1 means absent and anything below -1 is
     * rejected. Every check runs before any state changes, so a rejected point leaves the encoder
     * untouched.
     */
    public final void addPoint(int x, int y, long timestamp, int flags, int accuracy, int speed, int speedAccuracy, int pressure) {
        boolean valid = true;
        // Only the flag bits 0x703 are allowed.
        if ((flags & (-1796)) != 0) {
            GammaCurve.throwIllegalArgumentMessage("unknown track point flags " + flags);
            return;
        }
        if (accuracy < -1) {
            valid = false;
        }
        if (!valid) {
            GammaCurve.throwIllegalArgumentMessage("invalid accuracy " + accuracy);
            return;
        }
        if (speed < -1) {
            valid = false;
        }
        if (!valid) {
            GammaCurve.throwIllegalArgumentMessage("invalid speed " + speed);
            return;
        }
        if (speedAccuracy < -1) {
            valid = false;
        }
        if (!valid) {
            GammaCurve.throwIllegalArgumentMessage("invalid speed accuracy " + speedAccuracy);
            return;
        }
        if (pressure < -1) {
            valid = false;
        }
        if (!valid) {
            GammaCurve.throwIllegalArgumentMessage("invalid pressure " + pressure);
            return;
        }
        // previousTimestamp is 0 before the first point, so the first delta is the absolute
        // timestamp. subtractExact turns a long overflow into a rejection instead of a wrapped
        // delta.
        long previous = this.previousTimestamp;
        long delta;
        try {
            delta = Math.subtractExact(timestamp, previous);
        } catch (ArithmeticException overflow) {
            GammaCurve.throwIllegalArgumentMessage("timestamp".concat(" delta overflow"));
            return;
        }
        VarintBuffer varintBuffer = this.encoder;
        if (this.pointCount == 0) {
            // A single header varint of 3 is written before the first point only, and
            // startTimestamp records that point's time.
            varintBuffer.writeVarint(3L);
            this.startTimestamp = timestamp;
        }
        // Deltas are computed in long so that subtracting two ints cannot overflow, then
        // zigzag-encoded so negative steps still fit in a varint.
        varintBuffer.writeVarint(ZigZag.encode((long) x - this.lastX));
        varintBuffer.writeVarint(ZigZag.encode((long) y - this.lastY));
        varintBuffer.writeVarint(ZigZag.encode(delta));
        // Presence bits 4, 8, 16 and 128 are ORed into the flags so a reader knows which optional
        // varints follow. Those varints are written in the fixed order accuracy, speed,
        // speedAccuracy, pressure.
        if (accuracy != -1) {
            flags |= 4;
        }
        if (speed != -1) {
            flags |= 8;
        }
        if (speedAccuracy != -1) {
            flags |= 16;
        }
        if (pressure != -1) {
            flags |= 128;
        }
        varintBuffer.writeVarint(flags);
        if (accuracy != -1) {
            varintBuffer.writeVarint(accuracy);
        }
        if (speed != -1) {
            varintBuffer.writeVarint(speed);
        }
        if (speedAccuracy != -1) {
            varintBuffer.writeVarint(speedAccuracy);
        }
        if (pressure != -1) {
            // Pressure is a delta against the last point that had a pressure. Points without one
            // leave lastPressure unchanged, so the next pressure is encoded against the earlier
            // value.
            varintBuffer.writeVarint(ZigZag.encode((long) pressure - this.lastPressure));
            this.lastPressure = pressure;
        }
        this.lastX = x;
        this.lastY = y;
        this.previousTimestamp = timestamp;
        this.pointCount++;
        // Points with any of the bits 0x700 set do not widen the bounds.
        if ((flags & 1792) == 0) {
            if (x < this.minX) {
                this.minX = x;
            }
            if (x > this.maxX) {
                this.maxX = x;
            }
            if (y < this.minY) {
                this.minY = y;
            }
            if (y > this.maxY) {
                this.maxY = y;
            }
        }
        this.lastTimestamp = timestamp;
    }

    /**
     * Setting pos to 0 discards the buffered bytes. pointCount 0 makes the next addPoint write the
     * header again. If no point widens the bounds, they stay at their sentinels, so minX stays
     * greater than maxX.
     */
    public final void reset() {
        this.encoder.pos = 0;
        this.pointCount = 0;
        this.lastX = 0;
        this.lastY = 0;
        this.previousTimestamp = 0L;
        this.lastPressure = 0;
        this.minX = Integer.MAX_VALUE;
        this.maxX = Integer.MIN_VALUE;
        this.minY = Integer.MAX_VALUE;
        this.maxY = Integer.MIN_VALUE;
        this.startTimestamp = 0L;
        this.lastTimestamp = 0L;
    }
}
