package unnamed;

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
        TextStyleHolder merged = style != null ? current.merge(style) : current;
        ComposeModifier fieldModifier = textField(modifier, value, onValueChange, merged, singleLine, maxLines, minLines, enabled, readOnly);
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
            boolean enabled, boolean readOnly) {
        return modifier.then(new TextFieldElement(value, onValueChange, style, singleLine, maxLines, minLines, enabled, readOnly));
    }

    /**
     * Applies a setter while inserting the node, or when its value changed since last time.
     */
    private static void set(Composer composer, NodeSetter setter, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }
}
