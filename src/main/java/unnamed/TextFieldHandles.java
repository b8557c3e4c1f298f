/*
 * Composes the handles of a text field's selection. selectionToolbarAndHandles places a start and
 * an end handle when the selection spans characters and keeps the toolbar in step, and
 * cursorHandle places one handle at the cursor. Both go through handle, which keeps each handle's
 * place in remembered snapshot state for DirectionalBoxDrawing. Every place comes from the
 * TextFieldSelection manager, and no selection handle appears until the field's measure has handed
 * a layout to the manager's screen state.
 */
package unnamed;

/**
 * A text field's selection handles, its text toolbar and its cursor handle (Compose's
 * SelectionToolbarAndHandles and TextFieldCursorHandle), drawn with the selection handle's drawing
 * (DirectionalBoxDrawing) at the places the field's selection manager gives.
 */
public final class TextFieldHandles {
    private TextFieldHandles() {
    }

    /**
     * While show holds and the field has a text layout: a handle at each end of a selection that is
     * not collapsed, and the toolbar shown when the selection asks for it (the manager's
     * reducedMotion, Compose's showFloatingToolbar); otherwise the toolbar hides.
     */
    public static void selectionToolbarAndHandles(TextFieldSelection manager, boolean show, Composer composer, int changed) {
        composer.startReplaceGroup(-1046461454);
        ScreenState state = manager.screenState;
        // getSelectedItem is set by TextFieldNode.measure, so this holds only after the field has
        // been measured once.
        if (show && state != null && state.getSelectedItem() != null) {
            long selection = manager.currentValue().selection;
            if (!TextRange.collapsed(selection)) {
                composer.startReplaceGroup(-1046310702);
                // The handles have crossed when the selection runs backwards; each then hangs to
                // the other side.
                boolean crossed = TextRange.start(selection) > TextRange.end(selection);
                handle(manager.handlePosition(true), true, crossed, composer);
                handle(manager.handlePosition(false), false, crossed, composer);
                composer.end(false);
            } else {
                // The collapsed case opens its own empty group, so each branch has a distinct
                // group and switching between them drops the handles' remembered state.
                composer.startReplaceGroup(-1045893166);
                composer.end(false);
            }
            if (manager.reducedMotion) {
                // While the toolbar is to show, the manager is refreshed on every composition of
                // this group.
                manager.refresh();
            }
        } else if (!show) {
            // When show holds but no layout exists yet, the toolbar state is left as it is; only a
            // false show hides it.
            manager.applyReducedMotion(false);
        }
        composer.end(false);
    }

    /**
     * The cursor's handle, under the collapsed selection's place (the start and end handle places
     * are one then).
     */
    public static void cursorHandle(TextFieldSelection manager, Composer composer, int changed) {
        composer.startReplaceGroup(-1045637110);
        handle(manager.handlePosition(true), true, false, composer);
        composer.end(false);
    }

    /**
     * One handle; its position lives in a remembered state, so that the drawing reads the newest
     * place without the handle being composed anew.
     */
    private static void handle(long position, boolean isStartHandle, boolean crossed, Composer composer) {
        Object remembered = composer.rememberedValue();
        // Only the first composition finds nothing remembered and creates the state; later ones
        // get the same object back.
        if (remembered == Composer.Empty) {
            remembered = new SnapshotMutableState(Long.valueOf(position), EqualityPolicy.STRUCTURAL);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState offset = (SnapshotMutableState) remembered;
        // Under the structural policy, an unchanged position is not a change, so the drawing is
        // not invalidated.
        offset.setValue(Long.valueOf(position));
        // The drawing doesn't read the text direction (it is carried for a replay only), and the
        // handle takes the drawing's least size: no touch target size is asked (unspecified, NaN).
        long unspecifiedSize = (long) Float.floatToRawIntBits(Float.NaN) << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
        DirectionalBoxDrawing.drawDirectionalBox(offset, isStartHandle, null, crossed, unspecifiedSize, 0.0f, DpUnit.INSTANCE, composer, 0);
    }
}
