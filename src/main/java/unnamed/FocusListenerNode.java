/*
 * One callback hands the node the focus snapshot after each focus change.
 */
package unnamed;

/**
 * A node told when the focus of the part it belongs to changes (a focus event node).
 */
public interface FocusListenerNode {
    void onFocusEvent(FocusSnapshot focusState);
}
