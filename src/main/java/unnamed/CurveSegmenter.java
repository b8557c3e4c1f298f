/*
 * Callback that works out a fraction from a gap and the packed size returned by the scope's k().
 * It then calls s42.e up to five times, with ranges built from four stop values. Each call also
 * gets one of two long fields, the low-half size value and mode. Every use of a stop reads
 * getValue again, so each run sees the stops' current values.
 */
package unnamed;

import kotlin.Unit;

public final class CurveSegmenter implements li0 {
    public final int mode;
    public final nv2 firstStop;
    public final long firstDuration;
    public final float offset;
    public final nv2 secondStop;
    public final long secondDuration;
    public final nv2 thirdStop;
    public final nv2 fourthStop;

    public CurveSegmenter(int mode, float offset, xs0 firstStop, long firstDuration, xs0 secondStop, long secondDuration, xs0 thirdStop, xs0 fourthStop) {
        this.mode = mode;
        this.offset = offset;
        this.firstStop = firstStop;
        this.firstDuration = firstDuration;
        this.secondStop = secondStop;
        this.secondDuration = secondDuration;
        this.thirdStop = thirdStop;
        this.fourthStop = fourthStop;
    }

    @Override
    public final Object g(Object scope) {
        i70 drawScope = (i70) scope;
        int mode = this.mode;
        // k() packs two floats: the low 32 bits become height, and the high 32 bits are decoded
        // again where they are needed.
        float height = Float.intBitsToFloat((int) (drawScope.k() & 4294967295L));
        float offset = this.offset;
        // C0(height) is added to offset only when mode is nonzero and the low-half value does not
        // exceed the high-half value. In every other case the gap is offset alone.
        float gap = (mode != 0 && !(Float.intBitsToFloat((int) (drawScope.k() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.k() >> 32)))) ? offset + drawScope.C0(height) : offset;
        // Worked example: mode 0, offset 4 and C0 of the high half returning 100 give a fraction
        // of 0.04.
        float fraction = gap / drawScope.C0(Float.intBitsToFloat((int) (drawScope.k() >> 32)));

        nv2 first = this.firstStop;
        // With fraction 0.04 and a first stop of 0.5, the test 0.5 < 0.96 holds, so the range 0.54
        // to 1 is passed. A first stop of 0 starts the range at 0 instead of at 0.04.
        if (((Number) first.getValue()).floatValue() < 1.0f - fraction) {
            s42.e(drawScope, ((Number) first.getValue()).floatValue() > 0.0f ? ((Number) first.getValue()).floatValue() + fraction : 0.0f, 1.0f, this.firstDuration, height, mode);
        }

        nv2 fourth = this.fourthStop;
        // This range and the one between the third and fourth stops are passed only when the
        // earlier stop is strictly larger, and both use secondDuration.
        if (((Number) first.getValue()).floatValue() - ((Number) this.secondStop.getValue()).floatValue() > 0.0f) {
            s42.e(drawScope, ((Number) first.getValue()).floatValue(), ((Number) this.secondStop.getValue()).floatValue(),
                    this.secondDuration, height, mode);
        }
        // Each end is moved inward by fraction unless it sits at 0, or at or above 1, in which
        // case 0 or 1 is used as it stands.
        if (((Number) this.secondStop.getValue()).floatValue() > fraction) {
            s42.e(drawScope, ((Number) this.thirdStop.getValue()).floatValue() > 0.0f ? ((Number) this.thirdStop.getValue()).floatValue() + fraction : 0.0f, ((Number) this.secondStop.getValue()).floatValue() < 1.0f ? ((Number) this.secondStop.getValue()).floatValue() - fraction : 1.0f,
                    this.firstDuration, height, mode);
        }

        if (((Number) this.thirdStop.getValue()).floatValue() - ((Number) fourth.getValue()).floatValue() > 0.0f) {
            s42.e(drawScope, ((Number) this.thirdStop.getValue()).floatValue(), ((Number) fourth.getValue()).floatValue(),
                    this.secondDuration, height, mode);
        }
        // The last range always starts at 0. It ends fraction before the fourth stop, or at 1 once
        // that stop reaches 1.
        if (((Number) fourth.getValue()).floatValue() > fraction) {
            s42.e(drawScope, 0.0f, ((Number) fourth.getValue()).floatValue() < 1.0f ? ((Number) fourth.getValue()).floatValue() - fraction : 1.0f,
                    this.firstDuration, height, mode);
        }

        return Unit.INSTANCE;
    }
}
