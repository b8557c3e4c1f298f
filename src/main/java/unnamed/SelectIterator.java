/*
 * Read-only iterator over FlowSource.items that applies the source's transform to each element as
 * it is returned. remove always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SelectIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final FlowSource this$0;

    public SelectIterator(FlowSource flowSource) {
        this.this$0 = flowSource;
        // The items iterator is taken once here, so later replacement of items is not seen.
        this.iterator = flowSource.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs on each next call, not ahead of time.
        return this.this$0.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
