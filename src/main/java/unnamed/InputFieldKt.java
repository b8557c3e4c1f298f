/*
 * Composes a text field in a column that the caller's decoration box fills: InputField opens a
 * restart group, hands decorationBox an InnerField, and stores a LifecycleEffect so the composer
 * can run it again with the same arguments. InnerField draws the basic field from the value's
 * text, and each edit passes through Edit, which wraps the new string in a TextInput for
 * onValueChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The plain text field (a basic text field) that a caller decorates itself. */
public final class InputFieldKt {
    public static final int INPUT_FIELD_KEY = -560482651;

    private InputFieldKt() {
    }

    /**
     * A field that edits value's text in the style (over the current text style), between minLines
     * and maxLines lines (one line when maxLines is 1); every edit goes to onValueChange as a new
     * TextInput. decorationBox lays out the field: it is handed the field itself (a composable of no
     * arguments) to place among its own decoration. The keyboard, its handlers, the transformation,
     * onTextLayout and the cursor decoration are kept for the restart: the build's field edits the
     * text as it is, with the platform keyboard. A restart draws it again through LifecycleEffect.
     */
    public static void InputField(TextInput value, Transform onValueChange, ComposeModifier modifier, boolean enabled, TextStyleHolder style,
            KeyboardConfig keyboard, KeyboardHandlers keyboardActions, int maxLines, int minLines, ThrowHelper transformation, Transform onTextLayout,
            InputDecoration decoration, TriFunction decorationBox, Composer composer, int changed) {
        composer.startRestartGroup(INPUT_FIELD_KEY);
        // The caller's modifier sizes this column; the inner field itself gets an empty modifier.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), modifier);
        decorationBox.invoke(new InnerField(value, onValueChange, enabled, style, maxLines, minLines), composer, Integer.valueOf(0));
        // Closes the column before the restart group, reversing the order they were opened in.
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed; otherwise the block holds every argument,
        // including those the field does not use, for the next run.
        if (scope != null) {
            scope.block = new LifecycleEffect(value, onValueChange, modifier, enabled, style, keyboard, keyboardActions, maxLines, minLines, transformation,
                    onTextLayout, decoration, decorationBox, changed);
        }
    }

    /** The field itself, as decorationBox places it. */
    public static final class InnerField implements Function2 {
        public final TextInput value;
        public final Transform onValueChange;
        public final boolean enabled;
        public final TextStyleHolder style;
        public final int maxLines;
        public final int minLines;

        public InnerField(TextInput value, Transform onValueChange, boolean enabled, TextStyleHolder style, int maxLines, int minLines) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
            this.style = style;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            // singleLine is true only when maxLines is 1; both line limits are passed on as given.
            TextInputs.basicTextField(this.value.text, new Edit(this.onValueChange), DpUnit.INSTANCE, this.enabled, false, this.style, this.maxLines == 1,
                    this.maxLines, this.minLines, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** An edit of the field's text, handed on as a new value. */
    public static final class Edit implements Function1 {
        public final Transform onValueChange;

        public Edit(Transform onValueChange) {
            this.onValueChange = onValueChange;
        }

        @Override
        public final Object invoke(Object text) {
            // The new TextInput is built from the text alone, and whatever onValueChange returns
            // goes back to the field.
            return this.onValueChange.transform(new TextInput((String) text));
        }
    }
}
