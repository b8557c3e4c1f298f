/*
 * A thin subclass that only sets the starting capacity, 10 by default or the size given. All map
 * behaviour comes from LongSparseArray.
 */
package unnamed;

import androidx.collection.LongSparseArray;

/**
 * A map from long keys (row ids, pointer ids) to values, as the compiled code names
 * androidx.collection's LongSparseArray.
 */
public class Context2<V> extends LongSparseArray<V> {
    public Context2() {
        super(10);
    }

    public Context2(int initialCapacity) {
        super(initialCapacity);
    }
}
