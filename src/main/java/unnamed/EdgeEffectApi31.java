/*
 * Thin static forwarders to EdgeEffect's stretch-distance calls, which the platform has only from
 * API 31. distanceCompat is the one to call where older devices may run the code.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

/**
 * The stretch edge effect's calls that came with API 31: how far an edge is stretched, and a pull
 * that tells how much of it the edge took (a stretched edge first gives back what the pull undoes).
 */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    /**
     * Call this only on API 31 or above, because the platform method does not exist below that
     * level.
     */
    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    /**
     * Returns the part of deltaDistance the edge used up. displacement is the position of the pull
     * across the edge, passed through unchanged.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }

    /** getDistance where the platform has it; a glow below API 31 is never stretched (0). */
    public static float distanceCompat(EdgeEffect effect) {
        return Build.VERSION.SDK_INT >= 31 ? getDistance(effect) : 0.0f;
    }
}
