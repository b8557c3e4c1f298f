/*
 * Folds coloured pieces, one call at a time, into a single pending run kept in Ref holders shared
 * with the caller. The run is drawn into scope whenever a piece breaks it. Colours come from
 * colors.transform, so pieces with different values but the same colour merge. Because the Ref
 * fields outlive each call, the run carries over from one call to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * Draws a track preview's coloured pieces (CoroutineStep 19), merging them: a piece (start, end,
 * value) that goes on from the pending one's end in the same colour lengthens it; any other piece
 * first draws the pending one (a line in its colour, or a dot where it has no length) and becomes
 * the pending one. The caller draws the last pending piece. The halo under the pieces (haloWidth
 * wider, in the palette's surface colour) is drawn before them, over the whole track.
 */
public final class SolidBrush implements Function3 {
    /**
     * True once any piece has been taken; start, end and value then describe a run not yet drawn.
     */
    public final Ref.BooleanRef pending;
    public final Ref.LongRef start;
    public final Ref.LongRef end;
    public final Ref.FloatRef value;
    public final float haloWidth;
    public final DrawScope haloScope;
    public final StateHolder4 palette;
    public final float haloLineWidth;
    public final DrawScope scope;
    public final ColorLookup colors;
    public final float lineWidth;

    public SolidBrush(Ref.BooleanRef pending, Ref.LongRef start, Ref.LongRef end, Ref.FloatRef value, float haloWidth, DrawScope haloScope,
            StateHolder4 palette, float haloLineWidth, DrawScope scope, ColorLookup colors, float lineWidth) {
        this.pending = pending;
        this.start = start;
        this.end = end;
        this.value = value;
        this.haloWidth = haloWidth;
        this.haloScope = haloScope;
        this.palette = palette;
        this.haloLineWidth = haloLineWidth;
        this.scope = scope;
        this.colors = colors;
        this.lineWidth = lineWidth;
    }

    public final void onDrag(Meters from, Meters to, float amount) {
        // Colours are compared after the lookup, so two values that map to one colour count as the
        // same.
        long color = ((ColorDefaults) this.colors.transform(amount)).value;
        if (this.pending.element) {
            long pendingColor = ((ColorDefaults) this.colors.transform(this.value.element)).value;
            // Merges only when the new piece starts exactly at the pending end. Example: pending
            // 0..5 blue and new 5..8 blue gives pending 0..8; a new piece 6..8 breaks the run.
            if (Meters.sameValue(from.packed, this.end.element) && pendingColor == color) {
                this.end.element = to.packed;
                // The merged run keeps the latest value, whose colour equals the old one.
                this.value.element = amount;
                return;
            }
            // A zero-length run has no line to draw, so it becomes a dot with radius 0.8 ×
            // lineWidth.
            if (Meters.sameValue(this.start.element, this.end.element)) {
                DrawScope.drawCircle(this.scope, pendingColor, this.lineWidth * 0.8f, this.start.element, 0.0f, null, 120);
            } else {
                DrawScope.drawLine(this.scope, pendingColor, this.start.element, this.end.element, this.lineWidth, 1, null, 0.0f, 480);
            }
        }
        // Reached on the first piece and after each flush; the new piece becomes the pending one.
        this.pending.element = true;
        this.start.element = from.packed;
        this.end.element = to.packed;
        this.value.element = amount;
    }

    @Override
    public final Object invoke(Object from, Object to, Object amount) {
        onDrag((Meters) from, (Meters) to, ((Number) amount).floatValue());
        return Unit.INSTANCE;
    }
}
