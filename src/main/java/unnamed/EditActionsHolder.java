/*
 * build runs the caller's builder on a fresh holder so it can fill items, and content then emits
 * those items as a column of text buttons. items is an untyped list, so content checks each
 * entry's type and skips anything that is not an ActionButton. The same close Supplier is handed
 * to every button's click action.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The items of a text field's context menu as its builder (CoroutineStep's default variant) adds
 * them: ActionButtons and SeparatorItems, in order. content shows them as a column of text buttons;
 * a tap runs the item's action, and the item then closes the menu through close.
 */
public final class EditActionsHolder {
    public final ArrayList items = new ArrayList();
    public final Supplier close;

    public EditActionsHolder(Supplier close) {
        this.close = close;
    }

    /** The menu the builder makes: a new holder handed to it, with the items it added. */
    public static EditActionsHolder build(Transform builder, Supplier close) {
        EditActionsHolder holder = new EditActionsHolder(close);
        // The builder works on the holder directly, adding to items, and build returns that same
        // holder.
        builder.transform(holder);
        return holder;
    }

    /**
     * The menu: each button's label in a column, in the theme's text colour. Separators show
     * nothing here: the column has no groups to set apart.
     */
    public void content(Composer composer) {
        // The outer group's key is a fixed number, and it must stay the same from one composition
        // to the next.
        composer.startReplaceGroup(-1490178454);
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, DpUnit.INSTANCE);
        // The text colour is read once from the theme and shared by all buttons.
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
        for (Object item : this.items) {
            if (item instanceof ActionButton) {
                ActionButton button = (ActionButton) item;
                // Each button's group is keyed by its own key's hash rather than its place in the
                // list, so items are told apart when the list changes.
                composer.startReplaceGroup(button.key.hashCode());
                // ClickAction's default kind hands the close to the item's callback.
                Closeables.textButton(button.label, color, new ClickAction(0, button.onClick, this.close), DpUnit.INSTANCE, true, null, composer, 0, 0);
                composer.end(false);
            }
        }
        // end(true) closes the node opened by startNode, then end(false) closes the outer replace
        // group; the ends mirror the order of opening.
        composer.end(true);
        composer.end(false);
    }
}
