/*
 * Builds a lookup table once, at class initialization, keyed by converter objects. A converter
 * with no entry gets null from the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * For each value converter, the smallest change of a value that still shows: an animation of
 * that type is done once it is this close to its target.
 */
public final class VisibilityThresholds {
    public static final Map map;

    static {
        HashMap thresholds = new HashMap();
        // 0.01 for plain floats.
        thresholds.put(AnimationUtils.floatConverter, Float.valueOf(0.01f));
        // One whole unit for sizes.
        thresholds.put(AnimationDefaults2.sizeConverter, Float.valueOf(1.0f));
        map = thresholds;
    }

    private VisibilityThresholds() {
    }
}
