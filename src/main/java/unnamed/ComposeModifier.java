/*
 * Defines the modifier chain: a chain can be folded from outermost to innermost or tested with a
 * predicate, and then() appends another chain behind this one. A single Element answers both as a
 * chain of one: it applies the operation once to itself, or returns the predicate's result for
 * itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of elements that decorate a layout: size, padding, drawing, input. Chains are
 * immutable; then() builds a longer one.
 */
public interface ComposeModifier {
    /**
     * Folds the elements from the outermost to the innermost.
     */
    Object foldIn(Function2 operation, Object initial);

    /**
     * True when every element passes the predicate.
     */
    boolean all(Transform predicate);

    /**
     * Every modifier object is a UiModifier, so the chain can be kept under any modifier name.
     */
    default UiModifier then(ComposeModifier other) {
        // Appending the empty modifier DpUnit.INSTANCE adds nothing, so this chain is returned as
        // it is and no CombinedModifier is made. For example, a.then(DpUnit.INSTANCE) is a itself.
        return other == DpUnit.INSTANCE ? (UiModifier) this : new CombinedModifier(this, other);
    }

    /**
     * A single element of a chain.
     */
    interface Element extends UiModifier, df1 {
        @Override
        default Object foldIn(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }

        @Override
        default boolean all(Transform predicate) {
            return (Boolean) predicate.transform(this);
        }
    }
}
