/*
 * Composes the app's field with a line under the text and no side padding, in its own replace
 * group, by handing every argument to TextFields.decoratedField with outlined set to false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's plain text field: like TextFields.outlinedField, with a line under the text instead of
 * an outline round it, and no side padding.
 */
public final class TextFieldLite {
    private TextFieldLite() {
    }

    /** Arguments and default bits as TextFields.outlinedField. */
    public static void field(String value, Function1 onValueChange, ComposeModifier modifier, String supportingText, String placeholder,
            boolean readOnly, boolean singleLine, int maxLines, int minLines, TextStyleHolder style, Function2 trailing, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startReplaceGroup(1611734207);
        // Passing false for outlined gives the underline decoration and takes the side padding off
        // both the text row and the supporting text. The defaults bits are resolved there, exactly
        // as for the outlined field.
        TextFields.decoratedField(value, onValueChange, modifier, supportingText, placeholder, readOnly, singleLine, maxLines, minLines, style,
                trailing, false, composer, defaults);
        composer.end(false);
    }
}
