/*
 * Has no content of its own: leading is the same lambda instance as
 * SharedLambdas.TRAILING_CONTENT, read once when the class is initialised.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Leading content of a card's main button (composer, changed). leading is the cross that the
 * session card's remove-correction button shows (SharedLambdas.TRAILING_CONTENT), as the history
 * card's clearing action (TitledTextBlock) shows it before its label.
 */
public final class IconSlots {
    public static final Function2 leading = SharedLambdas.TRAILING_CONTENT;

    private IconSlots() {
    }
}
