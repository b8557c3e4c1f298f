/*
 * A sampling rule identified by one length in meters. Value equality makes two rules with the same
 * length interchangeable in comparisons and as keys.
 */
package unnamed;

/**
 * Stakes that cut the route into equal pieces as near the desired length as a whole number of
 * pieces allows (at least one piece). Two rules are equal when their lengths match.
 */
public final class DesiredLengthMethod extends SamplingRule {
    public final double lengthMeters;

    public DesiredLengthMethod(double lengthMeters) {
        this.lengthMeters = lengthMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with Double.hashCode.
        return this == obj || obj instanceof DesiredLengthMethod && Double.compare(this.lengthMeters, ((DesiredLengthMethod) obj).lengthMeters) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.lengthMeters);
    }

    @Override
    public final String toString() {
        return "DesiredLengthMethod(lengthMeters=" + this.lengthMeters + ")";
    }
}
