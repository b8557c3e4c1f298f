/*
 * Composes one text field. It sizes and decorates the modifier, builds a text style from textColor
 * and passes the current text to TextInputs.basicTextField inside a restart group. When that group
 * closes, its scope gets a TextFieldContent holding the same arguments so it can run the field
 * again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A text field over a value that value gives (the text field TextFieldContent restarts).
 */
public final class TextFieldComposables {
    public static final int TEXT_FIELD_KEY = 1287301406;

    private TextFieldComposables() {
    }

    /**
     * The text that value gives, editable, in textColor on a background of that colour; at most
     * maxLines lines (one: a single line), width dp wide where width is above 0, else as wide as
     * the space; each edit goes to onValueChange.
     */
    public static void textField(Function0 value, ComposeModifier modifier, long textColor, long background, int maxLines, float width,
            Transform onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(TEXT_FIELD_KEY);
        // A positive width fixes the field at that many dp, while 0 or below fills the available
        // width.
        ComposeModifier sized = width > 0.0f ? SizeModifiers.width(modifier, width) : SizeModifiers.fillMaxWidth(modifier, 1.0f);
        // The background comes before the padding in the chain, so it covers the padded area as
        // well as the text.
        ComposeModifier field = Paddings.padding(DrawModifiers.background(sized, background, ShapeDefaults.sizeShape(8.0f)), 12.0f, 8.0f);
        TextStyleHolder style = new TextStyleHolder(textColor, 0L, null, null, 0L, 0, 0L, 2 | 4 | 32 | 128 | 32768 | 131072);
        // A maxLines of 0 or below counts as one line, which also makes the field single-line.
        int lines = Math.max(1, maxLines);
        TextInputs.basicTextField(String.valueOf(value.invoke()), onValueChange, field, true, false, style, lines == 1, lines, 1, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When a scope comes back, it reruns the field with exactly the arguments of this
            // call.
            scope.block = new TextFieldContent(value, modifier, textColor, background, maxLines, width, onValueChange, changed);
        }
    }
}
