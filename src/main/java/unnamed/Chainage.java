/*
 * Holds a SamplingRule, a Polyline, a stakes list, a piece length, an optional remainder and a
 * total length. It compares, hashes and prints these values field by field.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Chainage {
    public final SamplingRule method;
    public final Polyline route;
    public final ArrayList stakes;
    public final double pieceLengthMeters;
    /**
     * The only field that may be null. A null remainder hashes as 0 and prints as "null".
     */
    public final Double remainderMeters;
    public final double totalLengthMeters;

    public Chainage(SamplingRule samplingRule, Polyline polyline, ArrayList arrayList, double pieceLengthMeters, Double remainderMeters, double totalLengthMeters) {
        // Calling getClass() on a null rule throws NullPointerException, so a null method is
        // refused here. The other references are stored without checks.
        samplingRule.getClass();
        this.method = samplingRule;
        this.route = polyline;
        this.stakes = arrayList;
        this.pieceLengthMeters = pieceLengthMeters;
        this.remainderMeters = remainderMeters;
        this.totalLengthMeters = totalLengthMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chainage)) {
            return false;
        }
        Chainage chainage = (Chainage) obj;
        // Doubles go through Double.compare, so NaN equals NaN but 0.0 differs from -0.0. The rule
        // and the nullable remainder use the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(this.method, chainage.method) && this.route.equals(chainage.route) && this.stakes.equals(chainage.stakes) && Double.compare(this.pieceLengthMeters, chainage.pieceLengthMeters) == 0 && Intrinsics.areEqual(this.remainderMeters, chainage.remainderMeters) && Double.compare(this.totalLengthMeters, chainage.totalLengthMeters) == 0;
    }

    @Override
    public final int hashCode() {
        // Rule, route and stakes are folded with the usual multiply-by-31 chain, then combined
        // with the piece length through HashUtils.mix. The remainder and total are added
        // afterwards.
        int hash = HashUtils.mix((this.stakes.hashCode() + ((this.route.hashCode() + (this.method.hashCode() * 31)) * 31)) * 31, 31, this.pieceLengthMeters);
        Double d = this.remainderMeters;
        return Double.hashCode(this.totalLengthMeters) + ((hash + (d == null ? 0 : d.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Chainage(method=" + this.method + ", route=" + this.route + ", stakes=" + this.stakes + ", pieceLengthMeters=" + this.pieceLengthMeters + ", remainderMeters=" + this.remainderMeters + ", totalLengthMeters=" + this.totalLengthMeters + ")";
    }
}
