/*
 * Lists the doubt kinds as constants, each with a code and three flags fixed in the constructor.
 * The accessors return those flags, and whether a point is doubted is decided by its code alone.
 */
package unnamed;

/**
 * The doubt a track point carries, stored as its code in bits 8 to 10 of the point flags and in the
 * doubt column. NONE (code 0) is the only zero-level kind: such points count for distance,
 * progress and bounds. UNSETTLED marks points taken before the receiver had settled, and points in
 * a reported gap (code 5 in the track queries).
 */
public enum PointKind {
    NONE(0, false, true, false),
    /**
     * Code 5 fits the three bits 8 to 10, which hold codes 0 to 7. UNSETTLED is neither primary
     * nor settled, and it is skipped.
     */
    UNSETTLED(5, false, false, true);

    public final int code;
    /** A primary doubt is decided at the fix itself, and relabels the stored point of that fix. */
    public final boolean primary;
    public final boolean settled;
    /** Points of a skipped kind leave no trace in a preview: unsettled fixes are noise there. */
    public final boolean skipped;

    PointKind(int code, boolean primary, boolean settled, boolean skipped) {
        this.code = code;
        this.primary = primary;
        this.settled = settled;
        this.skipped = skipped;
    }

    public final boolean isPrimary() {
        return primary;
    }

    public final boolean isSettled() {
        return settled;
    }

    public final boolean shouldSkip() {
        return skipped;
    }

    /**
     * Doubted points are not handed on as track points and are left out of the track's bounds,
     * though they still widen the outer ones.
     */
    public final boolean isDoubtful() {
        // This depends only on the code, whatever the flags: NONE gives false and UNSETTLED gives
        // true.
        return code != 0;
    }

    /** The same, as the track chart's rows ask it (LambdaCoroutine 5: a doubted run has no speed). */
    public final boolean isEnabled() {
        // Returns isDoubtful unchanged, so it is true exactly for doubted kinds.
        return isDoubtful();
    }
}
