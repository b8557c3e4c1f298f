/*
 * Three shared policies cover the kinds. equivalent decides by kind whether a new value counts as
 * the same as the old one, and toString names the policy.
 */
package unnamed;

import java.util.Objects;

/**
 * Kind 0 compares values with equals, kind 1 by identity, and kind 2 treats every write as a
 * change.
 */
public final class EqualityPolicy implements MutationPolicy {
    public static final EqualityPolicy STRUCTURAL = new EqualityPolicy(0);
    public static final EqualityPolicy REFERENTIAL = new EqualityPolicy(1);
    public static final EqualityPolicy NEVER_EQUAL = new EqualityPolicy(2);

    public final int kind;

    public EqualityPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                // Objects.equals treats two nulls as equal and a null against a value as
                // different.
                return Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                // Kind 2 and any unknown kind answer false, so even writing the same object counts
                // as a change.
                return false;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "StructuralEqualityPolicy";
            case 1:
                return "ReferentialEqualityPolicy";
            default:
                return "NeverEqualPolicy";
        }
    }
}
