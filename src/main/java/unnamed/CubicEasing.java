/*
 * Maps a time fraction to an eased fraction. The x coordinate uses a and c, and the y coordinate
 * uses b and d. map searches for the t whose x equals the fraction and returns y at that t. Value
 * equality, a matching hash and a readable text let curves with equal control points compare
 * equal.
 */
package unnamed;

/**
 * Easing along a cubic Bézier curve from (0, 0) to (1, 1) with control points (a, b) and (c, d):
 * the fraction of time is taken as x, and the curve's y there is the eased fraction.
 */
public final class CubicEasing implements FloatMapper, CurveSpec {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * One coordinate of the curve at parameter t, for control values p1 and p2.
     */
    private static float evaluate(float p1, float p2, float t) {
        // This is the Bernstein form with end values 0 and 1. For t = 0.5 and control values 0.25
        // and 0.75 it gives 0.09375 + 0.28125 + 0.125 = 0.5.
        float inverse = 1.0f - t;
        return 3.0f * p1 * inverse * inverse * t + 3.0f * p2 * inverse * t * t + t * t * t;
    }

    @Override
    public final float map(float fraction) {
        // Fractions at or beyond either end return that end without any search.
        if (fraction <= 0.0f) {
            return 0.0f;
        }
        if (fraction >= 1.0f) {
            return 1.0f;
        }
        // x grows with t on an easing curve, so bisection finds the t whose x is the fraction.
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        // The loop halves the interval at most 32 times. It stops early once x is within 1e-5 of
        // the fraction; otherwise the last midpoint is used as t.
        for (int i = 0; i < 32; i++) {
            float x = evaluate(this.a, this.c, t);
            if (Math.abs(x - fraction) < 1.0e-5f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2.0f;
        }
        return evaluate(this.b, this.d, t);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CubicEasing)) {
            return false;
        }
        CubicEasing other = (CubicEasing) obj;
        return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d;
    }

    @Override
    public final int hashCode() {
        return (((Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31) + Float.hashCode(this.c)) * 31
                + Float.hashCode(this.d);
    }

    @Override
    public final String toString() {
        return "CubicEasing(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ")";
    }
}
