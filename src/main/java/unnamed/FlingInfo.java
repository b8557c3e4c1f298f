/*
 * A value describing a fling by its initial velocity, distance and duration, with equality,
 * hashing and text over all three.
 */
package unnamed;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
            return false;
        }
        return Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        // The velocity and distance are folded together through HashUtils.mix. The long duration
        // is then reduced to an int by XOR-ing its high and low 32 bits, as Long.hashCode does.
        int hash = HashUtils.mix(Float.hashCode(this.initialVelocity) * 31, 31, this.distance);
        long j = this.duration;
        return hash + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        // startBuilder writes the first five parts, and the duration and closing parenthesis are
        // appended after them, giving text such as FlingInfo(initialVelocity=1.0, distance=2.0,
        // duration=3).
        StringBuilder builder = StringConcat.startBuilder("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        builder.append(this.duration);
        builder.append(")");
        return builder.toString();
    }
}
