/*
 * Fits z as a linear function of x and y by weighted least squares, refitting four times with
 * weights that shrink for large residuals, and returns the length of the fitted slope vector.
 * computeEigenvalues turns the accumulated sums into the two eigenvalues of the 2x2 x-y scatter,
 * which decide whether the spread counts as nearly one-dimensional. The arrays must hold at least
 * count entries, and the sums must match them, before calling.
 */
package unnamed;

import kotlin.Pair;

public final class RobustFitter {
    public double[] xs;
    public double[] ys;
    public double[] zs;
    public double[] weights;
    public double sumSq;
    public double sumX;
    public double sumY;
    public double sumXX;
    public double sumXY;
    public double sumYY;
    public int count;

    public double computeRobustScale() {
        Pair pu = computeEigenvalues();
        double lambda1 = ((Number) pu.getFirst()).doubleValue();
        double lambda2 = ((Number) pu.getSecond()).doubleValue();
        // Treated as degenerate when the smaller eigenvalue is at most 5% of the larger, or when
        // sumSq per point exceeds noiseRatio times it.
        boolean isSingleWitness = (lambda2 <= lambda1 * 0.05) || (sumSq / (double) count > TrackSummary.noiseRatio * lambda2);
        int n = count;
        double[] w = new double[n];
        for (int i = 0; i < n; i++) {
            w[i] = 1.0;
        }
        double a = 0.0;
        for (int iter = 0; iter < 4; iter++) {
            int m = count;
            double sw = 0.0;
            double sx = 0.0;
            double sy = 0.0;
            double sz = 0.0;
            for (int i2 = 0; i2 < m; i2++) {
                // The effective weight is the stored weight times the robust factor, which starts
                // at 1.
                double wi = weights[i2] * w[i2];
                sw += wi;
                sx += xs[i2] * wi;
                sy += ys[i2] * wi;
                sz += wi * zs[i2];
            }
            double ax = sx / sw;
            double ay = sy / sw;
            double az = sz / sw;
            int n2 = count;
            double sxx = 0.0;
            double syy = 0.0;
            double sxy = 0.0;
            double sxz = 0.0;
            double syz = 0.0;
            for (int i3 = 0; i3 < n2; i3++) {
                double wi2 = weights[i3] * w[i3];
                double dx = xs[i3] - ax;
                double dy = ys[i3] - ay;
                double dz = zs[i3] - az;
                double wxx = wi2 * dx;
                sxx += dx * wxx;
                sxy += wxx * dy;
                double wyy = wi2 * dy;
                syy += dy * wyy;
                sxz += wxx * dz;
                syz += wyy * dz;
            }
            double trace = (sxx + syy) / 2.0;
            double halfDiff = (sxx - syy) / 2.0;
            // The eigenvalues are trace ± disc; e.g. sxx 4, syy 2, sxy 0 give disc 1 and
            // eigenvalues 3 ± 1.
            double disc = Math.sqrt(halfDiff * halfDiff + sxy * sxy);
            double gamma1 = trace + disc;
            double vx = 0.0;
            double vy = 0.0;
            if (isSingleWitness || (trace - disc) <= gamma1 * 0.05) {
                // Nearly degenerate: project onto the principal eigenvector.
                double ex;
                double ey;
                // Uses whichever eigenvector formula has the larger squared norm, which avoids a
                // near-zero vector.
                if ((gamma1 - syy) * (gamma1 - syy) + (sxy * sxy) < (gamma1 - sxx) * (gamma1 - sxx) + (sxy * sxy)) {
                    ex = sxy;
                    ey = gamma1 - sxx;
                } else {
                    ex = gamma1 - syy;
                    ey = sxy;
                }
                double norm = Math.sqrt(ey * ey + ex * ex);
                vx = ex / norm;
                vy = ey / norm;
                // The slope along that direction is its covariance with z over the eigenvalue; the
                // slope across it stays 0.
                double alpha = (sxz * vx + syz * vy) / gamma1;
                vx *= alpha;
                vy *= alpha;
            } else {
                // Otherwise solves the 2x2 normal equations by Cramer's rule.
                double det = (sxx * syy) - (sxy * sxy);
                vx = ((syy * sxz) - (sxy * syz)) / det;
                vy = ((sxx * syz) - (sxy * sxz)) / det;
            }
            a = Math.sqrt((vx * vx) + (vy * vy));
            int n3 = count;
            for (int i4 = 0; i4 < n3; i4++) {
                double res = Math.abs((zs[i4] - az) - ((xs[i4] - ax) * vx) - ((ys[i4] - ay) * vy));
                // Huber-style weights: residuals up to 0.5 keep 1, larger ones get 0.5 / res, e.g.
                // a residual of 2 gives 0.25.
                w[i4] = res <= 0.5 ? 1.0 : 0.5 / res;
            }
        }
        // Returns the slope length from the fourth pass only.
        return a;
    }

    public Pair computeEigenvalues() {
        // Centered sums; e.g. sumX 6, sumXX 14, count 3 give sxx = 14 - 12 = 2.
        double sxx = sumXX - ((sumX * sumX) / count);
        double sxy = sumXY - ((sumX * sumY) / count);
        double syy = sumYY - ((sumY * sumY) / count);
        double trace = (sxx + syy) / 2.0;
        double disc = Math.sqrt(sxy * sxy + ((sxx - syy) / 2.0) * ((sxx - syy) / 2.0));
        Double l1 = trace + disc;
        Double l2 = trace - disc;
        return new Pair(l1, l2);
    }
}
