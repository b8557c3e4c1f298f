/*
 * A Comparator whose captured base is a comparator for kinds 4 and 5 and a selector function for
 * every other kind. The two tie-breaking kinds run the base first and consult their own field only
 * on a tie.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators built on a captured part, chosen by kind. Kind 2 (compareBy): the values the captured
 * selector gives for the two items, in their natural order (null first). Other parts add their kinds. 4 and 5:
 * reading order's tie breakers (TreeOrder).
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
            case 4: {
                // Reading order (TreeOrder): the captured bounds order, then the layouts' drawing
                // order (z index), as their parent draws them.
                int order = ((Comparator) this.base).compare(first, second);
                // A tie under the base falls to zIndex; an equal zIndex still returns 0.
                return order != 0 ? order : Float.compare(((pi2) first).c.nodes.outerCoordinator.zIndex,
                        ((pi2) second).c.nodes.outerCoordinator.zIndex);
            }
            case 5: {
                // Reading order (TreeOrder): the captured order, then the semantics id, so that no two
                // distinct nodes tie.
                int order = ((Comparator) this.base).compare(first, second);
                // The int field f settles any remaining tie, so f 7 sorts before f 9.
                return order != 0 ? order : Integer.compare(((pi2) first).f, ((pi2) second).f);
            }
            default: {
                // compareValues puts null before any value and otherwise uses compareTo, so the
                // selector's results must be mutually Comparable. For example, null, 2 and 5 sort
                // in that order.
                Function1 selector = (Function1) this.base;
                return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            }
        }
    }
}
