/*
 * Composes the app's text field. outlinedField and TextFieldLite.field each open their own replace
 * group and call decoratedField, which differs between them only in the outlined flag.
 * decoratedField first resolves the defaults bits into the arguments. It then builds an outer node
 * holding a decorated, padded row and, under that row, the optional supporting text. The row holds
 * the basic text field, the placeholder while the value is empty, and the trailing content.
 * Colours come from the theme's chrome, and text styles from the current text styles.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app's outlined text field: the editable text (ui's basic text field) in a rounded outline,
 * with optional trailing content at its end and the supporting text (for example a character
 * count) under it. TextFieldLite draws the same field with a line under it instead.
 */
public class TextFields {
    /**
     * Applied to the row and to the supporting text only for the outlined field. The underlined
     * field uses 0 in both places, so its text sits flush with its line.
     */
    public static final float HORIZONTAL_PADDING = 16.0f;
    /**
     * Applied above and below the text row in both decorations.
     */
    public static final float VERTICAL_PADDING = 12.0f;

    protected TextFields() {
    }

    /**
     * The bits of defaults leave arguments at their defaults: bit 4 no placeholder, bit 5 editable,
     * bit 6 several lines, bit 7 no line limit (one line when singleLine), bit 8 at least one line,
     * bit 9 the current text style, bit 10 no trailing content. changed and changed1 are the
     * caller's flags; the field is composed anew with the caller.
     */
    public static void outlinedField(String value, Function1 onValueChange, ComposeModifier modifier, String supportingText, String placeholder,
            boolean readOnly, boolean singleLine, int maxLines, int minLines, TextStyleHolder style, Function2 trailing, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1375812001);
        decoratedField(value, onValueChange, modifier, supportingText, placeholder, readOnly, singleLine, maxLines, minLines, style, trailing,
                true, composer, defaults);
        composer.end(false);
    }

    /**
     * The field in its decoration: outlined, or underlined when outlined is false. Shared by
     * TextFieldLite.
     */
    static void decoratedField(String value, Function1 onValueChange, ComposeModifier modifier, String supportingText, String placeholder,
            boolean readOnly, boolean singleLine, int maxLines, int minLines, TextStyleHolder style, Function2 trailing, boolean outlined,
            Composer composer, int defaults) {
        // Defaults are resolved in bit order, so bit 128 reads singleLine after bit 64 may have
        // reset it. Example: defaults 64|128 gives singleLine false and maxLines
        // Integer.MAX_VALUE, while 128 alone with singleLine true gives maxLines 1.
        if ((defaults & 16) != 0) {
            placeholder = null;
        }
        if ((defaults & 32) != 0) {
            readOnly = false;
        }
        if ((defaults & 64) != 0) {
            singleLine = false;
        }
        if ((defaults & 128) != 0) {
            maxLines = singleLine ? 1 : Integer.MAX_VALUE;
        }
        if ((defaults & 256) != 0) {
            minLines = 1;
        }
        if ((defaults & 512) != 0) {
            style = null;
        }
        if ((defaults & 1024) != 0) {
            trailing = null;
        }
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        TextStyleHolder bodyStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyLarge;
        // A given style is merged over bodyLarge, so it changes only what it sets. A null style
        // leaves bodyLarge as it is.
        TextStyleHolder fieldStyle = style != null ? bodyStyle.merge(style) : bodyStyle;
        // The placeholder shows only while the value is empty. A supporting text that is empty
        // counts as none.
        boolean hasPlaceholder = placeholder != null && value.isEmpty();
        boolean hasSupporting = supportingText != null && !supportingText.isEmpty();

        // Opens the outer node, which holds the row and the supporting text below it. The last
        // end(true) closes it.
        DestinationViews.startNode(composer, new TextFieldLayout(1, false, false, 0L), modifier);
        // The decorated row: the outline or underline is drawn behind the padded text.
        TextFieldLayout decoration = new TextFieldLayout(outlined ? 2 : 3, false, false, chrome.outline);
        ComposeModifier rowModifier = Paddings.padding(DrawModifiers.drawBehind(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), decoration),
                outlined ? HORIZONTAL_PADDING : 0.0f, VERTICAL_PADDING);
        // The row's layout is told whether a placeholder and trailing content are present,
        // matching the children composed into it below.
        DestinationViews.startNode(composer, new TextFieldLayout(0, hasPlaceholder, trailing != null, 0L), rowModifier);
        TextInputs.basicTextField(value, onValueChange, DpUnit.INSTANCE, true, readOnly, fieldStyle, singleLine, maxLines, minLines, composer, 0);
        // Each optional part opens a replace group with its own key in both branches. Compose
        // therefore keeps the present and absent shapes apart when the value turns empty or
        // trailing content appears.
        if (hasPlaceholder) {
            composer.startReplaceGroup(-1375811840);
            // The placeholder uses the field's own style in the muted colour, so it matches the
            // text it stands in for.
            TextComposableKt.text(placeholder, DpUnit.INSTANCE, chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, fieldStyle,
                    composer, 0, 0, TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1375811712);
            composer.end(false);
        }
        if (trailing != null) {
            composer.startReplaceGroup(-1375811584);
            trailing.invoke(composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1375811456);
            composer.end(false);
        }
        // Closes the row node. The supporting text is composed after it, directly in the outer
        // node.
        composer.end(true);
        if (hasSupporting) {
            composer.startReplaceGroup(-1375811328);
            TextStyleHolder supportingStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodySmall;
            // The supporting text gets the row's horizontal padding, so it starts where the
            // field's text starts. It is set in bodySmall, not in the field's style.
            TextComposableKt.text(supportingText, Paddings.padding(DpUnit.INSTANCE, outlined ? HORIZONTAL_PADDING : 0.0f, 0.0f), chrome.mutedText, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, supportingStyle, composer, 0, 0, TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1375811200);
            composer.end(false);
        }
        // Closes the outer node opened first.
        composer.end(true);
    }

    /** Text's defaults for all but the modifier, colour and style (see TextComposableKt.text). */
    static final int TEXT_DEFAULTS = 16 | 64 | 256 | 512 | 1024 | 2048 | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15);
}
