/*
 * Composite value of a time window, a step, duration bounds, an optional weight array and a
 * filter, with equals and hashCode defined over every field.
 */
package unnamed;

import java.util.Arrays;

public final class TrackCacheKey {
    public final long startTime;
    public final long endTime;
    public final long step;
    public final long minDuration;
    public final long maxDuration;
    public final float[] weights;
    public final TrackFilter filter;

    public TrackCacheKey(long startTime, long endTime, long step, long minDuration, long maxDuration, float[] weights, TrackFilter filter) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.weights = weights;
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Requires the exact class, so a subclass instance or null is unequal.
                if (TrackCacheKey.class == cls) {
                    TrackCacheKey other = (TrackCacheKey) obj;
                    // startTime, endTime and maxDuration must match exactly, while step and
                    // minDuration are compared with Offset2.isSame.
                    if (this.startTime != other.startTime) {
                        return false;
                    }
                    if (this.endTime != other.endTime) {
                        return false;
                    }
                    if (this.maxDuration != other.maxDuration) {
                        return false;
                    }
                    if (Offset2.isSame(this.step, other.step) && Offset2.isSame(this.minDuration, other.minDuration)) {
                        float[] otherWeights = other.weights;
                        float[] myWeights = this.weights;
                        if (myWeights == null) {
                            if (otherWeights == null) {
                                // When neither side has weights, only filter identity decides.
                                return this.filter == other.filter;
                            }
                            return false;
                        } else if (otherWeights != null && myWeights.equals(otherWeights) && this.filter == other.filter) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order (startTime, endTime, maxDuration, step, minDuration),
        // each through HashUtils.mix with 31. The weights then add their content hash, or 0 when
        // absent.
        int result = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.startTime) * 31, 31, this.endTime), 31, this.maxDuration), 31, this.step), 31, this.minDuration);
        float[] fArr = this.weights;
        int result2 = (result + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31;
        // filter must be non-null here; a null filter throws from hashCode.
        return this.filter.hashCode() + result2;
    }
}
