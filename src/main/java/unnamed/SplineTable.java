/*
 * Fills both 101-entry tables once, when the class loads. For each fraction i/100 it bisects the
 * parameter of one cubic until that curve reaches the fraction, then reads the other cubic at the
 * same parameter. positions searches the curve built on start and end and reads the one built on
 * 0.5 and 1; times does the reverse.
 */
package unnamed;

/**
 * The fling spline Android's scrollers use: for evenly spaced fractions of the fling time, the
 * fraction of the distance covered (positions) and, inversely, of the time taken (times).
 */
public abstract class SplineTable {
    public static final int SAMPLES = 100;
    public static final float[] positions = new float[SAMPLES + 1];
    public static final float[] times = new float[SAMPLES + 1];

    static {
        // The curve is a cubic with start tension 0.5, end tension 1 and an inflection at 0.35; each
        // sample is found by bisecting the curve's parameter.
        final float inflection = 0.35f;
        final float start = 0.5f * inflection;
        // Worked values: start is 0.175 and end is 0.35.
        final float end = 1.0f - 1.0f * (1.0f - inflection);
        float xMin = 0.0f;
        float yMin = 0.0f;
        // xMin and yMin are not reset between samples; the fraction only grows, so each search can
        // begin where the last one stopped.
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = i / (float) SAMPLES;
            float xMax = 1.0f;
            float x;
            float coefficient;
            float distance;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coefficient = 3.0f * x * (1.0f - x);
                distance = coefficient * ((1.0f - x) * start + x * end) + x * x * x;
                if (Math.abs(distance - alpha) < 1.0e-5f) {
                    break;
                }
                if (distance > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coefficient * ((1.0f - x) * 0.5f + x) + x * x * x;
            float yMax = 1.0f;
            float y;
            float dy;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coefficient = 3.0f * y * (1.0f - y);
                dy = coefficient * ((1.0f - y) * 0.5f + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1.0e-5f) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            times[i] = coefficient * ((1.0f - y) * start + y * end) + y * y * y;
        }
        // The loop fills entries 0 to 99; the last entry is set to exactly 1 so both tables end at
        // the full distance and the full time.
        positions[SAMPLES] = 1.0f;
        times[SAMPLES] = 1.0f;
    }
}
