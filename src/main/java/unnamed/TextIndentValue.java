/*
 * Holds an immutable pair of packed indent amounts, one for a paragraph's first line and one for
 * the rest, compared and hashed by both longs.
 */
package unnamed;

/**
 * How far a paragraph's lines are indented (Compose's TextIndent): the first line by firstLine,
 * every other line by restLine, each a packed text unit (EpochSecond). A paragraph style's indent
 * is restored as one (ArgFunction 28).
 */
public final class TextIndentValue {
    /** No indent: both lines at 0 sp. */
    public static final TextIndentValue none = new TextIndentValue(0x100000000L, 0x100000000L);

    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextIndentValue && ((TextIndentValue) other).firstLine == firstLine
                && ((TextIndentValue) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        // Combines both halves with the usual 31 multiplier, so swapping firstLine and restLine
        // generally changes the hash, while values equal under equals always hash alike.
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
