package unnamed;

/**
 * What a lazy list's item contents (LayoutCache) read the items from: get gives the items as they
 * are now (LazyListItems).
 */
public interface EntryProvider extends Supplier {
}
