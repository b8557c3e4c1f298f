/*
 * Emits a column layout node around the caller's content. The wrap method resolves defaulted
 * arguments and builds a column measure policy with card spacing and start alignment. It then
 * starts the node, invokes the content with the shared column scope and closes what it opened.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Containers under the name the compiled screens call them by: wrap lays its content out in a
 * column, one child under another, and hands it the column's scope.
 */
public final class Containers {
    private Containers() {
    }

    /**
     * The column: modifier (bit 0 of defaults: the empty one) and whether it spreads over the width
     * it is given (bit 1: it does).
     */
    public static void wrap(ComposeModifier modifier, boolean fillWidth, Function3 content, Composer composer, int changed, int defaults) {
        // Defaults are applied by bit, so a caller can pass placeholder values: bit 0 replaces the
        // modifier and bit 1 forces fillWidth to true.
        if ((defaults & 1) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            fillWidth = true;
        }
        composer.startReplaceGroup(-1896373262);
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(DestinationViews.CARD_SPACING, true, new GammaCurve(0)),
                Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, fillWidth ? SizeModifiers.fillMaxWidth(modifier, 1.0f) : modifier);
        content.invoke(ContentScope.INSTANCE, composer, Integer.valueOf(6));
        // Both end calls come after the content, so the content is emitted inside what was started
        // above.
        composer.end(true);
        composer.end(false);
    }
}
