/*
 * Offers a single read of the range the text currently holds.
 */
package unnamed;

/**
 * A text whose selection can be set (SetSelectionAction): the range it holds.
 */
public interface Selectable {
    SelectionRange selectionState();
}
