/*
 * Only re-exports the one shared array; being the same object, it must never be written.
 */
package unnamed;

/** The hash tables' shared empty metadata group (HashTables.EMPTY_GROUP) under the name LayoutCache reads it by. */
public final class HashTableDefaults {
    public static final long[] emptyGroup = HashTables.EMPTY_GROUP;

    private HashTableDefaults() {
    }
}
