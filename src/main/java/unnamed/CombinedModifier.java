/*
 * Joins two modifiers into one chain in which first always comes before second: folding, predicate
 * checks, equality and hashing all handle first, then second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements UiModifier {
    public final ComposeModifier first;
    public final ComposeModifier second;

    public CombinedModifier(ComposeModifier first, ComposeModifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object foldIn(Function2 operation, Object initial) {
        // The result of folding first becomes the starting value for second, so the operation sees
        // every element of first before any of second.
        Object mid = this.first.foldIn(operation, initial);
        return this.second.foldIn(operation, mid);
    }

    @Override
    public final boolean all(Transform predicate) {
        // Short-circuits: when first fails the predicate, second is never checked.
        return this.first.all(predicate) && this.second.all(predicate);
    }

    @Override
    public final boolean equals(Object object) {
        if(object instanceof CombinedModifier) {
            CombinedModifier other = (CombinedModifier)object;
            if(this.first.equals(other.first) && UiUtils.areEqual(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // Example: a first hash of 2 and a second hash of 3 give 3 * 31 + 2 = 95.
        return this.second.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder v = new StringBuilder("[");
        // The fold starts from a builder holding "[" and uses CacheConfig(1) as its operation,
        // which must hand back a StringBuilder for the cast to succeed before "]" is appended.
        return ((StringBuilder)this.foldIn(new CacheConfig(1), v)).append("]").toString();
    }
}
