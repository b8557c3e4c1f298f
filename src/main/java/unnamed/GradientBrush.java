/*
 * Only a constructor, which hands the colours and both endpoints to LinearGradientShader with null
 * for the stops.
 */
package unnamed;

import java.util.List;

/**
 * The linear gradient (LinearGradientShader) under the name the signal scale's bar types it by:
 * the colours evenly spread from start to end (packed floats; an infinite coordinate reaches the
 * far edge of the drawn size).
 */
public final class GradientBrush extends LinearGradientShader {
    public GradientBrush(List colors, long start, long end) {
        super(colors, null, start, end);
    }
}
