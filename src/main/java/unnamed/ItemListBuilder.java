/*
 * Collects item slots and, in render, lays them out as a full-width column with style.spacing
 * between items. It calls each slot in insertion order with a changed value of 0. Every entry must
 * be a Function2, or the cast in the loop throws.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The items of a list that a block fills (ContentLambda3 case 2): each item is its content (a slot:
 * composer, changed); render lays them out in a column, spaced by the style.
 */
public final class ItemListBuilder {
    public static final int LIST_KEY = 879618312;

    public final ArrayList items = new ArrayList();

    public void render(ItemListStyle style, Composer composer, int changed) {
        composer.startReplaceGroup(LIST_KEY);
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(style.spacing, true, new GammaCurve(0)),
                Alignments.START, composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        for (Object item : this.items) {
            ((Function2) item).invoke(composer, Integer.valueOf(0));
        }
        composer.end(true);
        composer.end(false);
    }
}
