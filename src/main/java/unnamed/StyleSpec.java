/*
 * A Comparator built from a pair of key selectors held in parts.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * An order of the chart's points (Kotlin's compareBy over selectors, as ChartGeometry.DEFAULT_STYLE
 * builds it with kind 3): two values compare by the first selector's key, ties by the second's
 * (nulls first).
 */
public final class StyleSpec implements Comparator {
    public final int kind;
    public final LambdaPair parts;

    public StyleSpec(int kind, LambdaPair parts) {
        this.kind = kind;
        this.parts = parts;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Keys are compared in order and the first difference decides. Keys (1, b) and (1, a) tie
        // on the first, then b after a gives a positive result. A new selector array is built on
        // each call.
        return ComparisonsKt.compareValuesBy(left, right, new Function1[] { parts.first, parts.second });
    }
}
