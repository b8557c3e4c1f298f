/*
 * Immutable holder for an alignment, a size transform, an animation spec and a clip flag, compared
 * and hashed by all four values. The second constructor only casts its arguments and forwards to
 * the first, so both constructors build the same kind of value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeSizeArgs {
    public final Interpolator2 alignment;
    public final Transform size;
    public final StatefulMarker animationSpec;
    public final boolean clip;

    public ChangeSizeArgs(Interpolator2 interpolator2, Transform transform, StatefulMarker statefulMarker, boolean z) {
        this.alignment = interpolator2;
        this.size = transform;
        this.animationSpec = statefulMarker;
        this.clip = z;
    }

    /**
     * The same, from an alignment and a spec as AnimationDefaults2 holds them: the alignment is an
     * Alignment (an Interpolator2) and the spec a spring (a StatefulMarker).
     */
    public ChangeSizeArgs(BoxAlignment alignment, Transform size, AnimationSpec animationSpec, boolean clip) {
        // The casts are checked at run time: an alignment that is not an Interpolator2, or a spec
        // that is not a StatefulMarker, throws ClassCastException here.
        this((Interpolator2) alignment, size, (StatefulMarker) animationSpec, clip);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSizeArgs)) {
            return false;
        }
        ChangeSizeArgs changeSizeArgs = (ChangeSizeArgs) other;
        if (!Objects2.areEqual(this.alignment, changeSizeArgs.alignment) || !Objects2.areEqual(this.size, changeSizeArgs.size) || !Objects2.areEqual(this.animationSpec, changeSizeArgs.animationSpec)) {
            return false;
        }
        return this.clip == changeSizeArgs.clip;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((alignment*31 + size)*31 + spec)*31 + clip hash, the same fields
        // equals compares. With hash codes 1, 2 and 3 and clip false this gives 31, then 1023,
        // then 31806, plus Boolean's 1237, so 33043. The three object fields are dereferenced, so
        // a null one throws NullPointerException.
        int result = this.alignment.hashCode() * 31;
        result = (this.size.hashCode() + result) * 31;
        result = (this.animationSpec.hashCode() + result) * 31;
        return Boolean.hashCode(this.clip) + result;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
