package unnamed;

import android.util.LongSparseArray;

/**
 * The changes of one pointer event by pointer id (the InternalPointerEvent's changes), in the
 * order of the ids; PagerState walks them with size and valueAt.
 */
public final class ChangeArray extends LongSparseArray<PointerInputChange> {
}
