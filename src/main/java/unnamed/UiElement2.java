/*
 * applyStates copies edited into applied and editedExtra into appliedExtra; mind the parameter
 * order, since applied comes fifth, after appliedExtra.
 */
package unnamed;

/**
 * The confirm of a dialog with two edited values (StateTask 2), as StateTask's last kind confirms
 * one: the dialog closes, each edited value becomes the applied one, and the dialog counts as done.
 */
public final class UiElement2 {
    private UiElement2() {
    }

    public static void applyStates(MutableState open, MutableState edited, MutableState editedExtra, MutableState appliedExtra, MutableState applied, MutableState done) {
        open.setValue(Boolean.FALSE);
        applied.setValue(edited.getValue());
        appliedExtra.setValue(editedExtra.getValue());
        // Set last, once both applied values hold the edits.
        done.setValue(Boolean.TRUE);
    }
}
