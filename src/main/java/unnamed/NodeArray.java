package unnamed;

import androidx.collection.SparseArrayCompat;

/**
 * A graph's children keyed by destination id.
 */
public final class NodeArray extends SparseArrayCompat {
}
