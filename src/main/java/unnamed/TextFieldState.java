/*
 * Carries what a field's key commands need. onSelect applies a batch of edit commands: the current
 * value is kept as an undo step, the processor applies the list, and onValueChange receives the
 * resulting value.
 */
package unnamed;

import java.util.List;

/**
 * A text field as its key commands act on it (CoroutineStep 23; Compose's TextFieldKeyInput, which
 * KeyProcessor is): its selection manager (the clipboard commands), the field's state (its
 * keyboard actions), the processor its edits go through, whether it is single-line (readOnly:
 * Enter and Tab are no characters there), its IME action, its undo history and where a new value
 * goes.
 */
public class TextFieldState {
    public final SelectionCommands state;
    public final ScreenState fieldState;
    public final EditProcessor processor;
    public final boolean readOnly;
    public final int imeAction;
    public final UndoStack undoStack;
    public final Transform onValueChange;

    public TextFieldState(SelectionCommands state, ScreenState fieldState, EditProcessor processor, boolean readOnly, int imeAction,
            UndoStack undoStack, Transform onValueChange) {
        this.state = state;
        this.fieldState = fieldState;
        this.processor = processor;
        this.readOnly = readOnly;
        this.imeAction = imeAction;
        this.undoStack = undoStack;
        this.onValueChange = onValueChange;
    }

    /**
     * Applies the commands to the field's value and hands the new value on; the value before is
     * kept as an undo step first.
     */
    public final void onSelect(List commands) {
        // The value is read before apply runs, so the undo step holds the value the commands start
        // from rather than the edited one.
        TextValue before = this.processor.current;
        this.undoStack.push(TextState.copyOf(before, before.text, before.selection, 4));
        // An empty list still pushes an undo step and hands on whatever apply returns.
        this.onValueChange.transform(this.processor.apply(commands));
    }
}
