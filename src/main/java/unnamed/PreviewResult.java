/*
 * Bundles a finished preview's outputs into one value that cannot be reassigned. The constructor
 * keeps the list reference it is given without copying it, so later changes to that list show
 * through segments.
 */
package unnamed;

import java.util.List;

/**
 * What a finished preview recording yields: the summary row to store, the distance of the whole
 * track and the preview segments drawn from it.
 */
public final class PreviewResult {
    public final HourlyEntry preview;
    public final double distance;
    public final List segments;

    public PreviewResult(HourlyEntry preview, double distance, List segments) {
        this.preview = preview;
        this.distance = distance;
        this.segments = segments;
    }
}
