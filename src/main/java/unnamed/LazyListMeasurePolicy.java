/*
 * Measures every item on each pass and keeps each item's start as a running sum. It then clamps
 * the state's position to the content, writes back the position, maximum, first visible item and a
 * LazyListLayoutInfo, and places only the items that overlap the viewport. A pending
 * requestedIndex overrides the position for one pass and is reset to -1 while measuring.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lays a lazy column out: each child is one item, measured at the list's width and its own
 * height, the items stacked from the top (or, reversed, from the bottom) with the spacing between
 * them and the content padding around them. The list is as tall as the parent allows; the state's
 * position says how far the items are moved up, and the layout keeps it within the content and
 * tells the state what it showed.
 */
public final class LazyListMeasurePolicy implements MeasurePolicy {
    public final LayoutInfo3 state;
    public final LazyListContent content;
    public final PaddingValues contentPadding;
    public final float spacing;
    public final HorizontalAlignment horizontalAlignment;
    public final boolean reverseLayout;

    public LazyListMeasurePolicy(LayoutInfo3 state, LazyListContent content, PaddingValues contentPadding, float spacing, HorizontalAlignment horizontalAlignment, boolean reverseLayout) {
        this.state = state;
        this.content = content;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        LayoutDirection direction = scope.getLayoutDirection();
        int start = scope.roundToPx(this.contentPadding.calculateStart(direction));
        int end = scope.roundToPx(this.contentPadding.calculateEnd(direction));
        // In reverse layout the bottom padding leads, so before is always the padding at the
        // content's start and after the one at its end.
        int before = scope.roundToPx(this.reverseLayout ? this.contentPadding.getBottom() : this.contentPadding.getTop());
        int after = scope.roundToPx(this.reverseLayout ? this.contentPadding.getTop() : this.contentPadding.getBottom());
        int gap = scope.roundToPx(this.spacing);
        int maxWidth = Constraints.maxWidth(constraints);
        // An unbounded width stays unbounded; a width below the padding gives 0, never a negative
        // bound.
        int itemMaxWidth = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, maxWidth - start - end);
        // Height is unbounded, so each item takes its own height.
        long itemConstraints = Constraints.create(0, itemMaxWidth, 0, Integer.MAX_VALUE);

        int count = measurables.size();
        MapOverlay[] placeables = new MapOverlay[count];
        // Where each item starts, counted from the content start after the leading padding.
        int[] starts = new int[count];
        int widest = 0;
        int length = 0;
        for (int i = 0; i < count; i++) {
            MapOverlay placeable = ((Measurable) measurables.get(i)).measure(itemConstraints);
            placeables[i] = placeable;
            starts[i] = length;
            // The gap follows every item but the last. Example: heights 40, 60, 50 with gap 8 give
            // starts 0, 48, 116 and length 166.
            length += placeable.height + (i < count - 1 ? gap : 0);
            widest = Math.max(widest, placeable.width);
        }
        int contentHeight = before + length + after;
        int width = Constraints.constrainWidth(constraints, widest + start + end);
        int height = Constraints.constrainHeight(constraints, contentHeight);
        // Example: before 16, length 166 and after 16 make contentHeight 198. A 120 px viewport
        // then gives maxPosition 78, and a 300 px one gives 0.
        int maxPosition = Math.max(0, contentHeight - height);

        LayoutInfo3 state = this.state;
        int position = state.position.getIntValue();
        int requested = state.requestedIndex.getIntValue();
        if (requested >= 0) {
            // An item asked for is shown first, as far as the content's end allows.
            position = count == 0 ? 0 : starts[Math.min(requested, count - 1)] + state.requestedOffset;
            state.requestedIndex.setIntValue(-1);
        }
        // This also pulls back a position left too large after items went away or the viewport
        // grew.
        position = Math.max(0, Math.min(position, maxPosition));
        // Written only on change, so an unchanged layout leaves the state unwritten.
        if (position != state.position.getIntValue()) {
            state.position.setIntValue(position);
        }
        if (maxPosition != state.maxPosition.getIntValue()) {
            state.maxPosition.setIntValue(maxPosition);
        }

        // The items any part of which is inside the viewport.
        ArrayList visible = new ArrayList();
        int first = -1;
        for (int i = 0; i < count; i++) {
            int offset = before + starts[i] - position;
            // Example: with position 50 and before 16, an item at start 0 and 40 tall has offset
            // -34 and bottom 6, so it counts. One whose bottom is exactly 0 does not.
            if (offset + placeables[i].height > 0 && offset < height) {
                if (first < 0) {
                    first = i;
                }
                // The stored offset drops the leading padding, in the same frame as viewportStart,
                // which is -before.
                visible.add(new VisibleItemInfo(i, this.content.getKey(i), offset - before, placeables[i].height));
            }
        }
        state.firstIndex.setIntValue(Math.max(first, 0));
        // How far the first visible item's top is scrolled past. It is 0 when the item starts
        // lower, and 0 with index 0 when nothing shows.
        state.firstOffset.setIntValue(first < 0 ? 0 : Math.max(0, position - starts[first]));
        // The mask keeps a negative height from spilling into the high half, where the width goes.
        long viewportSize = ((long) width << 32) | (height & 0xffffffffL);
        state.layoutInfoState.setValue(new LazyListLayoutInfo(Collections.unmodifiableList(visible), count, viewportSize, -before, height - before, Orientation2.Vertical, after, gap));

        HorizontalAlignment alignment = this.horizontalAlignment;
        int lineWidth = width - start - end;
        // The start padding is on the left only from left to right.
        int left = direction == LayoutDirection.Ltr ? start : end;
        return scope.layout(width, height, Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                PlacementScope placement = (PlacementScope) placementScope;
                for (int v = 0; v < visible.size(); v++) {
                    VisibleItemInfo item = (VisibleItemInfo) visible.get(v);
                    MapOverlay placeable = placeables[item.index];
                    // Without an alignment the items go to the start.
                    int x = left + (alignment != null ? alignment.align(placeable.width, lineWidth, direction)
                            : direction == LayoutDirection.Ltr ? 0 : lineWidth - placeable.width);
                    int y = before + item.offset;
                    if (LazyListMeasurePolicy.this.reverseLayout) {
                        // Mirrors each item in the height, so the first item sits at the bottom.
                        // Example: height 300, y 16 and a 40 px item give y 244.
                        y = height - y - placeable.height;
                    }
                    placement.place(placeable, x, y, 0.0f);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
