/*
 * On each call, resets the scroll offset to 0 and makes selectedItem the current target. It looks
 * up the item's index in the list held by itemsState and writes it to both index states and to the
 * selected-item state. It then finds that index among the list's visible items and stores the
 * item's size plus half the item spacing as the item offset.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class ScrollToItemMapper implements Transform {
    public final MutableState itemsState;
    public final SelectableItem selectedItem;
    public final LayoutInfo3 listState;
    public final float itemSpacing;
    public final MutableValue scrollOffsetState;
    public final CacheTimer targetIndexState;
    public final CacheTimer currentIndexState;
    public final MutableState selectedItemState;
    public final MutableValue itemOffsetState;

    public ScrollToItemMapper(MutableState mutableState, SelectableItem item, LayoutInfo3 lazyListState, float f, MutableValue mutableFloatState, CacheTimer mutableIntState, CacheTimer mutableIntState2, MutableState mutableState2, MutableValue mutableFloatState2) {
        super();
        this.itemsState = mutableState;
        this.selectedItem = item;
        this.listState = lazyListState;
        this.itemSpacing = f;
        this.scrollOffsetState = mutableFloatState;
        this.targetIndexState = mutableIntState;
        this.currentIndexState = mutableIntState2;
        this.selectedItemState = mutableState2;
        this.itemOffsetState = mutableFloatState2;
    }

    @Override
    public final Object transform(Object obj) {
        long offset = ((Meters) obj).packed;
        int indexOf;
        List items;
        float size2;
        float barWidth = ChartLegendUtils.barWidth;
        this.scrollOffsetState.setValue(0.0F);
        items = (List) this.itemsState.getValue();
        // indexOf gives -1 when the item is not in the list. That -1 goes to both index states, no
        // visible item matches it, and the offset becomes half the spacing.
        indexOf = items.indexOf(this.selectedItem);
        this.targetIndexState.setValue(indexOf);
        this.currentIndexState.setValue(indexOf);
        this.selectedItemState.setValue(this.selectedItem);
        Iterator iterator = this.listState.getLayoutInfo().visibleItems.iterator();
        Object next;
        // A linear search that stops at the first visible item whose index equals indexOf. It
        // leaves null when none matches, such as when the item is scrolled off screen, and the
        // size then counts as 0.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((VisibleItemInfo) next).index != indexOf);
        VisibleItemInfo itemInfo = (VisibleItemInfo) next;
        if (itemInfo != null) {
            size2 = itemInfo.size;
        } else {
            size2 = 0.0F;
        }
        // For example, spacing 16 and a visible size of 48 store an offset of 56.
        float snapshotStateList2 = this.itemSpacing / 2.0F;
        this.itemOffsetState.setValue(snapshotStateList2 + size2);
        return Unit.INSTANCE;
    }
}
