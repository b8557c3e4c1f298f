package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Ref;

/**
 * A text field's handling of keys (Compose's TextFieldKeyInput), made by its key input modifier
 * (KeyInputNodeFactory): a typed character is committed at the selection; another key is looked
 * up as a command (EditAction) and run over the field's prepared selection (CoroutineStep 23),
 * which moves the selection, edits through the field's processor (TextFieldState.onSelect) or
 * runs the clipboard and undo commands. A read-only field takes no key that edits.
 */
public final class KeyProcessor extends TextFieldState {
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
        // The edits start from the value the field shows now.
        this.processor.reset(this.value);
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (down && !Character.isISOControl(event.getUnicodeChar())) {
            Integer codePoint = this.keyCombiner.consume(event);
            if (codePoint != null) {
                if (!this.editable) {
                    return false;
                }
                onSelect(CellLists.listOf(new CommitText(1, new String(Character.toChars(codePoint)))));
                // A typed character ends a run of up and down moves.
                this.preparedSelectionState.composing = null;
                return true;
            }
        }
        if (!down) {
            return false;
        }
        EditAction command = commandFor(event);
        if (command == null || (editsText(command) && !this.editable)) {
            return false;
        }
        Ref.BooleanRef handled = new Ref.BooleanRef();
        handled.element = true;
        TextLayoutResult lines = shownLines();
        EditState prepared = new EditState(this.value, lines, lines, this.preparedSelectionState);
        new CoroutineStep(command, this, handled, 23).transform(prepared);
        // A move hands the field its new selection; edits went to the field as they were made.
        if (prepared.selection != this.value.selection) {
            this.onValueChange.transform(new TextValue(this.value.text, prepared.selection, null));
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
            shown = decoration.localBoundingBoxOf(inner, true).getHeight();
        }
        return new TextLayoutResult(item.result.paragraph.layout, shown);
    }

    /** Whether the command changes the text (a read-only field ignores those). */
    private static boolean editsText(EditAction command) {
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

    /**
     * The command of a key as a hardware keyboard on Android gives it: Alt with the arrows moves
     * by lines and to the ends, Ctrl by words and paragraphs and runs the clipboard, undo and
     * select-all shortcuts, Shift extends the selection, plain keys move, delete and type Enter
     * and Tab; null for a key that is no command.
     */
    private static EditAction commandFor(KeyEvent event) {
        int key = event.getKeyCode();
        boolean ctrl = event.isCtrlPressed();
        boolean shift = event.isShiftPressed();
        boolean alt = event.isAltPressed();
        if (shift && alt) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return EditAction.SELECT_LINE_LEFT;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return EditAction.SELECT_LINE_RIGHT;
                case KeyEvent.KEYCODE_DPAD_UP: return EditAction.SELECT_HOME;
                case KeyEvent.KEYCODE_DPAD_DOWN: return EditAction.SELECT_END;
                default: break;
            }
        } else if (alt) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return EditAction.LINE_LEFT;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return EditAction.LINE_RIGHT;
                case KeyEvent.KEYCODE_DPAD_UP: return EditAction.HOME;
                case KeyEvent.KEYCODE_DPAD_DOWN: return EditAction.END;
                case KeyEvent.KEYCODE_DEL: return EditAction.DELETE_FROM_LINE_START;
                case KeyEvent.KEYCODE_FORWARD_DEL: return EditAction.DELETE_TO_LINE_END;
                default: break;
            }
        }
        if (ctrl && shift) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return EditAction.SELECT_LEFT_WORD;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return EditAction.SELECT_RIGHT_WORD;
                case KeyEvent.KEYCODE_DPAD_UP: return EditAction.SELECT_PREV_PARAGRAPH;
                case KeyEvent.KEYCODE_DPAD_DOWN: return EditAction.SELECT_NEXT_PARAGRAPH;
                case KeyEvent.KEYCODE_Z: return EditAction.REDO;
                default: return null;
            }
        }
        if (ctrl) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return EditAction.LEFT_WORD;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return EditAction.RIGHT_WORD;
                case KeyEvent.KEYCODE_DPAD_UP: return EditAction.PREV_PARAGRAPH;
                case KeyEvent.KEYCODE_DPAD_DOWN: return EditAction.NEXT_PARAGRAPH;
                case KeyEvent.KEYCODE_H: return EditAction.DELETE_PREV_CHAR;
                case KeyEvent.KEYCODE_FORWARD_DEL: return EditAction.DELETE_NEXT_WORD;
                case KeyEvent.KEYCODE_DEL: return EditAction.DELETE_PREV_WORD;
                case KeyEvent.KEYCODE_BACKSLASH: return EditAction.DESELECT;
                case KeyEvent.KEYCODE_C:
                case KeyEvent.KEYCODE_INSERT: return EditAction.COPY;
                case KeyEvent.KEYCODE_V: return EditAction.PASTE;
                case KeyEvent.KEYCODE_X: return EditAction.CUT;
                case KeyEvent.KEYCODE_A: return EditAction.SELECT_ALL;
                case KeyEvent.KEYCODE_Y: return EditAction.REDO;
                case KeyEvent.KEYCODE_Z: return EditAction.UNDO;
                default: return null;
            }
        }
        if (shift) {
            switch (key) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return EditAction.SELECT_LEFT_CHAR;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return EditAction.SELECT_RIGHT_CHAR;
                case KeyEvent.KEYCODE_DPAD_UP: return EditAction.SELECT_UP;
                case KeyEvent.KEYCODE_DPAD_DOWN: return EditAction.SELECT_DOWN;
                case KeyEvent.KEYCODE_PAGE_UP: return EditAction.SELECT_PAGE_UP;
                case KeyEvent.KEYCODE_PAGE_DOWN: return EditAction.SELECT_PAGE_DOWN;
                case KeyEvent.KEYCODE_MOVE_HOME: return EditAction.SELECT_LINE_START;
                case KeyEvent.KEYCODE_MOVE_END: return EditAction.SELECT_LINE_END;
                case KeyEvent.KEYCODE_INSERT: return EditAction.PASTE;
                default: return null;
            }
        }
        switch (key) {
            case KeyEvent.KEYCODE_DPAD_LEFT: return EditAction.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return EditAction.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP: return EditAction.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return EditAction.DOWN;
            case KeyEvent.KEYCODE_DPAD_CENTER: return EditAction.CENTER;
            case KeyEvent.KEYCODE_PAGE_UP: return EditAction.PAGE_UP;
            case KeyEvent.KEYCODE_PAGE_DOWN: return EditAction.PAGE_DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME: return EditAction.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END: return EditAction.LINE_END;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER: return EditAction.NEW_LINE;
            case KeyEvent.KEYCODE_DEL: return EditAction.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL: return EditAction.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_PASTE: return EditAction.PASTE;
            case KeyEvent.KEYCODE_CUT: return EditAction.CUT;
            case KeyEvent.KEYCODE_COPY: return EditAction.COPY;
            case KeyEvent.KEYCODE_TAB: return EditAction.TAB;
            default: return null;
        }
    }
}
