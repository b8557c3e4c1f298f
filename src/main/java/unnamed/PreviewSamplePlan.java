/*
 * A value holder for two int arrays, segmentIndices and pointCounts. The arrays are stored as
 * passed, without copying, so later writes by the caller show through in the plan.
 */
package unnamed;

import java.util.Arrays;

public final class PreviewSamplePlan {
    public final int[] segmentIndices;
    public final int[] pointCounts;

    public PreviewSamplePlan(int[] segmentIndices, int[] pointCounts) {
        this.segmentIndices = segmentIndices;
        this.pointCounts = pointCounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreviewSamplePlan) {
                PreviewSamplePlan previewSamplePlan = (PreviewSamplePlan) obj;
                if (!this.segmentIndices.equals(previewSamplePlan.segmentIndices) || !this.pointCounts.equals(previewSamplePlan.pointCounts)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by element contents, with segmentIndices weighted by 31. toString
        // likewise prints each array's elements.
        return Arrays.hashCode(this.pointCounts) + (Arrays.hashCode(this.segmentIndices) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PreviewSamplePlan(segmentIndices=", Arrays.toString(this.segmentIndices), ", pointCounts=", Arrays.toString(this.pointCounts), ")");
    }
}
