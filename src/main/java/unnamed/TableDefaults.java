/*
 * One shared zero-length array, so empty tables need not allocate their own.
 */
package unnamed;

/**
 * What a new, empty table (Table) starts from: no group metadata at all.
 */
public final class TableDefaults {
    public static final long[] EMPTY = new long[0];
}
