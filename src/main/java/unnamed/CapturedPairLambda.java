/*
 * get ignores kind and always runs the magnifier branch, so first must be a TextFieldSelection and
 * second a MutableState holding Dimensions. Each call returns either a new Meters, with the
 * pointer's x and the handle's y, or the shared Unspecified.
 */
package unnamed;

/**
 * A value worked out from two captured values when it is asked for. Kind 3 (a text field's
 * magnifier, ComposeBlockLambda's default): where the magnifier looks, in the field's layout
 * (Meters): while a handle is dragged, at the pointer across and at the dragged handle's line
 * down; Unspecified (no magnifier) while nothing is dragged, or once the pointer is further
 * than half the magnifier's width (second, its pixel size as Dimensions) from the handle.
 */
public final class CapturedPairLambda implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public CapturedPairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default: {
                TextFieldSelection selection = (TextFieldSelection) this.first;
                MutableState magnifierSize = (MutableState) this.second;
                SelectionPosition handle = selection.getMode();
                Meters pointer = selection.getFocus();
                if (handle == null || pointer == null) {
                    return Meters.Unspecified;
                }
                long at = selection.handlePosition(handle != SelectionPosition.SelectionEnd);
                if (at == Meters.Unspecified.packed) {
                    return Meters.Unspecified;
                }
                float x = Meters.x(pointer.packed);
                // The width is the high 32 bits of the packed int size, halved in floats. Example:
                // a width of 200 gives 100, so a pointer at x 350 with the handle at 200 is 150
                // away and hides the magnifier; a zero width skips the distance check.
                float halfWidth = (int) (((Dimensions) magnifierSize.getValue()).value >> 32) / 2.0f;
                if (halfWidth > 0.0f && Math.abs(x - Meters.x(at)) > halfWidth) {
                    return Meters.Unspecified;
                }
                return new Meters(Meters.pack(x, Meters.y(at)));
            }
        }
    }
}
