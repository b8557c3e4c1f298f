/*
 * Only a constructor; a non-null stop list is copied into a new ArrayList before
 * LinearGradientShader gets it, so later changes to the caller's list don't reach it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The linear gradient (LinearGradientShader, the first commit's) under the name the chart's
 * stroke (ChartStyler) makes it by: colours from start to end, at the stops given or evenly
 * spread when there are none.
 */
public final class GradientFill extends LinearGradientShader {
    public GradientFill(List colors, List stops, long start, long end) {
        super(colors, stops == null ? null : new ArrayList(stops), start, end);
    }
}
