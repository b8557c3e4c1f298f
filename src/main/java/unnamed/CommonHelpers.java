package unnamed;

/**
 * Small statics of the program that have no class of their own. Each part adds its own.
 */
public final class CommonHelpers {

    /** The value under the key, or null. */
    public static Object sparseGet(NodeArray array, int key) {
        return array.get(key);
    }
}
