/*
 * process handles one key event at a time. On a press, it first offers the event to keyCombiner,
 * which may yield a code point to commit as typed text. Otherwise it looks the key up in
 * keyMapping and, unless the command would edit a read-only field, runs it through CoroutineStep
 * 23 over an EditState built from the current value and the shown lines. preparedSelectionState
 * carries over from one event to the next until a typed character clears it.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Ref;

/**
 * A text field's handling of keys (Compose's TextFieldKeyInput), made by its key input modifier
 * (KeyInputNodeFactory): a typed character is committed at the selection; another key is looked
 * up as a command (KeyCommand) in the key table keyMapping and run over the field's prepared
 * selection (CoroutineStep 23), which moves the selection, edits through the field's processor
 * (TextFieldState.onSelect) or runs the clipboard and undo commands. A read-only field takes no
 * key that edits.
 */
public final class KeyProcessor extends TextFieldState {
    /**
     * The key table of a text field on Android: Alt with the arrows moves by lines and to the ends,
     * then the shared word, paragraph and editing layer, then the table every field falls back to
     * (CommonHelpers.defaultKeyMapping). Every variant of EmptyMarker but 22 reads keys that way.
     */
    public static final EmptyMarker keyMapping = new EmptyMarker(0);

    public final TextValue value;
    public final boolean editable;
    public final EditComposing preparedSelectionState;
    public final OffsetMapping offsetMapping;
    public final StateBox keyCombiner;

    public KeyProcessor(ScreenState state, TextFieldSelection manager, TextValue value, boolean editable, boolean singleLine,
            EditComposing preparedSelectionState, OffsetMapping offsetMapping, UndoStack undoManager, StateBox keyCombiner,
            Transform onValueChange, int imeAction) {
        super(manager, state, state.dragStateHolder, singleLine, imeAction, undoManager, onValueChange);
        this.value = value;
        this.editable = editable;
        this.preparedSelectionState = preparedSelectionState;
        this.offsetMapping = offsetMapping;
        this.keyCombiner = keyCombiner;
    }

    /** Whether the key was used. */
    public final boolean process(KeyEvent event) {
        // The edits start from the value the field shows now (it hands each to its processor).
        TextValue value = this.processor.current;
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        // Only presses whose character is neither 0 nor a control character are tried as typed
        // text; arrows and similar keys give 0 and go on to the key table.
        if (down && !Character.isISOControl(event.getUnicodeChar())) {
            // A null code point means there is no character to commit now, and the event goes on
            // to the key table below.
            Integer codePoint = this.keyCombiner.consume(event);
            if (codePoint != null) {
                if (!this.editable) {
                    return false;
                }
                // Character.toChars gives two chars for a code point above 0xFFFF, so a
                // supplementary character is committed as one surrogate pair.
                onSelect(CellLists.listOf(new CommitText(1, new String(Character.toChars(codePoint)))));
                // A typed character ends a run of up and down moves.
                this.preparedSelectionState.composing = null;
                return true;
            }
        }
        if (!down) {
            return false;
        }
        KeyCommand command = keyMapping.resolveKeyAction(event);
        // A key the table does not know, or an editing command on a read-only field, is reported
        // unused and leaves the value untouched.
        if (command == null || (editsText(command) && !this.editable)) {
            return false;
        }
        // handled starts true and the command step may clear it, so process returns false only for
        // a command that step declined.
        Ref.BooleanRef handled = new Ref.BooleanRef();
        handled.element = true;
        TextLayoutResult lines = shownLines();
        EditState prepared = new EditState(value, lines, lines, this.preparedSelectionState);
        new CoroutineStep(command, this, handled, 23).transform(prepared);
        // A move hands the field its new selection; edits went to the field as they were made.
        if (prepared.selection != value.selection) {
            this.onValueChange.transform(new TextValue(value.text, prepared.selection, null));
        }
        return handled.element;
    }

    /**
     * The field's laid-out lines with the height of the part it shows (what a page is), or null
     * while it has no layout.
     */
    private TextLayoutResult shownLines() {
        SheetItem item = this.fieldState.getSelectedItem();
        if (item == null) {
            return null;
        }
        float shown = item.result.paragraph.height;
        Coordinates inner = item.startEnvironment;
        Coordinates decoration = item.endEnvironment;
        if (inner != null && decoration != null && inner.isAttached() && decoration.isAttached()) {
            // With clipBounds true, the inner box is clipped to the decoration, so a field
            // scrolled partly out of view counts only the part shown. Example: a 600-pixel
            // paragraph inside a 200-pixel-high decoration gives a page of 200.
            shown = decoration.localBoundingBoxOf(inner, true).getHeight();
        }
        return new TextLayoutResult(item.result.paragraph.layout, shown);
    }

    /** Whether the command changes the text (a read-only field ignores those). */
    private static boolean editsText(KeyCommand command) {
        // UNDO, REDO and CHARACTER_PALETTE also count as edits, so a read-only field ignores them.
        // Moves, COPY, SELECT_ALL and DESELECT still work there.
        switch (command) {
            case PASTE:
            case CUT:
            case DELETE_PREV_CHAR:
            case DELETE_NEXT_CHAR:
            case DELETE_PREV_WORD:
            case DELETE_NEXT_WORD:
            case DELETE_FROM_LINE_START:
            case DELETE_TO_LINE_END:
            case NEW_LINE:
            case TAB:
            case UNDO:
            case REDO:
            case CHARACTER_PALETTE:
                return true;
            default:
                return false;
        }
    }
}
