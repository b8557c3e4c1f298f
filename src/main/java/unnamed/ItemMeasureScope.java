/*
 * Bundles what one measure pass composes items with: the three constructor arguments, stored as
 * given, and an index-keyed cache of measurables. That cache starts empty for every new scope, so
 * cached measurables last only as long as their scope.
 */
package unnamed;

/**
 * What a lazy list's measure pass composes its items with (LazyLayoutMeasure): the items, the
 * content kept for each item (LayoutCache), the subcomposition that composes it on demand and the
 * measurables each index composed to in this pass, so an item is composed at most once per index.
 */
public final class ItemMeasureScope {
    public final LazyListItems items;
    public final LayoutCache contentFactory;
    public final SubcomposeMeasureScope subcomposeScope;
    public final IntObjectHashMap measurablesCache = new IntObjectHashMap();

    public ItemMeasureScope(LazyListItems items, LayoutCache contentFactory, SubcomposeMeasureScope subcomposeScope) {
        this.items = items;
        this.contentFactory = contentFactory;
        this.subcomposeScope = subcomposeScope;
    }
}
