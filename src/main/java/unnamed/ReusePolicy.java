/*
 * Holds only the LayoutCache that gives item content types; the class has no methods, so any reuse
 * check has to read factory itself.
 */
package unnamed;

/**
 * Which of a lazy layout's composed slots may take another item's content (Compose's
 * LazyLayoutItemReusePolicy), by the content types of the layout's item contents (factory). The
 * layout's slots (SubcomposeMeasureScope) are never handed to another key, so nothing asks it yet;
 * the layout's state (SubcomposeHolder) keeps it.
 */
public final class ReusePolicy {
    public final LayoutCache factory;

    public ReusePolicy(LayoutCache factory) {
        this.factory = factory;
    }
}
