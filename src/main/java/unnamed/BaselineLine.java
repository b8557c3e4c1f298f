/*
 * Defines the first and last baselines as alignment lines whose merge function picks the higher or
 * the lower of two reported positions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An alignment line of a text: its first baseline, or its last. Texts report both in their
 * measure results; a row aligns a child by one (AlignmentElement). Where several are merged, the
 * first baseline is the highest of them and the last the lowest.
 */
public final class BaselineLine extends HorizontalAlignmentLine {
    public final boolean first;

    public BaselineLine(boolean first) {
        // Merge gets first from the parameter, because the super call must come before the field
        // is set.
        super(new Merge(first));
        this.first = first;
    }

    /** Merges two positions of a baseline: the smaller for a first baseline, the larger for a last. */
    static final class Merge implements Function2 {
        final boolean first;

        Merge(boolean first) {
            this.first = first;
        }

        @Override
        public Object invoke(Object a, Object b) {
            // Positions must be Integers; anything else throws ClassCastException.
            int one = (Integer) a;
            int other = (Integer) b;
            // Example: positions 12 and 20 merge to 12 for a first baseline and to 20 for a last,
            // since y grows downward.
            return this.first ? Math.min(one, other) : Math.max(one, other);
        }
    }
}
