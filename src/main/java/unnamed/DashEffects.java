/*
 * Builds a DashPathEffect from lengths in dp by converting each through Density.toPx, so dash, gap
 * and phase follow the density.
 */
package unnamed;

import android.graphics.DashPathEffect;

/**
 * Dash patterns given in dp, made into path effects for the density they are drawn at.
 */
public final class DashEffects {
    private DashEffects() {
    }

    /** Dashes of onDp drawn, gaps of offDp, the pattern starting phaseDp in. */
    public static DashPathEffectHolder dashed(Density density, float onDp, float offDp, float phaseDp) {
        // The array holds a single on/off pair, which DashPathEffect repeats along the whole path.
        return new DashPathEffectHolder(new DashPathEffect(new float[]{density.toPx(onDp), density.toPx(offDp)}, density.toPx(phaseDp)));
    }
}
