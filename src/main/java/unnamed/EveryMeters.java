/*
 * Holds one step distance in meters as a sampling rule, with equality, hashing and text form based
 * only on that distance.
 */
package unnamed;

public final class EveryMeters extends SamplingRule {
    public final double stepMeters;

    public EveryMeters(double d) {
        this.stepMeters = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EveryMeters)) {
            return false;
        }
        EveryMeters everyMeters = (EveryMeters) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.stepMeters, everyMeters.stepMeters) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.stepMeters);
    }

    @Override
    public final String toString() {
        return "EveryMeters(stepMeters=" + this.stepMeters + ")";
    }
}
