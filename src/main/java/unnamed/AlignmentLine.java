/*
 * Holds only the merge function; subclasses stand for the actual lines.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A line that a layout reports to its parent, such as a text baseline. When several children
 * report the same line, merger (two Integer positions to one) combines them.
 */
public abstract class AlignmentLine {
    /**
     * Kept as given; no merging happens in this class itself.
     */
    public final Function2 merger;

    public AlignmentLine(Function2 merger) {
        this.merger = merger;
    }
}
