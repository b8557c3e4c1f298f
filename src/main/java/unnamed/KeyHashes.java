/*
 * currentHash folds the 64-bit compound key hash to an int with Long.hashCode, which XORs the
 * upper and lower halves.
 */
package unnamed;

/** The composer's compound key hash as an int, the value a node's key setter (UiStrings.KEY_SETTER) stores. */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
