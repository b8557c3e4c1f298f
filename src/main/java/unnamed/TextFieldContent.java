/*
 * Composable lambda that draws a text field from the captured value, modifier, selection bounds,
 * style, width and content. It checks only that its second argument is an Integer and otherwise
 * ignores it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Function0 value;
    public final ComposeModifier textValues;
    public final long selectionStart;
    public final long selectionEnd;
    public final int textStyle;
    public final float textWidth;
    public final Transform content;

    public TextFieldContent(final Function0 value, final ComposeModifier textValues, final long selectionStart, final long selectionEnd, final int textStyle, final float textWidth, final Transform content, final int flags) {
        this.value = value;
        this.textValues = textValues;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.textStyle = textStyle;
        this.textWidth = textWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags given to textField come from the fixed value 49 on every call, not from the
        // caller's flags.
        final int spreadBits = LocationComposeUtils.spreadBits(49);
        TextFieldComposables.textField(this.value, this.textValues, this.selectionStart, this.selectionEnd, this.textStyle, this.textWidth, this.content, composer, spreadBits);
        return VoidResult.INSTANCE;
    }
}
