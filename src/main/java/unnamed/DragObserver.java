/*
 * Declares callbacks only, with no default bodies, so every implementation gives all six and keeps
 * whatever drag state it needs itself.
 */
package unnamed;

/**
 * What a drag on a text field tells (SelectionGestureHandler, the cursor handle's drag): onDrag the
 * drag starts (at a position, with the selection's adjustment), onMove the pointer moved by a delta
 * (packed floats); onStart and onDown end a drag (the press lifted, the drag done); onStop and
 * onCancel tell of a drag stopped or taken away.
 */
public interface DragObserver {
    void onStart();

    void onDown();

    void onStop();

    void onDrag(long position, AdjustmentMode adjustment);

    void onMove(long delta);

    void onCancel();
}
