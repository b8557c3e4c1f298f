/*
 * An immutable snapshot of satellite counts, signal strength and fix status, with a string key
 * that the debug log compares to tell whether a new snapshot repeats the last one.
 */
package unnamed;

/**
 * What the sky looks like for one status update, as the debug log records it: satellites seen and
 * used, used in fix, with almanac, the average C/N0 of the strongest four and the fix status.
 */
public final class FixSummary {
    public final int satelliteCount;
    public final int usedCount;
    public final int usedInFixCount;
    public final int almanacCount;
    public final Float averageCn0DbHz;
    public final String status;

    public FixSummary(int satelliteCount, int usedCount, int usedInFixCount, int almanacCount, Float averageCn0DbHz,
            String status) {
        this.satelliteCount = satelliteCount;
        this.usedCount = usedCount;
        this.usedInFixCount = usedInFixCount;
        this.almanacCount = almanacCount;
        this.averageCn0DbHz = averageCn0DbHz;
        this.status = status;
    }

    /** Two summaries with the same key say the same thing, so the second need not be logged. */
    public static String key(FixSummary summary) {
        // The fields are joined with slashes in declaration order, so only equal values give equal
        // keys. A missing average concatenates as null, so two summaries that both lack it still
        // match. Example: 12/8/7/10/31.5/FIX.
        return summary.satelliteCount + "/" + summary.usedCount + "/" + summary.usedInFixCount + "/"
                + summary.almanacCount + "/" + summary.averageCn0DbHz + "/" + summary.status;
    }
}
