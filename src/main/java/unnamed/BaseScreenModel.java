/*
 * Lets the selection manager set the two handwriting preview highlights as packed text ranges
 * without knowing the field's state class.
 */
package unnamed;

/**
 * A text field's state as its selection manager (TextFieldSelection.screenState) reaches it: where
 * the highlights that preview a handwriting gesture stand, as packed text ranges (TextRange). The
 * size value is the previewed selection, the offset value the previewed deletion; a cancelled
 * preview sets both to the empty range (ScreenValues.RESET, CancelCallback). ScreenState, the field's
 * state, holds them.
 */
public interface BaseScreenModel {
    void setSizeValue(long range);

    void setOffsetValue(long range);
}
