/*
 * Turns pointer input into a slider value and draws the track, with one Function1 class whose kind
 * picks the role and a shared Track holding the state. The draw callback stores the track width on
 * every frame. The tap and drag callbacks turn a pointer x into a value through moveTo, which
 * needs that width. So a drawing pass must come before any input: until then the width is 0 and
 * moveTo ignores the event. The drag case rebuilds the thumb's current x from fraction() and the
 * width, then adds the delta.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The track of a labelled value slider (MathUtils.l) and what moves it: kind 0 draws it (and learns
 * its width), kind 1 takes a tap (Meters position) and kind 2 a horizontal drag (Float delta in
 * pixels). A tap or a drag sets the value where the pointer stands along the track, kept within the
 * range, and hands it to onChange as a Float.
 */
public final class ValueSliderInput implements Function1 {
    /**
     * Picks the branch in invoke: 0 draws, 1 handles a tap, and any other number is treated as a
     * drag.
     */
    public final int kind;
    public final Track track;

    public ValueSliderInput(int kind, Track track) {
        this.kind = kind;
        this.track = track;
    }

    /** What the three share: the value, its range, the track's width in pixels and the colours. */
    public static final class Track {
        public float value;
        public float lower;
        public float upper;
        public Transform onChange;
        public float width;
        public long activeColor;
        public long inactiveColor;

        /** Where the value stands, 0 at the start of the track to 1 at its end. */
        public float fraction() {
            float span = this.upper - this.lower;
            // A zero span (lower equal to upper) gives 0 instead of dividing by zero. For example,
            // with lower 0 and upper 10, a value of 2.5 gives 0.25 and a value of 12 is clamped to
            // 1.
            return span == 0.0f ? 0.0f : Math.min(1.0f, Math.max(0.0f, (this.value - this.lower) / span));
        }

        /** Sets the value at x pixels along the track and reports it. */
        public void moveTo(float x) {
            // The width stays 0 until the first draw stores it. Returning here avoids dividing by
            // zero, and it leaves the value and onChange untouched.
            if (this.width <= 0.0f) {
                return;
            }
            float fraction = Math.min(1.0f, Math.max(0.0f, x / this.width));
            this.value = this.lower + fraction * (this.upper - this.lower);
            this.onChange.transform(Float.valueOf(this.value));
        }
    }

    @Override
    public Object invoke(Object arg) {
        Track track = this.track;
        switch (this.kind) {
            case 0: {
                DrawScope scope = (DrawScope) arg;
                long size = scope.getSize();
                // The size packs the width as float bits in the high 32 bits and the height in the
                // low 32.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                track.width = width;
                float barHeight = scope.toPx(4.0f);
                // Centres the 4 dp bar vertically within the height.
                float top = (height - barHeight) / 2.0f;
                float split = width * track.fraction();
                // The full inactive bar is drawn first, then the active part up to the split over
                // it. Last comes the thumb disc, with a radius of half the height, centred on the
                // split.
                scope.drawRect(track.inactiveColor, Meters.pack(0.0f, top), Meters.pack(width, barHeight), 1.0f, Fill.INSTANCE, 3);
                scope.drawRect(track.activeColor, Meters.pack(0.0f, top), Meters.pack(split, barHeight), 1.0f, Fill.INSTANCE, 3);
                scope.drawCircle(track.activeColor, height / 2.0f, Meters.pack(split, height / 2.0f), 1.0f, Fill.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
                // Only the tap's x, in the high half, is used; its y is ignored.
                track.moveTo(Float.intBitsToFloat((int) (((Meters) arg).packed >> 32)));
                return Unit.INSTANCE;
            default:
                // For example, with width 200, fraction 0.5 and a delta of 30, this calls
                // moveTo(130), which gives a fraction of 0.65.
                track.moveTo(track.fraction() * track.width + ((Float) arg).floatValue());
                return Unit.INSTANCE;
        }
    }
}
