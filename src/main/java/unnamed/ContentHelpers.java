package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * ui's: the text measurer (TextMeasurers').
 */
public class ContentHelpers extends TextMeasurers {
    protected ContentHelpers() {
    }

    public static final int CONTENT_KEY = 1462883104;

    /**
     * A list item's content laid out as a column as wide as the item (scope, composer, changed:
     * content gets the column scope).
     */
    public static void drawContent(Runner content, Composer composer, int changed) {
        composer.startReplaceGroup(CONTENT_KEY);
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        content.invoke(ContentScope.INSTANCE, composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(false);
    }
}
