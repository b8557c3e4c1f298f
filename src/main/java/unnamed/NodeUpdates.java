/*
 * Every overload ends in setCompositeKeyHash(int, ...): long hashes are folded to an int first,
 * and the int overloads under other names forward unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The inlined steps of emitting a layout: the composite key hash is set on the node while it is
 * inserted, or when it changed since the last composition.
 */
public class NodeUpdates extends ModifierMaterializer {
    protected NodeUpdates() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        // The remembered slot holds the hash set last time. A pass that inserts always sets it;
        // otherwise it is set only when it differs, so a hash of 42 remembered as 42 changes
        // nothing.
        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            // The new hash is remembered before it is applied, so the next pass compares against
            // it.
            composer.updateRememberedValue(Integer.valueOf(hash));
            applier.apply(setter, Integer.valueOf(hash));
        }
    }

    /** A hash read as the composer's long key hash goes on the node as its int hash. */
    public static void setCompositeKeyHash(long hash, Composer composer, Function2 setter, Composer applier) {
        // Long.hashCode folds the two halves together by XOR: 0x0000000100000002L becomes 1 ^ 2 =
        // 3, so different longs can share an int.
        setCompositeKeyHash(Long.hashCode(hash), composer, setter, applier);
    }

    public static void setKeyHash(long hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(Long.hashCode(hash), composer, setter, applier);
    }

    public static void update(long hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(Long.hashCode(hash), composer, setter, applier);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void update(int hash, Composer composer, Function2 setter, Composer applier) {
        setCompositeKeyHash(hash, composer, setter, applier);
    }
}
