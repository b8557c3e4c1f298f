/*
 * Feeds one pointer's positions into two per-axis sample rings. Each call adds the same timestamp
 * to both rings, so their newest samples stay paired.
 */
package unnamed;

/**
 * The recent positions of a pointer, one VelocityTracker1D per axis; lastMoveEventTimeStamp is the
 * time of the last change added (NumberUtil.updateSpeedWindow resets the samples when a release
 * comes long after it).
 */
public final class VelocityTracker {
    public final VelocityTracker1D xVelocityTracker = new VelocityTracker1D();
    public final VelocityTracker1D yVelocityTracker = new VelocityTracker1D();
    public long lastMoveEventTimeStamp;

    /** Adds a packed position (Meters) taken at timeMillis. */
    public final void addPosition(long timeMillis, long position) {
        // The packed position is split by Meters.x and Meters.y, and each axis gets its own
        // coordinate. lastMoveEventTimeStamp is not updated here.
        this.xVelocityTracker.addDataPoint(timeMillis, Meters.x(position));
        this.yVelocityTracker.addDataPoint(timeMillis, Meters.y(position));
    }
}
