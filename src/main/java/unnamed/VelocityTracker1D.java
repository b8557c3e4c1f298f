/*
 * Stores one axis's samples in a fixed ring of 20 slots and overwrites the oldest once the ring is
 * full. Sample objects are reused, so adding samples allocates nothing after the first lap.
 */
package unnamed;

/**
 * The recent samples of a pointer along one axis, kept in a ring of 20: index is the newest one.
 * A reset empties the ring (NumberUtil.updateSpeedWindow clears it on a press).
 */
public final class VelocityTracker1D {
    private static final int HISTORY_SIZE = 20;
    public final DataPointAtTime[] samples = new DataPointAtTime[HISTORY_SIZE];
    public int index;

    public final void addDataPoint(long timeMillis, float dataPoint) {
        // The index moves before the write, so from a fresh ring the first sample lands in slot 1
        // and the twentieth in slot 0. After that, index 19 wraps to 0 and replaces the sample
        // written 20 calls earlier.
        this.index = (this.index + 1) % HISTORY_SIZE;
        DataPointAtTime sample = this.samples[this.index];
        // A slot is reused once the ring has come round to it.
        if (sample == null) {
            this.samples[this.index] = new DataPointAtTime(timeMillis, dataPoint);
        } else {
            sample.time = timeMillis;
            sample.dataPoint = dataPoint;
        }
    }
}
