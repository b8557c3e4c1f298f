/*
 * A layout callback that copies a placed control's height into an int state. It writes only when
 * the height differs, so an unchanged size causes no state write.
 */
package unnamed;

import kotlin.Unit;

/**
 * Keeps the height (pixels) a control over the session map was placed at (its layout hands the
 * packed size: width high, height low) in its state: the title chip's (7) and the close button's
 * (8), so that the map fits the track below them.
 */
public final class PositionCallback implements Transform {
    public final int kind;
    public final StakeSetter height;

    public PositionCallback(int kind, StakeSetter height) {
        this.kind = kind;
        this.height = height;
    }

    @Override
    public Object transform(Object size) {
        // The mask keeps the low 32 bits: a packed size 120 wide and 48 high gives 48.
        int placed = (int) (((Long) size).longValue() & 0xffffffffL);
        IntStateHolder state = (IntStateHolder) this.height;
        if (state.getIntValue() != placed) {
            state.setIntValue(placed);
        }
        return Unit.INSTANCE;
    }
}
