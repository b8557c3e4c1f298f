/*
 * Re-exports one shared array; the field holds the same reference, so writes through it reach
 * HashTables.EMPTY_GROUP itself.
 */
package unnamed;

/**
 * The empty control group of the hash tables (HashTables.EMPTY_GROUP) under the name the saveable
 * state holder reads it by.
 */
public final class ScatterDefaults {
    private ScatterDefaults() {
    }

    public static final long[] a = HashTables.EMPTY_GROUP;
}
