/*
 * Mirrors a focused text field for the soft keyboard. start copies the field's text and clamped
 * selection into a private SpannableStringBuilder, and BaseInputConnection edits that buffer
 * through getEditable. Each editing override lets the base class change the buffer first, then
 * changed pushes the whole text and selection to whichever field the owner has focused. describe
 * fills EditorInfo from the same buffer, so start has to run first for the keyboard's initial
 * selection to match the field. The keyboard's editor action only clears text focus through the
 * owner.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

/**
 * The connection between the soft keyboard and the focused text field of an owner view: the
 * keyboard edits a copy of the field's text here, and every change is handed to the field, which
 * reports it to the composition.
 */
public final class TextInputSession extends BaseInputConnection {
    public final OutOfFrameExecutorProvider owner;
    private final SpannableStringBuilder editable = new SpannableStringBuilder();

    public TextInputSession(OutOfFrameExecutorProvider owner) {
        // The true argument marks this connection as a full editor, which makes the base class do
        // its editing on the Editable that getEditable returns.
        super(owner, true);
        this.owner = owner;
    }

    /**
     * Starts editing the field: its text and selection become the keyboard's.
     */
    public final void start(TextFieldElement.TextFieldNode field) {
        // Both clear steps run so that no text, selection or composing span from an earlier field
        // is left in the buffer.
        this.editable.clear();
        this.editable.clearSpans();
        this.editable.append(field.text);
        // The ends are clamped to the text's length so a stale selection cannot point past the
        // text; for "abc" with selectionStart 7 the cursor lands at 3. Negative values are not
        // clamped here.
        Selection.setSelection(this.editable, Math.min(field.selectionStart, field.text.length()), Math.min(field.selectionEnd, field.text.length()));
    }

    /** The text as the keyboard last left it. */
    public final String editedText() {
        return this.editable.toString();
    }

    @Override
    public Editable getEditable() {
        return this.editable;
    }

    /**
     * Tells the keyboard what the field takes: one line ends with the done action, several lines
     * take new lines.
     */
    public final void describe(TextFieldElement.TextFieldNode field, EditorInfo outAttrs) {
        outAttrs.inputType = EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES | (field.singleLine ? 0 : EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE);
        // A single line shows the done action. Several lines turn off the enter action, so Enter
        // reaches the text as a new line.
        outAttrs.imeOptions = field.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        // This is read from the buffer rather than the field, so it is only right after start has
        // run for this field.
        outAttrs.initialSelStart = Selection.getSelectionStart(this.editable);
        outAttrs.initialSelEnd = Selection.getSelectionEnd(this.editable);
    }

    /**
     * Hands the edited text and selection to the field.
     */
    private void changed() {
        TextFieldElement.TextFieldNode field = this.owner.focusedTextField;
        if (field != null && !field.readOnly) {
            // getSelectionStart gives -1 when the buffer has no selection, and max turns that into
            // 0. With no focused field, or a read-only one, the edit stays in the keyboard's
            // buffer and the field does not hear of it.
            field.replaceText(this.editable.toString(), Math.max(Selection.getSelectionStart(this.editable), 0), Math.max(Selection.getSelectionEnd(this.editable), 0));
        }
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // The base class edits the buffer before changed runs, so the field gets the text after
        // the edit. The same order holds in every override below.
        boolean done = super.commitText(text, newCursorPosition);
        changed();
        return done;
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        boolean done = super.setComposingText(text, newCursorPosition);
        changed();
        return done;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        boolean done = super.deleteSurroundingText(beforeLength, afterLength);
        changed();
        return done;
    }

    @Override
    public boolean setSelection(int start, int end) {
        boolean done = super.setSelection(start, end);
        changed();
        return done;
    }

    @Override
    public boolean finishComposingText() {
        boolean done = super.finishComposingText();
        changed();
        return done;
    }

    /**
     * The keyboard's done action ends the editing.
     */
    @Override
    public boolean performEditorAction(int actionCode) {
        // actionCode is ignored, so any action ends the editing, and the action always reports
        // itself as handled.
        this.owner.clearTextFocus();
        return true;
    }
}
