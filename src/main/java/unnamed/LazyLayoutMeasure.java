/*
 * Measures lazy list items one index at a time and wraps each result in a LineInfo carrying the
 * arrangement, layout direction, paddings, spacing, span count and the layout state's item
 * animator. measureItem first looks for placeables already measured for the index. Failing that,
 * it reuses the measure scope's measurables for the index or creates them by subcomposition,
 * measures each with the given constraints, and stores the placeables. Both caches are keyed by
 * index alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutMeasure {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final long constraints;
    public final ItemMeasureScope measurer;
    public final LazyListItems itemProvider;
    public final long spanCount;
    public final ItemMeasureScope scope;
    public final LayoutInfo3 layoutState;
    public final Arrangements arrangement;
    public final IntObjectHashMap itemCache;
    public final int spacing;
    public final int itemCount;

    public LazyLayoutMeasure(long parentConstraints, LazyListItems lazyListItems, ItemMeasureScope measureScope, int itemCount, int spacing, Arrangements arrangements, int beforeContentPadding, int afterContentPadding, long spanCount, LayoutInfo3 layoutState) {
        this.scope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.arrangement = arrangements;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spanCount = spanCount;
        this.layoutState = layoutState;
        IntObjectHashMap emptyMap = EmptyNodeMap.EMPTY;
        this.itemCache = new IntObjectHashMap();
        this.itemProvider = lazyListItems;
        this.measurer = measureScope;
        this.constraints = ConstraintUtils.copy(0, Constraints.getMaxWidth(parentConstraints), 0, Integer.MAX_VALUE, 5);
    }

    public final LineInfo measureItem(int i, long j) {
        Object key = this.itemProvider.getKey(i);
        Object contentType = this.itemProvider.getContentType(i);
        IntObjectHashMap intObjectHashMap = this.itemCache;
        // A cached list is returned as it stands for a repeated index, so the constraints j affect
        // only the first measurement of each index; LineInfo still receives the j of the current
        // call.
        List placeables = (List) intObjectHashMap.get(i);
        if (placeables == null) {
            ItemMeasureScope measureScope = this.measurer;
            LazyListItems lazyListItems = measureScope.items;
            IntObjectHashMap orPut = measureScope.measurablesCache;
            List measurables = (List) orPut.get(i);
            // Subcomposition runs only when the scope holds no measurables for the index. Its key
            // and content type come from the scope's items, while LineInfo's key and content type
            // come from itemProvider.
            if (measurables == null) {
                Object slotKey = lazyListItems.getKey(i);
                Object slotContentType = lazyListItems.getContentType(i);
                Function2 content = measureScope.contentFactory.getContent(i, slotKey, slotContentType);
                measurables = measureScope.subcomposeScope.subcompose(content, slotKey);
                orPut.put(i, measurables);
            }
            int size = measurables.size();
            placeables = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                placeables.add(((Measurable) measurables.get(index)).measure(j));
            }
            intObjectHashMap.put(i, placeables);
        }
        int itemSpacing = 0;
        // Spacing follows every item except the last: with itemCount 5 and spacing 8, indices 0 to
        // 3 get 8 and index 4 gets 0.
        if (i != this.itemCount - 1) {
            itemSpacing = this.spacing;
        }
        return new LineInfo(i, placeables, this.arrangement, this.scope.subcomposeScope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, itemSpacing, this.spanCount, key, contentType, this.layoutState.itemAnimator, j);
    }
}
