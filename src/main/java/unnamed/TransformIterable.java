/*
 * Iterable pairing source with a transform and a flag; each iterator() call builds a new
 * TransformIterator reading this object.
 */
package unnamed;

import java.util.Iterator;

public final class TransformIterable implements IterableSource {

    public final FlowSource source;

    public final Transform transform;

    public final boolean flag;

    public TransformIterable(FlowSource source, boolean flag, Transform transform) {
        this.flag = flag;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformIterator(this);
    }
}
