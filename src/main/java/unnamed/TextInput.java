/*
 * Holds a field's text as a value and offers a static entry that renders an outlined field,
 * wrapping the caller's li0 callback in an Edit so the field receives a Function1. Every other
 * argument, including the composer and the change masks, passes through to
 * TextFields.outlinedField unchanged and in the same order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The outlined text field (TextFields.outlinedField) under the name the import's options sheet calls
 * it by; its onValueChange is the compiled one-argument callable (li0). As a value it is the text
 * a plain field (InputFieldKt.InputField) shows and hands back edited.
 */
public final class TextInput {
    public final String text;

    public TextInput(String text) {
        this.text = text;
    }

    public static void a(String value, li0 onValueChange, ComposeModifier modifier, String supportingText, String placeholder, boolean readOnly,
            boolean singleLine, int maxLines, int minLines, TextStyleHolder style, Function2 trailing, Composer composer, int changed, int changed1,
            int defaults) {
        TextFields.outlinedField(value, new Edit(onValueChange), modifier, supportingText, placeholder, readOnly, singleLine, maxLines, minLines,
                style, trailing, composer, changed, changed1, defaults);
    }

    /** An edit of the field, handed to the compiled callable. */
    public static final class Edit implements Function1 {
        public final li0 onValueChange;

        public Edit(li0 onValueChange) {
            this.onValueChange = onValueChange;
        }

        @Override
        public final Object invoke(Object value) {
            // Forwards each edited value to g and returns whatever g returns, with no copy or
            // check in between.
            return this.onValueChange.g(value);
        }
    }
}
