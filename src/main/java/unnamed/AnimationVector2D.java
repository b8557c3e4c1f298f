/*
 * Mutable two-component float vector for animations, read and written through FloatSequence by
 * index, where 0 maps to v1 and 1 maps to v2.
 */
package unnamed;

public final class AnimationVector2D extends FloatSequence {
    public float v1;
    public float v2;

    public AnimationVector2D(float value1, float value2) {
        this.v1 = value1;
        this.v2 = value2;
    }

    @Override // unnamed.FloatSequence
    public final float get(int index) {
        // Indices other than 0 and 1 read as 0 instead of throwing.
        if (index != 0) {
            if (index != 1) {
                return 0.0f;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override // unnamed.FloatSequence
    public final int size() {
        return 2;
    }

    @Override // unnamed.FloatSequence
    public final FloatSequence copy() {
        // Returns a new vector of the same size with both components zero; the current values are
        // not carried over.
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override // unnamed.FloatSequence
    public final void clear() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override // unnamed.FloatSequence
    public final void set(float value, int index) {
        if (index != 0) {
            if (index != 1) {
                // Writes to indices other than 0 and 1 are ignored.
                return;
            }
            this.v2 = value;
        } else {
            this.v1 = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) obj;
            // Compares with ==, so a component holding NaN never compares equal.
            if (animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
