/*
 * Describes one laid-out list item and places it. The public constructors chain down to one
 * private constructor that sets every field; height always equals size, and placedOffset starts at
 * offset. The measure-pass constructor stacks the placeables to get the size and adds the spacing.
 * place then moves the item, and applyTo lays its placeables from placedOffset downward after
 * telling the animator.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An item of a lazy list as its layout placed it: its index, where it starts along the list
 * relative to the viewport start and its size along the list. The prefetch strategy
 * (SnapScrollBehavior) reads the visible items of a layout under this name.
 */
public class LineInfo {
    public final int index;
    public final int offset;
    public final int size;
    /** The size along the list, as a scrollbar (TextHeightTransformation) reads it: a row's height. */
    public final int height;
    /** The item's key, as the list's item order (ItemComparator) looks it up; its index when it has none of its own. */
    public final Object position;
    /** What the item measured to, stacked down from its offset (applyTo); none for an item only reported. */
    public final List placeables;
    /** The item's content type (LazyLayoutMeasure's measured items carry it); null when the list gave none. */
    public final Object contentType;
    /** The size along the list with the spacing after the item, as the next item starts after it. */
    public final int sizeWithSpacing;
    /** Where the list notes each item's placement (LazyLayoutMeasure's items); null for items only reported. */
    public final ItemAnimator animator;
    /**
     * Where the item is placed along the list: its offset until the layout places it again (place,
     * as the item animator places an item that left the viewport before or after the visible ones).
     */
    public int placedOffset;

    public LineInfo(int index, int offset, int size) {
        // With no key given, the index boxed as an Integer serves as the key, so position equals
        // index for such items.
        this(index, Integer.valueOf(index), offset, size);
    }

    public LineInfo(int index, Object key, int offset, int size) {
        // With no placeables, applyTo places nothing and the size stays whatever was given.
        this(index, key, offset, size, Collections.emptyList());
    }

    public LineInfo(int index, Object key, int offset, int size, List placeables) {
        // No content type and no animator, and sizeWithSpacing equals size, so no gap is counted
        // after the item.
        this(index, key, offset, size, placeables, null, size, null);
    }

    /**
     * An item as the lazy list's measure pass measured it (LazyLayoutMeasure.measureItem): its
     * placeables stacked along the list, not yet placed (offset 0), the spacing after it counted in
     * sizeWithSpacing. The list measures its items under the list's own constraints, direction and
     * padding, so those do not change the item's size.
     */
    public LineInfo(int index, List placeables, Arrangements arrangement, LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding, int spacing, long spanCount, Object key, Object contentType, ItemAnimator animator, long constraints) {
        // Example: two placeables of heights 20 and 30 with spacing 8 give offset 0, size and
        // height 50, and sizeWithSpacing 58. stackedHeight runs twice, once for each value.
        this(index, key, 0, stackedHeight(placeables), placeables, contentType, stackedHeight(placeables) + spacing, animator);
    }

    private LineInfo(int index, Object key, int offset, int size, List placeables, Object contentType, int sizeWithSpacing, ItemAnimator animator) {
        this.contentType = contentType;
        this.sizeWithSpacing = sizeWithSpacing;
        this.animator = animator;
        this.placeables = placeables;
        this.index = index;
        this.offset = offset;
        this.size = size;
        // height mirrors size, so a scrollbar reading height and the prefetch reading size always
        // agree.
        this.height = size;
        this.position = key;
        // Until place is called, the item sits at the offset it was built with.
        this.placedOffset = offset;
    }

    /**
     * Places the item at offset along the list, in a layout of that width and height; applyTo then
     * lays its placeables there.
     */
    public final void place(int offset, int layoutWidth, int layoutHeight) {
        // Only the offset is kept; offsetAt and applyTo read it afterwards.
        this.placedOffset = offset;
    }

    /** Where placeable index of the item lies, as an IntOffset (x high, y low): at the start of the row, at the item's place down the list. */
    public final long offsetAt(int index) {
        // Puts placedOffset in the low 32 bits with x 0 in the high half. The mask stops a
        // negative offset from spreading its sign into x. Example: placedOffset -1 gives
        // 0x00000000FFFFFFFF, which is x 0 and y -1.
        return this.placedOffset & 0xffffffffL;
    }

    /**
     * Places the item in its list's layout (CoroutineStep 6): its placeables stacked from the item's offset
     * down the list, each noted first as moving with the scrolled content or by itself (Scope2.register).
     */
    public final void applyTo(Scope2 scope) {
        // The animator hears the item's key and place before any placeable is placed; items built
        // without an animator skip this.
        if (this.animator != null) {
            this.animator.onPlaced(this.position, this.placedOffset);
        }
        // Each placeable starts where the previous one ended, at x 0. Example: heights 20 and 30
        // from placedOffset 100 land at y 100 and y 120.
        int y = this.placedOffset;
        for (Object placeable : this.placeables) {
            // Each placeable is registered just before it is placed, in list order.
            scope.register((MapOverlay) placeable);
            Scope2.place(scope, (MapOverlay) placeable, 0, y);
            y += ((MapOverlay) placeable).height;
        }
    }

    /**
     * The sum of the placeables' heights; 0 for an empty list.
     */
    private static int stackedHeight(List placeables) {
        int height = 0;
        for (Object placeable : placeables) {
            height += ((MapOverlay) placeable).height;
        }
        return height;
    }
}
