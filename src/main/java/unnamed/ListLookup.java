/*
 * A one-argument function whose result depends on kind. Kind 17 hands the value to a fresh
 * SwitchInvoker built from first and second. Every other kind reads the value as an index into
 * first, which must then be a List.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * What a geometry import looks a point up by, by kind: 2 the place of a point of the file (its ref
 * in the list, by index), which two points that share a marker share; 17 the id of the stored
 * marker a point of the file lands on once the import writes (the plan's places, and the ids of its
 * new markers as they were stored, in order), which the first commit's SwitchInvoker 17 finds.
 */
public final class ListLookup implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListLookup(int kind, Object first) {
        this(kind, first, null);
    }

    public ListLookup(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The lookup as a function of the index (DatabaseSyncCoroutine calls it so). */
    @Override
    public final Object invoke(Object value) {
        return transform(value);
    }

    public final Object transform(Object value) {
        if (this.kind == 17) {
            return new SwitchInvoker(17, this.first, this.second).transform(value);
        }
        // Any Number is accepted and truncated by intValue, so 2.0 reads element 2, and an index
        // out of range throws.
        int index = ((Number) value).intValue();
        return ((List) this.first).get(index);
    }
}
