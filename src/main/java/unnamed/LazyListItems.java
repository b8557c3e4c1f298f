package unnamed;

/** The items a lazy list composes, each under its key (ComposableWrapper). */
public interface LazyListItems {
    void renderItem(int index, Object key, Composer composer, int changed);
}
