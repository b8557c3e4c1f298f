package unnamed;

/**
 * The scope a column hands to the content laid out in it (Compose's ColumnScope). The app's content
 * reads nothing from it: it marks the content as placed in a column, so one instance serves all.
 */
public final class ContentScope implements ComposeTag {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
