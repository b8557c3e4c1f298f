/*
 * Wraps one dashboard item in a full-width, top-arranged column under a fixed group key, then
 * invokes the item's content inside it.
 */
package unnamed;

/**
 * The place of one item of the GNSS dashboard: a column as wide as the list, that the item's
 * content (scope, composer, changed) is laid out in; the content draws its own card or panel.
 */
public class ButtonHelpers {
    public static final int CARD_KEY = -1490178453;

    protected ButtonHelpers() {
    }

    public static void card(Runner content, Composer composer, int changed) {
        composer.startReplaceGroup(CARD_KEY);
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // changed is masked with 14, which keeps only bits 1 to 3, so 31 would pass as 14. The
        // content receives ComposeTag.INSTANCE as its scope.
        content.invoke(ComposeTag.INSTANCE, composer, Integer.valueOf(changed & 14));
        // Closes the column node and then the replace group, the reverse of the order they opened
        // in.
        composer.end(true);
        composer.end(false);
    }
}
