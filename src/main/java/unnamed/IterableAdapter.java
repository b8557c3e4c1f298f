/*
 * Makes an Iterable from one of two sources chosen by kind: a Supplier that yields iterators, or a
 * Generator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, KMappedMarker {

    public final int kind;
    public final Object source;

    public IterableAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        Object gen;
        switch (kind) {
            case 0:
                gen = this.source;
                Supplier supplier = (Supplier) gen;
                // The supplier is asked anew on every iterator() call. Any kind other than 0 is
                // treated as a Generator.
                return new IteratorAdapter((Iterator) supplier.get());
            default:
                gen = this.source;
                Generator generator = (Generator) gen;
                return new SequenceIterator(generator);
        }
    }
}
