/*
 * Holds two floats and an optional target, and turns them into a PathAnimation when convert is
 * given a type converter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spring spec (damping ratio, stiffness, visibility threshold) that builds a PathAnimation; equals
 * and hashCode cover all three fields so equal styles can be shared as keys.
 */
public final class PathStyle implements StatefulMarker {
    public final float scale;
    public final float maxSpeed;
    public final Object target;

    public PathStyle(float scale, float maxSpeed, Object obj) {
        this.scale = scale;
        this.maxSpeed = maxSpeed;
        this.target = obj;
    }

    @Override
    public final TimingSpec convert(ValueTypeConverter typeConverter) {
        Object obj = this.target;
        // A null target stays null; otherwise the converter's toVector maps it to a FloatSequence.
        return new PathAnimation(this.scale, this.maxSpeed, obj == null ? null : (FloatSequence) typeConverter.toVector.invoke(obj));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PathStyle) {
            PathStyle pathStyle = (PathStyle) obj;
            if (pathStyle.scale == this.scale && pathStyle.maxSpeed == this.maxSpeed && Objects2.areEqual(pathStyle.target, this.target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.target;
        // The target's hash (0 when null) times 31 is mixed with scale, then maxSpeed's hash is
        // added.
        return Float.hashCode(this.maxSpeed) + HashUtils.mix((obj != null ? obj.hashCode() : 0) * 31, 31, this.scale);
    }

    public PathStyle(Object obj) {
        // Defaults are scale 1.0 and maxSpeed 1500.0.
        this(1.0f, 1500.0f, obj);
    }
}
