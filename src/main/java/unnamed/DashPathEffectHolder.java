/*
 * Immutable wrapper holding one DashPathEffect, fixed at construction.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DashPathEffectHolder {
    public final DashPathEffect dashEffect;

    public DashPathEffectHolder(DashPathEffect dashPathEffect) {
        this.dashEffect = dashPathEffect;
    }
}
