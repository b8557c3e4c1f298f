/*
 * Pairs two phases as first and second and compares them by identity, which is exact for enum
 * constants.
 */
package unnamed;

/** The phases an animated visibility's content goes between now: from the current one to the target one. */
public final class VisibilitySegment implements PairMatcher2 {
    public final VisibilityPhase initial;
    public final VisibilityPhase target;

    public VisibilitySegment(VisibilityPhase initial, VisibilityPhase target) {
        this.initial = initial;
        this.target = target;
    }

    @Override
    public Object first() {
        return this.initial;
    }

    @Override
    public Object second() {
        return this.target;
    }

    @Override
    public boolean equals(Object other) {
        // Order matters: the pair (PreEnter, Visible) does not equal the pair (Visible, PreEnter).
        return other instanceof VisibilitySegment && ((VisibilitySegment) other).initial == this.initial
                && ((VisibilitySegment) other).target == this.target;
    }

    @Override
    public int hashCode() {
        // The factor of 31 weights initial apart from target, so swapped pairs generally hash
        // differently. Enum hash codes are identity-based, so the values can change between runs.
        return this.initial.hashCode() * 31 + this.target.hashCode();
    }
}
