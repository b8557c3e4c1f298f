/*
 * Nothing here checks that the two arrays have the same length, so whoever builds one must keep
 * them aligned index for index.
 */
package unnamed;

/**
 * The ruler values a coordinator's layout provided for what it places: keys[i] at values[i], in
 * the coordinator's own space.
 */
public final class ValueEntries {
    public final ResolveScope[] keys;
    public final float[] values;

    public ValueEntries(ResolveScope[] keys, float[] values) {
        this.keys = keys;
        this.values = values;
    }
}
