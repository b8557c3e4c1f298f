/*
 * Holds one pointer's current and previous sample, its type and pressure, a one-element consumed
 * array, and any batched history. The derived queries compare previous with current: changedToDown
 * and changedToUp need the press state to flip, and their plain forms also need the change to be
 * unconsumed; positionChange gives the packed difference only while the pointer was pressed both
 * times. withPositions is how a change is copied into another node's space, and it passes the same
 * consumed array so that consumption stays shared.
 */
package unnamed;

/**
 * One pointer's part of a pointer event: where it is now and was at the previous event (packed
 * offsets, x in the high bits, in the receiving node's space), whether it is pressed, and whether
 * a node has consumed it. The copies handed to nodes in other spaces share one consumed flag, so
 * that consuming a change anywhere is seen everywhere.
 */
public final class PointerInputChange extends x02 {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /** 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public final int type;
    /**
     * A one-element array rather than a boolean, so every copy built by withPositions writes the
     * same slot; consume sets it, and nothing in this class clears it.
     */
    final boolean[] consumed;
    /**
     * The samples the platform batched into this event since the previous one, oldest first (in
     * the same space as position); empty when it batched none.
     */
    public java.util.List<HistoricalChange> historical = java.util.Collections.emptyList();

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, boolean[] consumed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.consumed = consumed;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getPreviousPosition() {
        return this.previousPosition;
    }

    public final boolean getPressed() {
        return this.pressed;
    }

    public final boolean isConsumed() {
        return this.consumed[0];
    }

    public final void consume() {
        this.consumed[0] = true;
    }

    /** consume, under the name the compiled gesture callbacks call (x02). */
    @Override
    public final void a() {
        consume();
    }

    /**
     * The same change seen from another space: positions moved, consumption shared.
     */
    public final PointerInputChange withPositions(long position, long previousPosition) {
        PointerInputChange moved = new PointerInputChange(this.id, this.uptimeMillis, position, this.pressed, this.pressure, this.previousUptimeMillis, previousPosition, this.previousPressed, this.type, this.consumed);
        if (!this.historical.isEmpty()) {
            // The batched samples move with the change into the other space.
            long shift = Meters.minus(position, this.position);
            java.util.ArrayList<HistoricalChange> history = new java.util.ArrayList<>(this.historical.size());
            for (HistoricalChange sample : this.historical) {
                history.add(new HistoricalChange(sample.uptimeMillis, Meters.plus(sample.position, shift), sample.scaleFactor, sample.panOffset, sample.eventId));
            }
            moved.historical = history;
        }
        return moved;
    }

    public final boolean changedToDown() {
        // Reads the shared flag directly, so once any copy is consumed, every copy reports false.
        return !this.consumed[0] && !this.previousPressed && this.pressed;
    }

    public final boolean changedToDownIgnoreConsumed() {
        return !this.previousPressed && this.pressed;
    }

    public final boolean changedToUp() {
        return !this.consumed[0] && this.previousPressed && !this.pressed;
    }

    public final boolean changedToUpIgnoreConsumed() {
        return this.previousPressed && !this.pressed;
    }

    /**
     * How far the pointer moved since the previous event, or 0 when it was not pressed both times.
     */
    public final long positionChange() {
        // A consumed change also reports 0 here; positionChangeIgnoreConsumed gives the raw value.
        return this.consumed[0] ? 0L : positionChangeIgnoreConsumed();
    }

    public final long positionChangeIgnoreConsumed() {
        if (!this.previousPressed || !this.pressed) {
            return 0L;
        }
        // Subtracts both axes at once: from (30, 40) to (35, 38) gives (5, -2).
        return Meters.minus(this.position, this.previousPosition);
    }

    /**
     * Whether the pointer lies outside a size (packed ints) widened by an extent (packed floats
     * of horizontal and vertical margin).
     */
    public final boolean isOutOfBounds(long size, long extendedTouchPadding) {
        float x = Meters.x(this.position);
        float y = Meters.y(this.position);
        float dx = Meters.x(extendedTouchPadding);
        float dy = Meters.y(extendedTouchPadding);
        // size holds ints, width high and height low, while the padding holds floats, so the two
        // are unpacked differently.
        int width = (int) (size >> 32);
        int height = (int) size;
        // Edges count as inside: with a width of 100 and a horizontal padding of 10, x = 110 is
        // in, while 110.5 and -10.5 are out.
        return x < -dx || x > width + dx || y < -dy || y > height + dy;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + this.id + ", uptimeMillis=" + this.uptimeMillis + ", position=" + Meters.format(this.position) + ", pressed=" + this.pressed + ", previousPosition=" + Meters.format(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.consumed[0] + ", type=" + this.type + ")";
    }

    /** pressed, as the pointer input processor (PagerState) reads it. */
    public final boolean isPressed() {
        // Same value as getPressed, under a second name.
        return this.pressed;
    }
}
