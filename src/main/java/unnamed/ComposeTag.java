/*
 * Gives the column content scope this interface name and also exposes the unit formatter's local
 * key.
 */
package unnamed;

/**
 * The scope a column hands to the content laid out in it (Compose's ColumnScope), under the name
 * most of the app's content lambdas cast it to. ContentScope is the same scope under its other
 * name: its one instance is this INSTANCE, so content cast to either name accepts it.
 */
public interface ComposeTag {
    ComposeTag INSTANCE = ContentScope.INSTANCE;

    /** The unit formatter's composition local, as the track point's sheet reads it (DateFormatHolder). */
    LocalKey key = TrackingContent.keyFast;
}
