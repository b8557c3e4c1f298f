package unnamed;

public final class SessionTotals {
    public final int sessionCount;

    public final long totalMillis;

    public final double totalDistanceMeters;

    /**
     * The default totals are zero sessions, zero milliseconds and zero metres.
     */
    public SessionTotals() {
        this(0, 0L, 0d);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTotals)) {
            return false;
        }
        SessionTotals that = (SessionTotals)other;
        if (sessionCount != that.sessionCount) {
            return false;
        }
        if (totalMillis != that.totalMillis) {
            return false;
        }
        // Double.compare makes NaN equal NaN and tells 0.0 apart from -0.0. This matches the
        // Double.hashCode used in hashCode.
        return Double.compare(totalDistanceMeters, that.totalDistanceMeters) == 0;
    }

    public final int hashCode() {
        int result = HashUtils.mix(Integer.hashCode(sessionCount) * 31, 31, this.totalMillis);
        return Double.hashCode(totalDistanceMeters) + result;
    }

    public final String toString() {
        return "SessionTotals(sessionCount=" + sessionCount + ", totalMillis=" + totalMillis + ", totalDistanceMeters=" + totalDistanceMeters + ")";
    }

    /** The number of sessions, as FlowEmitter's list observer reads it. */
    public final int getCount() {
        return sessionCount;
    }

    public SessionTotals(int sessionCount, long totalMillis, double totalDistanceMeters) {
        this.sessionCount = sessionCount;
        this.totalMillis = totalMillis;
        this.totalDistanceMeters = totalDistanceMeters;
        this.count = sessionCount;
        this.duration = totalMillis;
        this.distance = (float) totalDistanceMeters;
        this.pageSize = sessionCount;
        this.a = sessionCount;
    }

    /**
     * The number of sessions under the name the history card's action row reads it by
     * (ComposeLambda2 0, snapshot.b.a): merging is offered only with more than one.
     */
    public final int a;

    /**
     * The number of sessions under the name the first commit's load-more reads it by
     * (FunctionAdapter 8, snapshot.config.pageSize): more can be loaded while fewer are shown.
     */
    public final int pageSize;

    // The totals under the names the history's totals card reads them by (ContentLambda3): the
    // number of sessions, their time in milliseconds and their distance in metres.
    public final int count;

    public final long duration;

    public final float distance;
}
