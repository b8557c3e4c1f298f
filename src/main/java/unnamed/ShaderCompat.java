/*
 * A single-instance factory that turns packed start and end offsets plus colour longs into a
 * platform LinearGradient.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Makes the platform's shaders from colour longs (API 29 and later), so colours keep their own
 * colour space.
 */
public final class ShaderCompat {
    public static final ShaderCompat INSTANCE = new ShaderCompat();

    private ShaderCompat() {
    }

    /** A linear gradient from start to end (packed float offsets); null stops spread the colours evenly. */
    public final Shader linearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        // Meters.x and Meters.y unpack the two floats of each offset, and the tile-mode integer is
        // mapped to the platform enum before the gradient is built.
        return new LinearGradient(Meters.x(start), Meters.y(start), Meters.x(end), Meters.y(end), colors, stops, CoroutineUtils.toTileMode(tileMode));
    }
}
