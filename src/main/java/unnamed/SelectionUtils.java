/*
 * A static helper: one call handles one tap, writing the shared states in a fixed order. It sets
 * pickedId, then first or second, and always clears the three results.
 */
package unnamed;

/**
 * The selection of a pair of map points (ToggleHandlerLambda 0: a tap on a point while selecting).
 */
public final class SelectionUtils {
    private SelectionUtils() {
    }

    /**
     * The tapped point's id goes to pickedId; the selection fills first, or, once first holds one,
     * second, which ends the selecting. What was worked out from the earlier pair (the three
     * results) is let go.
     */
    public static void updateSelection(MutableState pickedId, MutableState first, MutableState second, MutableState selecting, MutableState firstResult,
            MutableState secondResult, MutableState thirdResult, PointSelection selection) {
        pickedId.setValue(Long.valueOf(selection.point.id));
        // null in first means no point is chosen yet; second is written only once first holds one,
        // and a further tap overwrites second.
        if (first.getValue() == null) {
            first.setValue(selection);
        } else {
            second.setValue(selection);
            selecting.setValue(Boolean.FALSE);
        }
        // Cleared on every tap, the first of a pair included.
        firstResult.setValue(null);
        secondResult.setValue(null);
        thirdResult.setValue(null);
    }
}
