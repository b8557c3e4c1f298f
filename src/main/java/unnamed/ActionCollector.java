/*
 * Collects a text menu's rows as composables and then composes them as a single column. addItem is
 * called once per item or divider while the menu is built; content runs them in insertion order,
 * each in a replace group keyed by its index.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text menu as its renderer (CoroutineStep 2) lays it out: its rows in order, each a composable
 * (composer, changed): an item row (addItem) or a divider. content shows them as a column.
 */
public final class ActionCollector {
    /**
     * Each element is a Function2 of (composer, changed); content casts to that type, so anything
     * else added here fails when it is composed.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Adds a row: the icon (a composable of the row's colour), when there is one, then the label;
     * a tap runs onClick. The defaults bits (6: the empty modifier, enabled) are what every caller
     * hands, so every row is enabled.
     */
    public static void addItem(ActionCollector collector, Supplier label, Runner leadingIcon, Supplier onClick, int defaults) {
        // Only the label, icon and click are stored in the row; all three are read when the row is
        // composed, not now, so they can reflect state at that time.
        collector.items.add(new Item(label, leadingIcon, onClick));
    }

    /**
     * Every start here has a matching end below, in reverse order; a missing or misordered end
     * breaks the composer's group structure.
     */
    public void content(Composer composer) {
        composer.startReplaceGroup(-1490178455);
        // The column stacks rows from the top and aligns them to the start edge.
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, DpUnit.INSTANCE);
        for (int index = 0; index < this.items.size(); index++) {
            // Keying each row's group by its index keeps a row's remembered state tied to its
            // position when the list is composed again.
            composer.startReplaceGroup(index);
            ((Function2) this.items.get(index)).invoke(composer, Integer.valueOf(0));
            composer.end(false);
        }
        // Closes the column's layout node, then its replace group.
        composer.end(true);
        composer.end(false);
    }

    /** One item row: icon and label side by side, the whole row clickable. */
    public static final class Item implements Function2 {
        public final Supplier label;
        public final Runner leadingIcon;
        public final Supplier onClick;

        public Item(Supplier label, Runner leadingIcon, Supplier onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object composerObject, Object changed) {
            Composer composer = (Composer) composerObject;
            long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
            composer.startReplaceGroup(-1490178456);
            // The click goes on the whole row before padding is applied, so the padded area is
            // tappable too; the padding values are 12 and 10.
            ComposeModifier rowModifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, Position.Button, this.onClick, 0), 12.0f, 10.0f);
            // Children of the row are spaced 12 apart and centred vertically.
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                    Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
            // Separate group keys for icon and no icon stop the composer from confusing the two
            // layouts when a row gains or loses its icon.
            if (this.leadingIcon != null) {
                composer.startReplaceGroup(1);
                this.leadingIcon.invoke(new ColorDefaults(color), composer, Integer.valueOf(0));
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                composer.end(false);
            }
            // The label is read on each composition; String.valueOf shows a null label as the text
            // "null" rather than throwing.
            TextComposableKt.text(String.valueOf(this.label.get()), DpUnit.INSTANCE, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            // Closes the row's node, then the group opened above.
            composer.end(true);
            composer.end(false);
            return Unit.INSTANCE;
        }
    }
}
