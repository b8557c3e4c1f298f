/*
 * A float vector of exactly four components. Components are read and written by index, compared
 * component by component, and hashed in the order v1 to v4.
 */
package unnamed;

/**
 * A fixed four-component sequence: indices 0 to 3 are v1 to v4.
 */
public final class AnimationVector4D extends FloatSequence {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public AnimationVector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public final float get(int index) {
        switch (index) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            case 2:
                return this.v3;
            case 3:
                return this.v4;
            default:
                // Any other index reads as 0 rather than throwing.
                return 0.0f;
        }
    }

    @Override
    public final int size() {
        return 4;
    }

    @Override
    public final FloatSequence copy() {
        // Gives a zeroed vector of the same size, not a copy of the values;
        // AnimationScope.copyVector fills it in afterwards.
        return new AnimationVector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void clear() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
        this.v4 = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        // Writes to an index outside 0 to 3 are ignored.
        switch (index) {
            case 0:
                this.v1 = value;
                break;
            case 1:
                this.v2 = value;
                break;
            case 2:
                this.v3 = value;
                break;
            case 3:
                this.v4 = value;
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AnimationVector4D)) {
            return false;
        }
        AnimationVector4D other = (AnimationVector4D) obj;
        // Equal only to another AnimationVector4D whose four components compare equal with ==.
        return other.v1 == this.v1 && other.v2 == this.v2 && other.v3 == this.v3 && other.v4 == this.v4;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier combination, folding in v1 through v4 in order.
        return ((((Float.hashCode(this.v1) * 31) + Float.hashCode(this.v2)) * 31 + Float.hashCode(this.v3)) * 31)
                + Float.hashCode(this.v4);
    }

    @Override
    public final String toString() {
        return "AnimationVector4D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3 + ", v4 = " + this.v4;
    }
}
