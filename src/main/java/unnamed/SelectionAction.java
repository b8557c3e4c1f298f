/*
 * A Supplier whose kind picks one of three menu actions. Each call first reads the field's current
 * value from selection, so every action sees the text as it is when the item fires. Kind 0 returns
 * a Boolean; the other kinds return Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * What the text context menu's select-all and autofill items do with the field's selection, by
 * kind: 0 whether the menu closes after select all (once the whole text is selected), 1 select all
 * (the selection from the start of the text to its end, handed to the field), 2 ask for autofill.
 */
public final class SelectionAction implements Supplier {
    public final TextFieldSelection selection;
    public final int kind;

    public SelectionAction(TextFieldSelection selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object get() {
        FieldValue value = this.selection.currentValue();
        int length = value.content.text.length();
        switch (this.kind) {
            case 0:
                // min and max make a reversed selection count as well: with a 5-character text, a
                // selection from 5 back to 0 gives true. An empty text at 0..0 counts as fully
                // selected.
                return Boolean.valueOf(SelectionRanges.min(value.selection) == 0 && SelectionRanges.max(value.selection) == length);
            case 1:
                // The new value keeps the content and changes only the range, and it reaches the
                // field through its onValueChange rather than being written directly.
                this.selection.onValueChange.invoke(TextFieldSelection.createValue(value.content, SelectionRanges.range(0, length)));
                return Unit.INSTANCE;
            default:
                this.selection.autofill();
                return Unit.INSTANCE;
        }
    }
}
