/*
 * basicTextField reads the style, theme, view, density, fonts and clipboard from composition
 * locals. It remembers three values in a fixed order (field state, undo stack, shown value) and
 * builds the selection and key processing around the shown value. It then emits one layout node
 * whose modifier carries a TextFieldElement. FieldEdits carries key, clipboard and action results
 * back: it writes into whichever field the owner has focused and restarts text input. set applies
 * each node setter only while inserting or when its value changed.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Editable text: the basic text field composable, and the modifier that makes a layout one.
 */
public class TextInputs {
    /**
     * A layout that edits value in the style (merged over the current text style); edits go to
     * onValueChange. maxLines and minLines bound the height of a field of several lines.
     */
    public static void basicTextField(String value, Function1 onValueChange, ComposeModifier modifier, boolean enabled, boolean readOnly, TextStyleHolder style,
            boolean singleLine, int maxLines, int minLines, Composer composer, int changed) {
        TextStyleHolder current = (TextStyleHolder) composer.consume(LocalTextStyle.LOCAL);
        // Where both styles set a property, the field's own style wins over the surrounding one.
        TextStyleHolder merged = style != null ? current.merge(style) : current;
        if (merged.color == ColorDefaults.unspecified) {
            // A field without a colour of its own writes (and puts its cursor) in the colour of text on the theme's surfaces, as a text does.
            merged = merged.merge(new TextStyleHolder(((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.contentColor, 0L, null, null, 0L, 0, 0L, -2));
        }
        // The field's state (its edit processor and keyboard actions), its undo history and the text
        // and selection it shows (TextFieldNode reports them) stay with the field; its keys go to
        // its key processing (KeyInputNodeFactory), which starts from what it shows.
        OutOfFrameExecutorProvider owner = (OutOfFrameExecutorProvider) composer.consume(PlatformLocals.LOCAL_VIEW);
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        TextCache fonts = (TextCache) composer.consume(LocalDensity.fontResolver);
        ThemeSource clipboard = (ThemeSource) composer.consume(CompositionKeys.LocalThemeSource);
        // The three rememberedValue slots are read in the same order on every composition.
        // Reordering them would hand one slot's object to another slot's cast.
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            // The state is built only on the first composition, so later changes to style, density
            // or fonts do not reach it through this call.
            state = new ScreenState(new NavigationItem(merged, density, fonts), composer.currentScope(), density);
            ((ScreenState) state).animator.keyboardActions = new FieldEdits(2, owner);
            composer.updateRememberedValue(state);
        }
        Object undo = composer.rememberedValue();
        if (undo == Composer.Empty) {
            undo = new UndoStack();
            composer.updateRememberedValue(undo);
        }
        Object shown = composer.rememberedValue();
        if (shown == Composer.Empty) {
            // The first shown value puts the cursor at the end. For "hi" the selection is the
            // collapsed range (2, 2).
            shown = ComposeUtils.mutableState(new TextValue(new TextHolder(value), TextRanges.pack(value.length(), value.length()), null));
            composer.updateRememberedValue(shown);
        }
        TextValue fieldValue = (TextValue) ((MutableState) shown).getValue();
        // Only the text is compared. When the caller's value differs, the replacement is used for
        // this composition's selection and keys, and shown itself is not written here.
        if (!fieldValue.text.value.equals(value)) {
            // A value handed from outside that the field shows from now on, the cursor at its end.
            fieldValue = new TextValue(new TextHolder(value), TextRanges.pack(value.length(), value.length()), null);
        }
        // Selection and keys get one flag: false when the field is disabled or read-only.
        boolean editable = enabled && !readOnly;
        // Three FieldEdits kinds serve this field: 1 here for clipboard commands, 0 for keys and
        // undo below, and 2 set earlier for keyboard actions.
        TextFieldSelection selection = new TextFieldSelection(new FieldValue(fieldValue.text, fieldValue.selection), new FieldEdits(1, owner),
                new PlatformClipboard(clipboard), null, editable);
        KeyInputNodeFactory keys = new KeyInputNodeFactory((ScreenState) state, selection, fieldValue, editable, singleLine, OffsetMapping.IDENTITY,
                (UndoStack) undo, new FieldEdits(0, owner), EditorInfo.IME_ACTION_DONE);
        // The key processing is composed onto the chain after the caller's modifier and the
        // field's element, and the result is resolved against this composer.
        ComposeModifier fieldModifier = CoroutineUtils.materialize(composer, CoroutineUtils.composedWith(
                textField(modifier, value, onValueChange, merged, singleLine, maxLines, minLines, enabled, readOnly, (MutableState) shown, (ScreenState) state), keys));
        // On the first composition the node is created. Afterwards the existing node is used
        // again, and the setters below change only what differs.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        set(composer, NodeSetter.SET_MEASURE_POLICY, TextComposableKt.EMPTY_MEASURE_POLICY);
        set(composer, NodeSetter.SET_LOCALS, composer.currentCompositionLocalMap());
        set(composer, NodeSetter.SET_KEY_HASH, Long.hashCode(composer.compoundKeyHash));
        set(composer, NodeSetter.SET_MODIFIER, fieldModifier);
        composer.end(true);
    }

    public static UiModifier textField(ComposeModifier modifier, String value, Function1 onValueChange, TextStyleHolder style, boolean singleLine, int maxLines, int minLines,
            boolean enabled, boolean readOnly, MutableState shown, ScreenState state) {
        // The element comes after the caller's modifier, so the caller's modifiers wrap the field.
        return modifier.then(new TextFieldElement(value, onValueChange, style, singleLine, maxLines, minLines, enabled, readOnly, shown, state));
    }

    /**
     * Where the focused field's key processing hands what it did: 0 a new value (TextValue) from
     * its keys or undo history, 1 one from its selection's clipboard commands (FieldValue); both go
     * to the field and to the keyboard's copy of it. 2 runs the field's keyboard action (Enter in a
     * single line): it ends the editing, as the keyboard's own action does.
     */
    public static final class FieldEdits implements Transform {
        public final int kind;
        public final OutOfFrameExecutorProvider owner;

        public FieldEdits(int kind, OutOfFrameExecutorProvider owner) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public Object transform(Object value) {
            // Any kind other than 0 or 1 takes the default branch and ends the editing.
            switch (this.kind) {
                case 0: {
                    TextValue next = (TextValue) value;
                    show(next.text.value, next.selection);
                    return Unit.INSTANCE;
                }
                case 1: {
                    FieldValue next = (FieldValue) value;
                    show(next.content.value, next.selection);
                    return Unit.INSTANCE;
                }
                default:
                    this.owner.clearTextFocus();
                    // This branch answers Boolean.TRUE, where the edit kinds answer Unit.
                    return Boolean.TRUE;
            }
        }

        private void show(String text, long selection) {
            // The edit goes to the field that is focused at the time it arrives, not to the field
            // that made this object. With no focused field nothing happens.
            TextFieldElement.TextFieldNode field = this.owner.focusedTextField;
            if (field != null) {
                field.replaceText(text, TextRange.start(selection), TextRange.end(selection));
                // Text input restarts only after the field holds the new text.
                this.owner.restartTextInput();
            }
        }
    }

    /**
     * Applies a setter while inserting the node, or when its value changed since last time.
     */
    private static void set(Composer composer, NodeSetter setter, Object value) {
        // Each set call takes the next remembered slot, so the four setters must keep their order.
        // When the value is unchanged and the node is not being inserted, neither the slot nor the
        // node is touched.
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }
}
