/*
 * Emits the whole editor in one composable call and routes every tap through a ListEdit. The
 * pending removal lives in the shared ItemListState as a row index. The render reads it to choose
 * which row shows the confirm and dismiss buttons, and ListEdit writes it. The list itself is
 * never changed here: ListEdit hands a new list to onChange, and the shown rows change only when
 * new items are passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A list editor: its title, its items one a row (the row number by indexContent, the text that
 * format gives by itemContent), or the empty text while there are none. While editable (and
 * enabled) each row has a remove action and the list an add action: add hands onChange the list
 * with format's new item appended; remove asks first (the row then shows the confirm and dismiss
 * contents), and confirming hands onChange the list without that item.
 */
public final class ListFields {
    public static final int EDITOR_KEY = -1930220559;

    private ListFields() {
    }

    public static void editor(ItemListState state, List items, boolean enabled, boolean editable, ItemFormat format, Function1 itemKey,
            Function2 itemContent, Function1 itemType, Function2 indexContent, Object unit, String title, String emptyText, String addText,
            String removeText, Function1 onChange, Runner confirm, Runner dismiss, Composer composer, int changed) {
        // Each branch below opens its own replace group with a distinct key and closes it, so the
        // same branch always gives the same group structure.
        composer.startReplaceGroup(EDITOR_KEY);
        // Editing needs both flags: a list that is editable but disabled shows no add or remove
        // actions.
        boolean canEdit = enabled && editable;
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, Paddings.padding(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 16.0f, 8.0f));
        DestinationViews.title(title, composer);
        // An empty list shows emptyText in the theme's muted colour at 14 sp instead of rows. The
        // add action below still shows when editing is allowed.
        if (items.isEmpty()) {
            composer.startReplaceGroup(1);
            long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
            TextComposableKt.text(emptyText, DpUnit.INSTANCE, muted, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            // Read once per render, so every row compares against the same pending index.
            Object pending = state.pendingRemoval.getValue();
            for (int index = 0; index < items.size(); index++) {
                Object item = items.get(index);
                // A row keeps its group by the item's key and content type, so its state follows the item.
                composer.startMovableGroup(3, itemKey.invoke(item) + "/" + itemType.invoke(item));
                RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                        composer, 0);
                DestinationViews.startNode(composer, row, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
                // indexContent gets the zero-based index, and itemContent gets format's text
                // rather than the item.
                indexContent.invoke(Integer.valueOf(index), composer);
                itemContent.invoke(format.format(item), composer);
                // Only the row whose index equals the pending removal shows confirm and dismiss.
                // Example: pending 2 with three items shows remove on rows 0 and 1 and the two
                // buttons on row 2.
                if (canEdit && pending != null && ((Integer) pending).intValue() == index) {
                    composer.startReplaceGroup(4);
                    // Confirm's edit carries items and onChange, so it removes the row. Dismiss's
                    // carries neither, so it clears the pending index that it matches.
                    button(confirm, new ListEdit(state, items, index, null, onChange), composer);
                    button(dismiss, new ListEdit(state, null, index, null, null), composer);
                    composer.end(false);
                } else if (canEdit) {
                    composer.startReplaceGroup(5);
                    // The same kind of edit as dismiss. Tapping remove on row 1 while row 2 is
                    // pending moves the pending removal to row 1.
                    DestinationViews.action(removeText, new ListEdit(state, null, index, null, null), composer);
                    composer.end(false);
                } else {
                    // An empty group for the read-only case, so each of the three branches has its
                    // own key.
                    composer.startReplaceGroup(6);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            }
            composer.end(false);
        }
        if (canEdit) {
            composer.startReplaceGroup(7);
            // The add edit has a format, so invoke takes the append branch and never reads the
            // index -1.
            DestinationViews.action(addText, new ListEdit(state, items, -1, format, onChange), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(8);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /** A confirmation's button: its content, tapped to run onClick. */
    private static void button(Runner content, kotlin.jvm.functions.Function0 onClick, Composer composer) {
        // Each button gets its own replace group holding a centred box; content is invoked with
        // changed 0.
        composer.startReplaceGroup(9);
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(DpUnit.INSTANCE, true, null, Position.Button, onClick, 0), 8.0f, 6.0f);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), modifier);
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        composer.end(false);
    }

    /**
     * One edit of the list: with a format, append its new item; with items and an index, remove that
     * item (the confirmed removal); with neither, ask for (or, when asked already, drop) the removal
     * of the item at index.
     */
    public static final class ListEdit implements kotlin.jvm.functions.Function0 {
        public final ItemListState state;
        public final List items;
        public final int index;
        public final ItemFormat format;
        public final Function1 onChange;

        public ListEdit(ItemListState state, List items, int index, ItemFormat format, Function1 onChange) {
            this.state = state;
            this.items = items;
            this.index = index;
            this.format = format;
            this.onChange = onChange;
        }

        @Override
        public Object invoke() {
            // The format check comes first, so the add edit, whose items are also non-null, never
            // reaches the removal branch.
            if (this.format != null) {
                ArrayList changed = new ArrayList(this.items);
                // format.create sees the current list. The copy leaves items untouched.
                changed.add(this.format.create(this.items));
                this.onChange.invoke(changed);
            } else if (this.items != null) {
                ArrayList changed = new ArrayList(this.items);
                // remove(int) removes by position, so index must lie within items. The pending
                // index is cleared before onChange runs, so no row stays marked once the list
                // shrinks.
                changed.remove(this.index);
                this.state.pendingRemoval.setValue(null);
                this.onChange.invoke(changed);
            } else {
                Object pending = this.state.pendingRemoval.getValue();
                // A toggle: a pending value equal to index is cleared, and any other value, or
                // none, becomes index. Example: with pending 2, a tap on row 2 gives null and a
                // tap on row 0 gives 0.
                this.state.pendingRemoval.setValue(pending != null && ((Integer) pending).intValue() == this.index ? null : Integer.valueOf(this.index));
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
