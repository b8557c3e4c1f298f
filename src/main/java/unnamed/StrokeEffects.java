/*
 * One static helper; the scope is passed on with the dp lengths, so the dashes follow the density
 * it draws at.
 */
package unnamed;

/**
 * The path effects the map's strokes are drawn with, at the density they are drawn at.
 */
public final class StrokeEffects {
    private StrokeEffects() {
    }

    /** Dashes of onDp with gaps of offDp, the pattern starting phaseDp in (DashEffects.dashed): a recording gap's dashed line. */
    public static DashPathEffectHolder createStroke(DrawScope scope, float onDp, float offDp, float phaseDp) {
        return DashEffects.dashed(scope, onDp, offDp, phaseDp);
    }
}
