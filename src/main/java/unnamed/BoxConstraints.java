/*
 * Places children along one axis with a fixed gap between them, then shifts the whole run by the
 * leftover space according to the horizontal alignment. The main arrange fills outPositions from
 * the children's sizes, and the other two overloads funnel into it with a left-to-right direction.
 * Children are packed from the far end only when reverse is set and the direction is Rtl.
 */
package unnamed;

public class BoxConstraints implements RowArrangement, ArrangementStrategy {
    public final float spacing;
    public final boolean reverse;
    public final Alignment1D horizontal;
    public final float totalSpacing;

    public BoxConstraints(float spacing, boolean reverse, Alignment1D horizontal) {
        this.spacing = spacing;
        this.reverse = reverse;
        this.horizontal = horizontal;
        this.totalSpacing = spacing;
    }

    @Override // unnamed.RowArrangement
    public final void arrange(MeasureContext measureContext, int totalSize, int[] intArray, LayoutDirection direction, int[] outPositions) {
        int reversed;
        int remaining;
        if (intArray.length == 0) {
            return;
        }
        // spacing is in dp; rounding it to whole pixels keeps every position an integer.
        int spacingPx = measureContext.roundToPx(this.spacing);
        boolean reverse = this.reverse;
        if (!reverse || direction != LayoutDirection.Rtl) {
            reversed = 0;
        } else {
            reversed = 1;
        }
        if (reversed != 0) {
            int length = intArray.length;
            int index = 0;
            int position = 0;
            int gap = 0;
            while (index < length) {
                int size = intArray[index];
                // Walks from the end: each child sits flush against the current end, the gap
                // shrinks to the room left before that child, and totalSize becomes the new end.
                // For example, sizes 20 and 30 in 100 with a 10 px gap give positions 80 and 40.
                gap = Math.min(spacingPx, outPositions[position] = Math.max(0, totalSize - size));
                totalSize = outPositions[position] - gap;
                index++;
                position++;
            }
            // Adds the last gap back, so remaining is the free space before the first-placed
            // child, which is 40 in the example above.
            remaining = totalSize + gap;
        } else {
            int length2 = intArray.length;
            int end = 0;
            int gap = 0;
            for (int index = 0; index < length2; index++) {
                int size = intArray[index];
                // Clamping by totalSize - size keeps a child from running past the end, and the
                // gap likewise shrinks to what is left. For example, sizes 20 and 30 in 100 with a
                // 10 px gap give starts 0 and 30 and an end of 70.
                int start = Math.min(end, totalSize - size);
                outPositions[index] = start;
                int space = Math.min(spacingPx, (totalSize - start) - size);
                end = outPositions[index] + size + space;
                gap = space;
            }
            // Free space after the last child, not counting its trailing gap: 100 - (70 - 10) = 40
            // in that example.
            remaining = totalSize - (end - gap);
        }
        if (remaining > 0) {
            int offset = this.horizontal.align(remaining, direction);
            if (reversed != 0) {
                // Reversed children already touch the far end, so the alignment offset is measured
                // back from there.
                offset -= remaining;
            }
            // Shifts every slot of outPositions, including any slots beyond the number of sizes.
            int length3 = outPositions.length;
            for (int k = 0; k < length3; k++) {
                outPositions[k] = outPositions[k] + offset;
            }
        }
    }

    public final void arrange(int totalSize, DensityScope scope, int[] sizes, int[] outPositions) {
        // scope must also be a MeasureContext, or the cast throws ClassCastException.
        arrangeLtr(totalSize, (MeasureContext) scope, sizes, outPositions);
    }

    public final void arrangeLtr(int totalSize, MeasureContext measureContext, int[] intArray, int[] outPositions) {
        arrange(measureContext, totalSize, intArray, LayoutDirection.Ltr, outPositions);
    }

    @Override // unnamed.SpacedArrangement
    public final float getSpacing() {
        return this.totalSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxConstraints)) {
            return false;
        }
        BoxConstraints boxConstraints = (BoxConstraints) obj;
        return DpFormatter.dpEquals(this.spacing, boxConstraints.spacing) && this.reverse == boxConstraints.reverse && this.horizontal.equals(boxConstraints.horizontal);
    }

    @Override
    public final int hashCode() {
        return this.horizontal.hashCode() + HashUtils.mix(Float.hashCode(this.spacing) * 31, 31, this.reverse);
    }

    @Override
    public final String toString() {
        String str;
        if (this.reverse) {
            str = "";
        } else {
            str = "Absolute";
        }
        String c = DpFormatter.dpToString(this.spacing);
        return str + "Arrangement#spacedAligned(" + c + ", " + this.horizontal + ')';
    }
}
