/*
 * Sums the child sizes and splits what is left of totalSize evenly into the gaps between
 * neighbours. It then writes each child's rounded start into outPositions; the one shared instance
 * keeps no state.
 */
package unnamed;

/**
 * Places the first child at the start and the last at the end, with equal gaps between them; a
 * single child goes to the start. Right to left the children run from the right edge.
 */
public final class SpaceBetweenArrangement implements HorizontalArrangement {
    public static final SpaceBetweenArrangement INSTANCE = new SpaceBetweenArrangement();

    private SpaceBetweenArrangement() {
    }

    @Override
    public void arrange(MeasureContext scope, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Example: total 100 and sizes 20, 30, 10 give a gap of 20, so the positions are 0, 40,
        // 90. A negative leftover makes the gap negative, so children overlap.
        float gap = sizes.length > 1 ? (totalSize - consumed) / (float) (sizes.length - 1) : 0.0f;
        boolean reverse = direction == LayoutDirection.Rtl;
        float current = reverse && sizes.length == 1 ? gap : 0.0f;
        for (int step = 0; step < sizes.length; step++) {
            // In right-to-left order the last child is placed first, at 0.
            int index = reverse ? sizes.length - 1 - step : step;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
