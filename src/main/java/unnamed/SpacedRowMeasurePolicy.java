/*
 * Lays out its children in a single row as wide as the maximum constraint width, with a fixed
 * spacing between neighbours. Each child's max intrinsic width is its starting column width.
 * Columns are widened evenly when they fit and shrunk proportionally when they don't, and the
 * rounding remainder goes to ListUtil.padTo. The row height is the tallest child's min intrinsic
 * height at its column width, clamped to the height constraints. Every child is then measured at
 * exactly its column width and the row height, and RowPlacement positions the results.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpacedRowMeasurePolicy implements MeasurePolicy {
    public final float spacing;

    /// [spacing] is the amount of horizontal space between each item.
    public SpacedRowMeasurePolicy(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // With no children, the layout takes the minimum constraint size.
        boolean empty = measurables.isEmpty();
        EmptyHolder alignmentLines = EmptyHolder.INSTANCE;
        if (empty) {
            return scope.layout(Constraints.getMinWidth(constraints), Constraints.getMinHeight(constraints), alignmentLines, new IndexedLambda(24));
        }
        int spacingPx = scope.roundToPx(this.spacing);
        int maxWidth = Constraints.getMaxWidth(constraints);
        // maxIntrinsicWidth with unbounded height gives each child's natural width, used as its
        // starting column width.
        ArrayList columnWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            columnWidths.add(Integer.valueOf(((Measurable) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE)));
        }
        // Spacing falls only between neighbours, so n children use n - 1 gaps; for example,
        // maxWidth 300 with 3 children and 10 px spacing leaves 280.
        int availableWidth = maxWidth - (measurables.size() - 1) * spacingPx;
        List effectiveColumnWidths;
        if (columnWidths.isEmpty()) {
            effectiveColumnWidths = EmptyListHolder.EMPTY;
        } else {
            // Clamped so that large spacing cannot make the shared width negative.
            if (availableWidth < 0) {
                availableWidth = 0;
            }
            int totalWidth = CollectionsKt.sumOfInt(columnWidths);
            ArrayList scaledWidths;
            // For example, widths 50, 60 and 70 (total 180) in 280 take this branch: extra is 100
            // / 3 = 33 each, giving 83, 93 and 103 and leaving 1 px for padTo.
            if (totalWidth <= availableWidth) {
                // Spread the leftover space evenly over the columns.
                int extra = (availableWidth - totalWidth) / columnWidths.size();
                scaledWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columnWidths, 10));
                int size = columnWidths.size();
                int index = 0;
                while (index < size) {
                    Object width = columnWidths.get(index);
                    index++;
                    scaledWidths.add(Integer.valueOf(((Number) width).intValue() + extra));
                }
            } else {
                // Shrink the columns proportionally so they fit.
                scaledWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columnWidths, 10));
                int size = columnWidths.size();
                int index = 0;
                while (index < size) {
                    Object width = columnWidths.get(index);
                    index++;
                    // Widened to long before multiplying so that width times availableWidth cannot
                    // overflow int, and the divisor is floored at 1. For example, widths 200 and
                    // 100 (total 300) in 280 become 186 and 93, leaving 1 px.
                    scaledWidths.add(Integer.valueOf((int) ((long) ((Number) width).intValue() * availableWidth / (totalWidth < 1 ? 1 : totalWidth))));
                }
            }
            // The scaled list sums to availableWidth minus the rounding remainder, and that
            // remainder is passed to padTo with the list.
            effectiveColumnWidths = ListUtil.padTo(CollectionsKt.toList(scaledWidths), availableWidth - CollectionsKt.sumOfInt(CollectionsKt.toList(scaledWidths)));
        }
        // Finds the tallest child, asking each one for its min intrinsic height at its own
        // effective column width.
        Iterator indexIterator = CollectionsKt.getIndices(measurables).iterator();
        Iterator range = indexIterator;
        if (range.hasNext()) {
            IntIterator indices = (IntIterator) indexIterator;
            int first = indices.nextInt();
            int tallest = ((Measurable) measurables.get(first)).minIntrinsicHeight(((Number) effectiveColumnWidths.get(first)).intValue());
            while (range.hasNext()) {
                int next = indices.nextInt();
                int height = ((Measurable) measurables.get(next)).minIntrinsicHeight(((Number) effectiveColumnWidths.get(next)).intValue());
                if (tallest < height) {
                    tallest = height;
                }
            }
            // Clamped into the minimum and maximum height of the constraints.
            int rowHeight = MathUtils.clamp(tallest, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
            ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
            Iterator itemIterator = measurables.iterator();
            int itemIndex = 0;
            while (itemIterator.hasNext()) {
                Object item = itemIterator.next();
                int nextIndex = itemIndex + 1;
                // Guards against the running index wrapping negative.
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Measurable itemMeasurable = (Measurable) item;
                int currentWidth = ((Number) effectiveColumnWidths.get(itemIndex)).intValue();
                // Fixed constraints need a non-negative width and height; Checks.fail reports
                // otherwise.
                if (((currentWidth >= 0 ? 1 : 0) & (rowHeight >= 0 ? 1 : 0)) == 0) {
                    Checks.fail("width and height must be >= 0");
                }
                // Each child gets fixed constraints: exactly its column width and the row height.
                placeables.add(itemMeasurable.measure(ConstraintUtils.fixed(currentWidth, currentWidth, rowHeight, rowHeight)));
                itemIndex = nextIndex;
            }
            // The reported width is maxWidth, not the sum of the columns. RowPlacement receives
            // the measured children and the spacing in pixels.
            return scope.layout(maxWidth, rowHeight, alignmentLines, new RowPlacement(placeables, spacingPx, 0));
        }
        __FileHelper.throwEmptyCollection();
        return null;
    }
}
