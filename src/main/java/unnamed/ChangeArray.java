package unnamed;

/**
 * The changes of one pointer event by pointer id (the InternalPointerEvent's changes), in the
 * order of the ids; PagerState walks them with size and valueAt, the hit-path nodes (Rule) take
 * their share of them.
 */
public final class ChangeArray extends Context2<PointerInputChange> {
}
