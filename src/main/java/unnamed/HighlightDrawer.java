/*
 * Keeps one run of segments open in four mutable holders that the caller owns: pending.found,
 * start, end and value. Each drawSegment call either extends the open run or draws it and opens a
 * new one. Because the caller keeps the holders, after the last segment it can read them to draw
 * the final run. All drawing goes to the canvas argument with the given stroke width.
 */
package unnamed;

/**
 * The second step of the track highlights: pieces arrive in track order, already joined by value
 * (LayoutResolver). A piece that starts where the held one ends and has its colour extends it;
 * any other piece first draws the held one, so each run of one colour is a single line. The run
 * still held at the end is drawn by the caller, the same way.
 */
public final class HighlightDrawer {
    public final ElementSource pending;
    public final ULong start;
    public final ULong end;
    public final UpdateAccumulator value;
    public final DrawScope drawScope;
    public final Transform colorForValue;
    public final float width;

    /**
     * The palette and the halo width are handed over with the scope but not needed: the halo is
     * drawn once under the whole track before any highlight.
     */
    public HighlightDrawer(ElementSource pending, ULong start, ULong end, UpdateAccumulator value, DrawScope drawScope,
                           StateHolder4 palette, float width, float haloWidth, DrawScope canvas, Transform colorForValue, float strokeWidth) {
        this.pending = pending;
        this.start = start;
        this.end = end;
        this.value = value;
        this.drawScope = canvas;
        this.colorForValue = colorForValue;
        this.width = strokeWidth;
    }

    private long colorOf(float value) {
        return ((ColorDefaults) this.colorForValue.invoke(value)).value;
    }

    public final void drawSegment(Meters from, Meters to, float value) {
        // A piece merges when a run is open, the piece starts where the run ends, and both values
        // map to the same colour. Two different values that share a colour therefore still merge,
        // and the run keeps its first value.
        if (this.pending.found && Meters.sameValue(this.end.value, from.packed) && colorOf(this.value.value) == colorOf(value)) {
            this.end.value = to.packed;
            return;
        }
        if (this.pending.found) {
            // The run's colour comes from the value it started with.
            long color = colorOf(this.value.value);
            // A piece whose ends coincide is a single point: a dot shows it where a line would not.
            if (Meters.sameValue(this.start.value, this.end.value)) {
                DrawScope.drawCircle(this.drawScope, color, this.width * 0.8f, this.start.value, 0.0f, null, 120);
            } else {
                DrawScope.drawLine(this.drawScope, color, this.start.value, this.end.value, this.width, 1, null, 0.0f, 480);
            }
        }
        // The new piece becomes the open run, replacing the one just drawn.
        this.pending.found = true;
        this.start.value = from.packed;
        this.end.value = to.packed;
        this.value.value = value;
    }
}
