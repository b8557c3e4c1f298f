/*
 * Three commands without results that act on the clipboard and the selection; the flag of
 * setEnabled alone decides whether the selection survives.
 */
package unnamed;

/**
 * What a text field's key commands ask of its selection manager (CoroutineStep 23), under the
 * compiled names: setEnabled copies the selected text to the clipboard (false keeps the
 * selection), moveToEnd pastes the clipboard's text over the selection, copy cuts the selected
 * text to the clipboard.
 */
public interface SelectionCommands {
    void setEnabled(boolean cancelSelection);

    void moveToEnd();

    void copy();
}
