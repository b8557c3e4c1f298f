package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators built on a captured part, chosen by kind. Kind 2 (compareBy): the values the captured
 * selector gives for the two items, in their natural order (null first). Other parts add their kinds.
 */
public final class ComparatorByKey implements Comparator {
    public final int kind;
    public final Object base;

    public ComparatorByKey(int kind, Object base) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default: {
                Function1 selector = (Function1) this.base;
                return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            }
        }
    }
}
