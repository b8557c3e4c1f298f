/*
 * Keeps the latest motion readings. updateFilter passes data into a GyroSample only when the
 * timestamp moves forward. updateState stores event time, timestamp, values and the kind/accuracy
 * pair, and reports whether any of them differed.
 */
package unnamed;

public final class MotionTracker {
    public GyroSample lastGyroSample;
    public long filterState;
    public float[] filteredValues;
    public final IntObjectHashMap sampleQueue;
    public long firstTimestamp;
    public long lastTimestamp;
    public long lastEventTime;

    public MotionTracker() {
        IntObjectHashMap empty = EmptyNodeMap.INSTANCE;
        sampleQueue = new IntObjectHashMap();
        firstTimestamp = -1L;
        lastTimestamp = 0L;
        lastEventTime = 0L;
    }

    public final void updateFilter(GyroSample sample, long first, long second, float[] data, long timestamp) {
        long previous = sample.timestamp;
        boolean isNew;
        // A sample timestamp of Long.MIN_VALUE accepts anything; otherwise equal or older times
        // are dropped, so previous 100 rejects 100 and accepts 101.
        if (timestamp - previous <= 0 && previous != Long.MIN_VALUE) {
            isNew = false;
        } else {
            isNew = true;
        }
        if (isNew) {
            sample.timestamp = timestamp;
            // The sample's own lastX and lastY are passed back with the new pair.
            sample.apply(sample.lastX, sample.lastY, first, second, data);
        }
    }

    public final boolean updateState(long eventTime, long timestamp, float[] data, int kind, int accuracy) {
        boolean changed = false;
        if (!Offset2.equal(timestamp, lastTimestamp)) {
            lastTimestamp = timestamp;
            changed = true;
        }
        if (!Offset2.equal(eventTime, lastEventTime)) {
            lastEventTime = eventTime;
            changed = true;
        }
        // Any non-null array counts as a change, even one with equal contents.
        if (data != null) {
            filteredValues = data;
            changed = true;
        }
        // Both ints packed into one long: kind in the high half, accuracy in the low half.
        long filterValue = (((long) kind) << 32) | (accuracy & 0xFFFFFFFFL);
        if (filterValue != filterState) {
            filterState = filterValue;
            changed = true;
        }
        return changed;
    }
}
