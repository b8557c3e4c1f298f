/*
 * A SamplingRule value holding a count of parts; equals, hashCode and toString are built from that
 * count alone.
 */
package unnamed;

/**
 * Stakes that cut the route into parts equal pieces: one at the start, one at each cut and one at
 * the end. Two rules are equal when their counts match.
 */
public final class PartsMethod extends SamplingRule {
    public final int parts;

    /**
     * With parts of 4 the route gets 5 stakes: the start, three cuts and the end.
     */
    public PartsMethod(int parts) {
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PartsMethod && this.parts == ((PartsMethod) obj).parts;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.parts);
    }

    @Override
    public final String toString() {
        return "PartsMethod(parts=" + this.parts + ")";
    }
}
