/*
 * Keeps the run being joined in holders passed in from outside, so the caller sees the same
 * pending flag, start, end and value when it draws the last run.
 */
package unnamed;

/**
 * The first step of the track highlights: joins a piece that starts where the held one ends and
 * carries the same value, and hands each finished run to the drawer. The run still held at the
 * end is handed over by the caller.
 */
public final class LayoutResolver {
    public final ElementSource pending;
    public final ULong end;
    public final HighlightDrawer drawer;
    public final ULong start;
    public final UpdateAccumulator value;

    /** The halo width comes along with the drawing state; joining does not depend on it. */
    public LayoutResolver(ElementSource pending, ULong end, HighlightDrawer drawer, ULong start, UpdateAccumulator value, float haloWidth) {
        this.pending = pending;
        this.end = end;
        this.drawer = drawer;
        this.start = start;
        this.value = value;
    }

    /**
     * Example: holding 0 to 5 at value 2, a piece 5 to 8 at 2 stretches the run to 0 to 8. A piece
     * 5 to 8 at 3, or 6 to 8 at 2, instead draws 0 to 5 and holds the new piece.
     */
    public final void addSegment(Meters from, Meters to, float value) {
        if (this.pending.found && this.value.value == value && Meters.sameValue(this.end.value, from.packed)) {
            this.end.value = to.packed;
            return;
        }
        if (this.pending.found) {
            this.drawer.drawSegment(new Meters(this.start.value), new Meters(this.end.value), this.value.value);
        }
        this.pending.found = true;
        this.start.value = from.packed;
        this.end.value = to.packed;
        this.value.value = value;
    }
}
