/*
 * Builds an immutable chain of context elements: each node pairs one element with a left
 * remainder, which is either another node or, at the far end, a single element. Lookup by get and
 * removal by minusKey walk from the newest element toward the leftmost, while fold visits the
 * leftmost element first and the newest last; toString and plus are built on fold. Equality
 * ignores order: two chains are equal when they have the same length and each element of one is
 * found under its key in the other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements Clock2, Serializable {

    public final Clock2 left;

    public final CoroutineElement element;

    public CombinedContext(CoroutineElement element, Clock2 left) {
        // Dereferences left so that a null remainder fails here with a NullPointerException;
        // element is not checked.
        left.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) obj;
                // both chains must hold the same number of elements
                int otherSize = 2;
                // Counting starts at 2 because a node holds its element plus at least one more on
                // its left; for CombinedContext(C, CombinedContext(B, A)) the walk finds one more
                // node, giving 3.
                CombinedContext otherNode = other;
                while (true) {
                    Clock2 rest = otherNode.left;
                    otherNode = rest instanceof CombinedContext ? (CombinedContext) rest : null;
                    if (otherNode == null) {
                        break;
                    }
                    otherSize++;
                }
                int size = 2;
                CombinedContext node = this;
                while (true) {
                    Clock2 rest = node.left;
                    node = rest instanceof CombinedContext ? (CombinedContext) rest : null;
                    if (node == null) {
                        break;
                    }
                    size++;
                }
                if (otherSize == size) {
                    boolean z;
                    CombinedContext current = this;
                    while (true) {
                        CoroutineElement currentElement = current.element;
                        // Each of this chain's elements must be exactly what other returns for its
                        // key; with equal sizes this means both chains hold the same elements, in
                        // any order.
                        if (!Objects2.areEqual(other.get(currentElement.getKey()), currentElement)) {
                            z = false;
                            break;
                        }
                        Clock2 rest = current.left;
                        // The leftmost remainder is a bare element and is checked last in the same
                        // way.
                        if (!(rest instanceof CombinedContext)) {
                            rest.getClass();
                            CoroutineElement last = (CoroutineElement) rest;
                            z = Objects2.areEqual(other.get(last.getKey()), last);
                            break;
                        }
                        current = (CombinedContext) rest;
                    }
                    if (z) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Summed down the chain this adds up every element's hash, so the result does not depend
        // on order, which keeps it consistent with equals.
        return this.element.hashCode() + this.left.hashCode();
    }

    @Override
    public final Clock2 plus(Clock2 clock2) {
        clock2.getClass();
        // Adding the empty context returns this same instance.
        if (clock2 == EmptyContext.INSTANCE) {
            return this;
        }
        return (Clock2) clock2.fold(new ComposerSetter(7), this);
    }

    @Override
    public final CoroutineElement get(CoroutineKey key) {
        CombinedContext node = this;
        key.getClass();
        // Walks iteratively from the newest node; the first element that answers the key wins, and
        // the leftmost remainder is asked last.
        while (true) {
            CoroutineElement found = node.element.get(key);
            if (found != null) {
                return found;
            }
            Clock2 rest = node.left;
            if (!(rest instanceof CombinedContext)) {
                return rest.get(key);
            }
            node = (CombinedContext) rest;
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // The left part is folded first, so operation receives elements leftmost first and this
        // node's element last.
        return operation.invoke(this.left.fold(operation, initial), this.element);
    }

    @Override
    public final String toString() {
        return '[' + ((String) fold(new ComposeLambda(0), "")) + ']';
    }

    @Override
    public final Clock2 minusKey(CoroutineKey key) {
        key.getClass();
        CoroutineElement found = this.element.get(key);
        Clock2 rest = this.left;
        // Removal stops at the first element that answers the key, and that element's left part is
        // returned as it is.
        if (found != null) {
            return rest;
        }
        Clock2 reduced = rest.minusKey(key);
        // An unchanged remainder keeps this instance, and an emptied one leaves just this element,
        // so minusKey never builds a node around the empty context.
        if (reduced == rest) {
            return this;
        }
        if (reduced == EmptyContext.INSTANCE) {
            return this.element;
        }
        return new CombinedContext(this.element, reduced);
    }
}
