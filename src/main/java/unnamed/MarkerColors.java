/*
 * Immutable holder that gives one color list two names: both fields hold the same reference, and
 * equality and hashing follow that list's own equals and hashCode.
 */
package unnamed;

import java.util.List;

public final class MarkerColors {
    public final List swatches;
    /** swatches, under the name the contour glyph reads them by. */
    public final List colors;

    public MarkerColors(List swatches) {
        this.swatches = swatches;
        this.colors = swatches;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof MarkerColors) {
                MarkerColors colors = (MarkerColors) other;
                // Two instances match when their lists hold equal elements in the same order, per
                // List.equals.
                if (this.swatches.equals(colors.swatches)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.swatches.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkerColors(swatches=" + this.swatches + ")";
    }
}
