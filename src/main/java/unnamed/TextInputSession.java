package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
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
        super(owner, true);
        this.owner = owner;
    }

    /**
     * Starts editing the field: its text and selection become the keyboard's.
     */
    public final void start(TextFieldElement.TextFieldNode field) {
        this.editable.clear();
        this.editable.clearSpans();
        this.editable.append(field.text);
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
        outAttrs.imeOptions = field.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        outAttrs.initialSelStart = Selection.getSelectionStart(this.editable);
        outAttrs.initialSelEnd = Selection.getSelectionEnd(this.editable);
    }

    /**
     * Hands the edited text and selection to the field.
     */
    private void changed() {
        TextFieldElement.TextFieldNode field = this.owner.focusedTextField;
        if (field != null && !field.readOnly) {
            field.replaceText(this.editable.toString(), Math.max(Selection.getSelectionStart(this.editable), 0), Math.max(Selection.getSelectionEnd(this.editable), 0));
        }
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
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
        this.owner.clearTextFocus();
        return true;
    }

    /**
     * A key of a hardware keyboard, or one the soft keyboard sends as a key: delete removes the
     * selection or the character before the cursor, enter ends a single line or starts a new one,
     * other keys type their character.
     */
    public final boolean handleKey(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        TextFieldElement.TextFieldNode field = this.owner.focusedTextField;
        if (field == null) {
            return false;
        }
        int start = Math.min(Selection.getSelectionStart(this.editable), Selection.getSelectionEnd(this.editable));
        int end = Math.max(Selection.getSelectionStart(this.editable), Selection.getSelectionEnd(this.editable));
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                if (start != end) {
                    this.editable.delete(start, end);
                } else if (start > 0) {
                    this.editable.delete(start - 1, start);
                }
                changed();
                return true;
            case KeyEvent.KEYCODE_ENTER:
                if (field.singleLine) {
                    this.owner.clearTextFocus();
                    return true;
                }
                this.editable.replace(start, end, "\n");
                changed();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                Selection.setSelection(this.editable, Math.max(start - 1, 0));
                changed();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Selection.setSelection(this.editable, Math.min(end + 1, this.editable.length()));
                changed();
                return true;
            default:
                int character = event.getUnicodeChar();
                if (character == 0) {
                    return false;
                }
                this.editable.replace(start, end, String.valueOf((char) character));
                changed();
                return true;
        }
    }
}
