package unnamed;

/**
 * How many characters an edit removes before and after the cursor (MultiCaseMapper 23-28, the text
 * field's delete commands): the first for a backward delete, the second for a forward one.
 */
public final class OffsetPair {
    public final int before;
    public final int after;

    public OffsetPair(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public final String toString() {
        return "OffsetPair(before=" + this.before + ", after=" + this.after + ')';
    }
}
