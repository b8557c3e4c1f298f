/*
 * Implements many scope interfaces at once, so the same INSTANCE can be passed wherever any one of
 * them is expected.
 */
package unnamed;

/**
 * The scope handed to content laid out in a container: a column's content (Compose's ColumnScope)
 * or a lazy list's item (LazyListContent is one). The app's content reads nothing from it: it
 * marks where the content is placed, so one column instance serves all columns.
 */
public interface ContentScope extends ColumnScope, ComposeTag, OuterScope, InnerScope, ta2, zo, ZoomOptions {
    ContentScope INSTANCE = new Column();

    /** The scope of a column's content. */
    final class Column implements ContentScope {
    }
}
