/*
 * Holds only the axis the slot is laid along, set once at construction and never changed
 * afterwards.
 */
package unnamed;

/**
 * A slot laid along one axis (ComposeBlockLambda 9): what it holds reports its center line across
 * that axis (SlotLines.center), half its width for a vertical slot and half its height for a
 * horizontal one, so that slots side by side line up on their centers.
 */
public final class ZeroSlots {
    public final Orientation2 orientation;

    public ZeroSlots(Orientation2 orientation) {
        this.orientation = orientation;
    }
}
